/*
 * Here caching succeeds at once, and only after startWithAppId, which ignores its id and
 * signature. The real SDK loads ads over the network and reports caching later.
 */
package com.chartboost.sdk;

import android.app.Activity;

import java.util.HashSet;

// Stand-in for Chartboost's SDK (an ad service): no network; plain rules cache and show the ads.
public class Chartboost
{
	public static final int REWARD = 10;

	private static boolean s_started, s_interstitialShown;
	private static final HashSet<String> s_cached = new HashSet<>();
	private static ChartboostDelegate s_delegate = new ChartboostDelegate();

	public static void startWithAppId(Activity activity, String appId, String appSignature)
	{
		reset();
		s_started = true;
	}

	// For tests: as in a new process.
	public static void reset()
	{
		s_started = s_interstitialShown = false;
		s_cached.clear();
	}

	public static void setDelegate(ChartboostDelegate delegate) { s_delegate = delegate; }
	public static void onCreate(Activity activity) {}
	public static void onStart(Activity activity) {}
	public static void onResume(Activity activity) {}
	public static void onPause(Activity activity) {}
	public static void onStop(Activity activity) {}
	public static void onDestroy(Activity activity) {}

	// Closes a shown interstitial.
	public static boolean onBackPressed()
	{
		final boolean closed = s_interstitialShown;
		s_interstitialShown = false;
		return closed;
	}

	public static void cacheInterstitial(String location)
	{
		if (s_started)
			s_cached.add("i" + location);
	}

	public static void cacheRewardedVideo(String location)
	{
		if (!s_started)
			return;
		s_cached.add("r" + location);
		s_delegate.didCacheRewardedVideo(location);
	}

	public static boolean hasInterstitial(String location) { return s_cached.contains("i" + location); }
	public static boolean hasRewardedVideo(String location) { return s_cached.contains("r" + location); }
	public static void showInterstitial(String location) { s_interstitialShown |= s_cached.remove("i" + location); }

	public static void showRewardedVideo(String location)
	{
		if (s_cached.remove("r" + location))
			s_delegate.didCompleteRewardedVideo(location, REWARD);
		else
			s_delegate.didFailToLoadRewardedVideo(location);
	}
}
