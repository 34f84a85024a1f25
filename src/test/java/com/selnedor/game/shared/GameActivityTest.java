/*
 * Robolectric tests of GameActivity that set the engine's answers and read what it was told
 * through ShadowGameActivityBase's static fields, with Chartboost's SDK as stub classes. They
 * cover splash and size reporting, deep links, banner placement, rules and scaling, privacy
 * answers, analytics logs and rewarded videos.
 */
package com.selnedor.game.shared;

import static com.selnedor.game.shared.ShadowGameActivityBase.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.selnedor.progressbar.GameActivity;
import com.selnedor.progressbar.IntentUriHandler;
import com.selnedor.progressbar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest
{
	private GameActivity m_game;

	@Before
	public void setUp()
	{
		// Statics survive between tests, and launch reads the banner flags during setup, so both
		// resets must come before it.
		reset();
		Chartboost.reset();
		m_game = launch();
	}

	static GameActivity launch()
	{
		// setup() drives create, start, postCreate, resume and visible, so the splash is already
		// hidden and the initial banner placed.
		return Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	// The last view added to the content, if a banner.
	static AdView banner(GameActivity game)
	{
		ViewGroup content = game.findViewById(android.R.id.content);
		// With no children the index is -1; getChildAt then gives null, and so does this method.
		View last = content.getChildAt(content.getChildCount() - 1);
		return last instanceof AdView ? (AdView) last : null;
	}

	@Test
	public void startsTheGame()
	{
		assertFalse(m_game.isSplashScreenVisible());
		// Recorded by the shadow's nativeOnSizeChanged on the first layout, at Robolectric's
		// default 320x470 screen.
		assertEquals("320x470", size);
		assertNotNull(MobileAds.getInitializationStatus());
	}

	@Test
	public void deepLinkOpensTheGame()
	{
		Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("com.selnedor.popupfighter://open"));
		// The manifest must route the app's scheme to IntentUriHandler.
		assertEquals(IntentUriHandler.class.getName(), m_game.getPackageManager().resolveActivity(link, 0).activityInfo.name);
		IntentUriHandler handler = Robolectric.buildActivity(IntentUriHandler.class, link).create().get();
		// create() alone is enough, since onCreate starts the launch activity and finishes.
		assertEquals(GameActivity.class.getName(), shadowOf(handler).getNextStartedActivity().getComponent().getClassName());
		assertTrue(handler.isFinishing());
	}

	@Test
	public void bannerShownAndHidden()
	{
		AdView landscape = banner(m_game);
		m_game.setBannerVisible(true);
		// Showing a banner that is already shown keeps the same view.
		assertSame(landscape, banner(m_game));
		assertEquals(m_game.getString(R.string.app_google_ads_id), landscape.getAdUnitId());
		assertTrue(AdSize.FULL_BANNER.equals(landscape.getAdSize()) && landscape.isShown());
		// Before portrait is requested the banner is a full banner, centered at the bottom.
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) landscape.getLayoutParams()).gravity);
		m_game.setBannerVisible(false);
		// Hiding detaches the AdView rather than making it invisible.
		assertNull(landscape.getParent());
		m_game.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		m_game.setBannerVisible(true);
		AdView portrait = banner(m_game);
		// After hiding, showing builds a new AdView, and in portrait it is a smart banner at the
		// top.
		assertTrue(portrait != landscape && AdSize.SMART_BANNER.equals(portrait.getAdSize()));
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) portrait.getLayoutParams()).gravity);
	}

	@Test
	public void bannerRules()
	{
		// Ads not allowed or Java banners off: hiding works, showing doesn't.
		adsAllowed = false;
		m_game.setBannerVisible(false);
		m_game.setBannerVisible(true);
		assertNull(banner(m_game));
		adsAllowed = true;
		// Shown again so the hide below has a banner to remove even with Java banners off.
		m_game.setBannerVisible(true);
		bannerAdsEnabled = false;
		m_game.setBannerVisible(false);
		m_game.setBannerVisible(true);
		assertNull(banner(m_game));
	}

	@Test
	public void bannerAtStartNeedsBothEngineFlags()
	{
		assertNotNull(banner(m_game));
		bannerAdsEnabled = false;
		// Each launch builds a fresh activity, which reads the flags during setup.
		assertNull(banner(launch()));
		bannerAdsEnabled = true;
		showBannerCurrently = false;
		assertNull(banner(launch()));
	}

	@Test
	public void bannerSize()
	{
		assertEquals(new Point(320, 50), m_game.getAdMobBannerSize());
		// Native 320x470 run at 200x313: aspect 1.5016, truncated.
		ShadowDisplay display = shadowOf(m_game.getWindowManager().getDefaultDisplay());
		display.setRealWidth(200);
		display.setRealHeight(313);
		// 320 × 1.5016 = 480.5 and 50 × 1.5016 = 75.08, truncated to 480 and 75.
		assertEquals(new Point(480, 75), m_game.getAdMobBannerSize());
		// Empty ad unit id: no banner.
		GameActivityBaseCore.R_APP_GOOGLE_ADS_ID = R.string.app_flurry_id;
		assertEquals(new Point(), m_game.getAdMobBannerSize());
	}

	@Test
	public void privacyAnswersComeFromTheEngine()
	{
		// These are the defaults from reset(): ads and personalization allowed, and neither
		// region.
		assertTrue(m_game.adsAllowed() && m_game.isAdPersonalizationEnabled());
		assertFalse(m_game.isCCPARegion() || m_game.isGDPRRegion());
		adsAllowed = personalizedAds = false;
		ccpaRegion = gdprRegion = true;
		assertFalse(m_game.adsAllowed() || m_game.isAdPersonalizationEnabled());
		assertTrue(m_game.isCCPARegion() && m_game.isGDPRRegion());
	}

	@Test
	public void fullscreenAdHiddenAndLogged()
	{
		// With m_webView still null the call must not throw.
		m_game.hideFullscreenInterstitials();
		m_game.m_webView = new WebView(m_game);
		m_game.hideFullscreenInterstitials();
		assertEquals(View.GONE, m_game.m_webView.getVisibility());
		// ShadowLog keeps all entries since the test began; index 1 is the second Analytics entry,
		// so the first call logged as well.
		assertEquals("hideFullscreenBanner", ShadowLog.getLogsForTag("Analytics").get(1).msg);
	}

	@Test
	public void shopViewLogged()
	{
		m_game.showPocketChangeShopView();
		// Index 0 shows that launch itself logs no Analytics event.
		assertEquals("showPocketChangeShopView", ShadowLog.getLogsForTag("Analytics").get(0).msg);
	}

	@Test
	public void chartboostRewardedVideoPaysTheGame()
	{
		m_game.initChartboost();
		assertTrue(m_game.isChartBoostInterstitialAdAvailable() && m_game.isChartBoostVideoAdAvailable()
				&& m_game.isChartBoostRewardedVideoAdAvailable());
		// Only the rewarded video reports caching to the delegate, and only once.
		assertEquals(1, cachedRewardedVideos);
		m_game.showChartBoostRewardedVideoAd();
		// The stub pays Chartboost.REWARD through didCompleteRewardedVideo, which the shadow
		// appends to rewards.
		assertEquals("[" + Chartboost.REWARD + "]", rewards.toString());
	}

	@Test
	public void chartboostRules()
	{
		// Shown before init: failed.
		m_game.showChartBoostRewardedVideoAd();
		// Nothing is cached before init, so the stub reports a load failure.
		assertEquals(1, failedRewardedVideos);
		// Back closes a shown interstitial first.
		m_game.initChartboost();
		m_game.showChartBoostInterstitialAd();
		m_game.onBackPressed();
		// The first back press only closes the interstitial; the second finishes the activity.
		assertFalse(m_game.isFinishing());
		m_game.onBackPressed();
		assertTrue(m_game.isFinishing());
	}
}
