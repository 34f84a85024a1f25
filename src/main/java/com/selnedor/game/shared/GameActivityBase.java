/*
 * Adds advertising to the core game activity: an AdMob banner built lazily on the UI thread, and a
 * Chartboost wrapper that receives activity lifecycle events and ad-show requests. Native code
 * decides privacy consent, whether Java banners are enabled and whether a banner should show now.
 * The Chartboost wrapper is created in onCreate except in instant apps, so every use first checks
 * it for null. onAfterInit turns on the Chartboost listener, starts the Mobile Ads SDK when an
 * app_admob_id string resource exists, and then sets the banner's visibility for the first time.
 */
package com.selnedor.game.shared;

import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.hardware.SensorEventListener;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.wrappers.InstantApps;
import com.selnedor.game.IFilesExtractionObserver;
import com.selnedor.game.IFramePainter;
import com.selnedor.game.IScreenOffReaction;
import com.selnedor.game.ads.IPrivacySupport;

public abstract class GameActivityBase extends GameActivityBaseCore
		implements SensorEventListener, IScreenOffReaction, IFramePainter, IFilesExtractionObserver, IPrivacySupport
{
	/**
	 * Created only by a show request in setBannerVisible; a hide request destroys it and sets it
	 * back to null. The lifecycle methods pause, resume or destroy it only when it is non-null.
	 */
	private AdView									m_adView				= null;
	private InterstitialAd							m_interstitialAd		= null;

	/**
	 * Holds the last requested visibility. It is written on the calling thread before the UI
	 * runnable is posted, and the runnable reads it when it runs.
	 */
	private int										m_adViewVisible			= View.GONE;

	/**
	 * Stays null in instant apps, so the availability checks return false and the show, back-press
	 * and lifecycle calls are skipped.
	 */
	protected ChartboostSDK chartboostSDK = null;

	// app logic.
	private void updateBannerVisibility()
	{
		// While the splash screen or a shown web view covers the screen, the banner is left as it
		// is. Otherwise both native flags must be true for it to show.
		if (isSplashScreenVisible())
			return;
		if (m_webView != null && m_webView.isShown())
			return;
		setBannerVisible(nativeJavaBannerAdsEnabled() && nativeShouldShowBannerCurrently());
	}

	/**
	 * The privacy queries pass straight through to native code, so consent state is kept on the
	 * native side.
	 */
	public boolean adsAllowed() { return jni_privacy_adsAllowed(); }
	private native boolean jni_privacy_adsAllowed();
	public boolean isCCPARegion() { return jni_privacy_isCCPARegion(); }
	private native boolean jni_privacy_isCCPARegion();
	public boolean isGDPRRegion() { return jni_privacy_isGDPRRegion(); }
	private native boolean jni_privacy_isGDPRRegion();
	public boolean isAdPersonalizationEnabled() { return jni_privacy_personalizedAdsAllowed(); }
	private native boolean jni_privacy_personalizedAdsAllowed();
	/**
	 * Does nothing, so a banner that already exists stays up and is not reloaded when consent
	 * changes.
	 */
	@Override
	public void onPersonalizedAdsAllowedStateChanged(boolean allowed)
	{
	}

	@Override
	public native void nativeOnSizeChanged(int w, int h);
	@Override
	public native void nativeChartboostDidCompleteRewardedVideo(int rewardAmount);
	public native void nativeChartboostDidCacheRewardedVideo();
	@Override
	public native void nativeChartboostFailedRewardedVideo();
	@Override
	public native void nativeSetChartboost(String chartboostAppId, String chartboostAppSignature);

	public native String nativeCheckIfAdIsAllowed(String adPlacement, int widthPx, int heightPx, float scale, boolean fullscreen, String extra);

	private native void nativeOnScoreloopTOSAccepted();

	protected native boolean nativeStartSkillzGame(String gameId, int doVibra);
	protected native void nativeAbandonSkillzGame();
	protected native void nativeSetChallengeMode(boolean isChallangeMode);

	@Override
	public boolean isChartBoostInterstitialAdAvailable() { return (chartboostSDK != null) && chartboostSDK.isChartBoostInterstitialAdAvailable(); }
		@Override
	public boolean isChartBoostVideoAdAvailable() { return (chartboostSDK != null) && chartboostSDK.isChartBoostVideoAdAvailable(); }
		@Override
	public boolean isChartBoostRewardedVideoAdAvailable() { return (chartboostSDK != null) && chartboostSDK.isChartBoostRewardedVideoAdAvailable(); }


	/**
	 * Scales the smart banner's pixel size on each axis by screenResolutionChangeAspect, and the
	 * cast truncates. For example, a width of 1080 with an x factor of 0.5 gives 540. It returns
	 * (0,0) when the banner is disabled.
	 */
	protected Point getAdMobBannerSize()
	{
		if (!inner_disable_ad_banner())
		{
			final int w = AdSize.SMART_BANNER.getWidthInPixels(this);
			final int h = AdSize.SMART_BANNER.getHeightInPixels(this);

			final int scaled_w = (int) (screenResolutionChangeAspect().x * w);
			final int scaled_h = (int) (screenResolutionChangeAspect().y * h);

			return new Point(scaled_w, scaled_h);
		}
		else
			return new Point();
	}

	/**
	 * Chartboost gets the first chance to consume Back; the default handling runs only when there
	 * is no wrapper or Chartboost did not consume it.
	 */
	public void onBackPressed() {
		if ((this.chartboostSDK == null) || !this.chartboostSDK.onBackPressed())
			super.onBackPressed();
	}

	@Override
	public void hideFullscreenInterstitials()
	{
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				// Only the web view is hidden, and the analytics event is logged even if the web
				// view was already gone.
				if (m_webView != null && m_webView.getVisibility() == View.VISIBLE)
				{
					m_webView.setVisibility(View.GONE);
				}

				logAnalyticsEvent("hideFullscreenBanner");
			}
		});
	}

	@Override
	public void showPocketChangeShopView()
	{
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				logAnalyticsEvent("showPocketChangeShopView");
			}
		});
	}

	@Override
	public void showChartBoostVideoAd()
	{
		if (this.chartboostSDK != null)
			this.chartboostSDK.showChartBoostVideoAd();
	}

	@Override
	public void showChartBoostRewardedVideoAd()
	{
		if (this.chartboostSDK != null)
			this.chartboostSDK.showChartBoostRewardedVideoAd();
	}

	@Override
	public void showChartBoostInterstitialAd()
	{
		if (this.chartboostSDK != null)
			this.chartboostSDK.showChartBoostInterstitialAd();
	}

	// Chartboost methods.
	@Override
	public void initChartboost()
	{
		if(this.chartboostSDK != null)
			this.chartboostSDK.init();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Instant apps get no Chartboost wrapper.
		if (!InstantApps.isInstantApp(this))
			this.chartboostSDK = new ChartboostSDK(this);
	}

	@Override
	public void onAfterInit()
	{
		super.onAfterInit();

		if(this.chartboostSDK != null)
			this.chartboostSDK.turnListenerOn();

		// getIdentifier returns 0 when no such resource exists, and in that case SDK
		// initialization is skipped.
		final int admobAppIdIntId = getResources().getIdentifier("app_admob_id", "string", getPackageName());

		if (admobAppIdIntId != 0)
		{
			final String admobAppId = getString(admobAppIdIntId);

			// Initialize the Mobile Ads SDK.
			MobileAds.initialize(getApplicationContext(), admobAppId);
		}

		updateBannerVisibility();
	}

	@Override protected void onStart()
	{
		super.onStart();

		if (this.chartboostSDK != null)
			this.chartboostSDK.onStart();
	}

	@Override protected void onResume()
	{
		super.onResume();

		// Resumes only after super.onResume; pausing, by contrast, happens before super.onPause.
		if(this.m_adView != null)
			this.m_adView.resume();

		if(this.chartboostSDK != null)
			this.chartboostSDK.onResume();
	}

	@Override protected void onDestroy()
	{
		// Ad resources are released before super.onDestroy tears the activity down.
		if (this.m_adView != null)
			this.m_adView.destroy();
		if(this.chartboostSDK != null)
			this.chartboostSDK.onDestroy();

		super.onDestroy();
	}

	@Override protected void onPause()
	{
		if (this.m_adView != null)
			this.m_adView.pause();

		super.onPause();

		if (this.chartboostSDK != null)
			this.chartboostSDK.onPause();
	}

	@Override protected void onStop()
	{
		if (this.chartboostSDK != null)
			this.chartboostSDK.onStop();

		super.onStop();
	}

	@Override protected void onPostResume()
	{
		super.onPostResume();

		if(this.chartboostSDK != null)
			this.chartboostSDK.onPostResume();
	}
	
	@Override
	public void setBannerVisible(final boolean isVisible)
	{
		// Hiding always goes through; showing needs ads allowed and Java banners enabled.
		if (!adsAllowed() && isVisible)
			return;

		// Both vetoes apply only to showing, are checked on the calling thread, and return before
		// the shared visibility field is touched.
		if (!nativeJavaBannerAdsEnabled() && isVisible)
			return;

		m_adViewVisible = isVisible ? View.VISIBLE : View.GONE;

		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				if (isVisible)
				{
					// A second veto, checked on the UI thread; it leaves m_adViewVisible at
					// VISIBLE even though no view is made.
					if (inner_disable_ad_banner())
						return;

					// Only the first show request builds and loads a view. Later show requests
					// while a view exists change nothing, not even its visibility.
					if (m_adView == null)
					{
						m_adView = new AdView(GameActivityBase.this);
						m_adView.setAdUnitId(getString(R_APP_GOOGLE_ADS_ID));

						// Portrait puts the banner at the top. Any other requested orientation
						// counts as landscape, with the banner at the bottom.
						boolean isLandscape = getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
						// Landscape uses FULL_BANNER at the bottom; portrait uses SMART_BANNER at
						// the top.
						m_adView.setAdSize(isLandscape ? AdSize.FULL_BANNER : AdSize.SMART_BANNER);

						FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
								FrameLayout.LayoutParams.WRAP_CONTENT,
								FrameLayout.LayoutParams.WRAP_CONTENT,
								(isLandscape ? Gravity.BOTTOM : Gravity.TOP) | Gravity.CENTER_HORIZONTAL);

						// addContentView layers the banner over the existing content rather than
						// replacing it.
						addContentView(m_adView, params);
						m_adView.setLayoutParams(params);
						AdRequest adRequest = new AdRequest.Builder().build();
						m_adView.loadAd(adRequest);
						// Reads the shared field when the runnable runs, so a hide request
						// recorded after this show was posted creates the view as GONE.
						m_adView.setVisibility(m_adViewVisible);
					}
				} else
				{
					if (m_adView != null)
					{
						// The view is removed and destroyed rather than just hidden, so the next
						// show builds a new view and loads a new ad.
						m_adView.setVisibility(m_adViewVisible);
						((ViewGroup) m_adView.getParent()).removeView(m_adView);
						m_adView.destroy();
						m_adView = null;
					}
				}
			}
		});
	}

}
