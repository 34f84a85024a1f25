/*
 * Each native method here returns a static field or records into one; tests set and read these,
 * and reset() must run before each launch.
 */
package com.selnedor.game.shared;

import java.util.ArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

// Stand-in for the game's native library (the engine): privacy answers, and what it is told.
@Implements(GameActivityBase.class)
public class ShadowGameActivityBase extends ShadowGameActivityBaseCore
{
	public static boolean adsAllowed, ccpaRegion, gdprRegion, personalizedAds;
	public static String size;
	public static int cachedRewardedVideos, failedRewardedVideos;
	public static final ArrayList<Integer> rewards = new ArrayList<>();

	// Default answers, nothing told; statics survive between tests.
	public static void reset()
	{
		bannerAdsEnabled = showBannerCurrently = adsAllowed = personalizedAds = true;
		ccpaRegion = gdprRegion = false;
		size = null;
		cachedRewardedVideos = failedRewardedVideos = 0;
		rewards.clear();
	}

	@Implementation protected boolean jni_privacy_adsAllowed() { return adsAllowed; }
	@Implementation protected boolean jni_privacy_isCCPARegion() { return ccpaRegion; }
	@Implementation protected boolean jni_privacy_isGDPRRegion() { return gdprRegion; }
	@Implementation protected boolean jni_privacy_personalizedAdsAllowed() { return personalizedAds; }
	@Implementation protected void nativeChartboostDidCompleteRewardedVideo(int rewardAmount) { rewards.add(rewardAmount); }
	@Implementation protected void nativeChartboostDidCacheRewardedVideo() { cachedRewardedVideos++; }
	@Implementation protected void nativeChartboostFailedRewardedVideo() { failedRewardedVideos++; }
	@Implementation protected void nativeOnSizeChanged(int w, int h) { size = w + "x" + h; }
}
