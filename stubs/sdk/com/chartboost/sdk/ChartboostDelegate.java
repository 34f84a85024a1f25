/*
 * Rewarded-video callbacks; every body here is empty.
 */
package com.chartboost.sdk;

// Stand-in for Chartboost's delegate.
public class ChartboostDelegate
{
	public void didCacheRewardedVideo(String location) {}
	public void didCompleteRewardedVideo(String location, int reward) {}
	public void didFailToLoadRewardedVideo(String location) {}
}
