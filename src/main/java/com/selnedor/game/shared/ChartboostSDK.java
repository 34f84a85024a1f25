/*
 * Wraps Chartboost's static API for one GameActivityBase. init starts the SDK from two string
 * resources and caches ads, the lifecycle methods forward the activity's own callbacks, and each
 * has/show pair targets one fixed location. After turnListenerOn registers this object as the
 * delegate, the three overrides at the end pass rewarded video events into the activity's native
 * methods.
 */
package com.selnedor.game.shared;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

/** Runs Chartboost for the game and hands it the rewarded video events. */
public class ChartboostSDK extends ChartboostDelegate
{
	private final GameActivityBase					m_activity;

	public ChartboostSDK(GameActivityBase activity)
	{
		m_activity = activity;
	}

	public void init()
	{
		// Started only when the build has both strings.
		final int appId = m_activity.getResources().getIdentifier("app_chartboost_id", "string", m_activity.getPackageName());
		final int signature = m_activity.getResources().getIdentifier("app_chartboost_signature", "string", m_activity.getPackageName());
		// getIdentifier gives 0 for a missing resource; the SDK is then never started, and every
		// later call here goes to an unstarted SDK.
		if (appId == 0 || signature == 0)
			return;

		Chartboost.startWithAppId(m_activity, m_activity.getString(appId), m_activity.getString(signature));
		Chartboost.onCreate(m_activity);
		// Caches the first ads now rather than waiting for the next onPostResume.
		onPostResume();
	}

	/**
	 * init doesn't set the delegate, so until this runs the overrides below are not registered
	 * with Chartboost.
	 */
	public void turnListenerOn() { Chartboost.setDelegate(this); }
	public void onStart() { Chartboost.onStart(m_activity); }
	public void onResume() { Chartboost.onResume(m_activity); }
	public void onPause() { Chartboost.onPause(m_activity); }
	public void onStop() { Chartboost.onStop(m_activity); }
	public void onDestroy() { Chartboost.onDestroy(m_activity); }
	/**
	 * True when Chartboost took the back press, for example to close a shown ad.
	 */
	public boolean onBackPressed() { return Chartboost.onBackPressed(); }

	// Caches the ads: one shown while away is replaced.
	public void onPostResume()
	{
		Chartboost.cacheInterstitial("Default");
		Chartboost.cacheInterstitial("Video");
		Chartboost.cacheRewardedVideo("Default");
	}

	public boolean isChartBoostInterstitialAdAvailable() { return Chartboost.hasInterstitial("Default"); }
	public boolean isChartBoostVideoAdAvailable() { return Chartboost.hasInterstitial("Video"); }
	public boolean isChartBoostRewardedVideoAdAvailable() { return Chartboost.hasRewardedVideo("Default"); }
	public void showChartBoostInterstitialAd() { Chartboost.showInterstitial("Default"); }
	public void showChartBoostVideoAd() { Chartboost.showInterstitial("Video"); }
	public void showChartBoostRewardedVideoAd() { Chartboost.showRewardedVideo("Default"); }

	@Override public void didCacheRewardedVideo(String location) { m_activity.nativeChartboostDidCacheRewardedVideo(); }
	@Override public void didCompleteRewardedVideo(String location, int reward) { m_activity.nativeChartboostDidCompleteRewardedVideo(reward); }
	@Override public void didFailToLoadRewardedVideo(String location) { m_activity.nativeChartboostFailedRewardedVideo(); }
}
