/*
 * onCreate loads the native libraries and builds a FrameLayout whose only child is a splash image,
 * and onPostCreate then hides the splash through onAfterInit. The layout reports every size change
 * to the engine through nativeOnSizeChanged. The abstract and native declarations are the ad calls
 * passed between the engine and subclasses. The static R_ fields start at 0 and are read as
 * resource ids, with R_DEFAULT_2X already read in onCreate.
 */
package com.selnedor.game.shared;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.PointF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.selnedor.game.IFramePainter;

/** The core game activity: loads the engine and shows the game view. */
public abstract class GameActivityBaseCore extends Activity implements IFramePainter
{
	public static int R_DEFAULT_2X, R_ICON, R_APP_BILLING_NOT_SUPPORTED_MESSAGE, R_APP_BILLING_NOT_SUPPORTED_TITLE,
			R_APP_DATA_PATH, R_APP_FLURRY_ID, R_APP_GOOGLE_ADS_ID, R_APP_FACEBOOK_ID, R_APP_NAME,
			R_APP_RESTORING_TRANSACTIONS, R_APP_SOUNDS_PATH, R_APP_CANNOT_CONNECT_TITLE,
			R_APP_CANNOT_CONNECT_MESSAGE, R_APP_LEARN_MORE, R_APP_HELP_URL;

	// The full-screen ad view.
	protected WebView								m_webView				= null;
	private ImageView								m_splashScreen			= null;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// System.loadLibrary throws UnsatisfiedLinkError when a library is missing, so a wrong
		// flag makes onCreate fail.
		if (RuntimeConfiguration.USE_CRYSTAX)
			System.loadLibrary("crystax");
		if (RuntimeConfiguration.USE_GNUSTL_SHARED)
			System.loadLibrary("gnustl_shared");
		if (!RuntimeConfiguration.DO_NOT_LOAD_IRRLICHT)
			System.loadLibrary("Irrlicht");
		System.loadLibrary("game");

		// The game view tells the engine its size.
		FrameLayout gameView = new FrameLayout(this)
		{
			@Override
			protected void onSizeChanged(int w, int h, int oldw, int oldh)
			{
				super.onSizeChanged(w, h, oldw, oldh);
				// This also fires on the first layout (old size 0x0), so the engine learns the
				// starting size without a separate call.
				nativeOnSizeChanged(w, h);
			}
		};
		// The splash is the only child added here, and it stays visible until onAfterInit hides
		// it.
		m_splashScreen = new ImageView(this);
		m_splashScreen.setImageResource(R_DEFAULT_2X);
		gameView.addView(m_splashScreen);
		setContentView(gameView);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState)
	{
		super.onPostCreate(savedInstanceState);
		// onPostCreate runs after onStart and any state restore, so unless a subclass overrides
		// onAfterInit the splash is already gone when the activity first resumes.
		onAfterInit();
	}

	public void onAfterInit()
	{
		m_splashScreen.setVisibility(View.GONE);
	}

	public boolean isSplashScreenVisible()
	{
		return m_splashScreen.getVisibility() == View.VISIBLE;
	}

	public native boolean nativeJavaBannerAdsEnabled();
	public native boolean nativeShouldShowBannerCurrently();

	protected boolean inner_disable_ad_banner()
	{
		// Banner ads count as disabled exactly when the Google ads id string is empty.
		return getString(R_APP_GOOGLE_ADS_ID).isEmpty();
	}

	// The display's native resolution over the one it runs at (longer sides).
	protected PointF screenResolutionChangeAspect()
	{
		final Display display = getWindowManager().getDefaultDisplay();
		final Display.Mode mode = display.getMode();
		final Point real = new Point();
		display.getRealSize(real);
		// Example: a physical 320x470 display running at 200x313 gives 470 / 313 = 1.5016 in both
		// components, and a display at its native size gives 1.0. Display.getMode needs API level
		// 23.
		final float aspect = (float) Math.max(mode.getPhysicalWidth(), mode.getPhysicalHeight()) / Math.max(real.x, real.y);
		return new PointF(aspect, aspect);
	}

	protected void logAnalyticsEvent(String event)
	{
		// This only logs under the tag Analytics, and GameActivityTest reads these entries back.
		Log.i("Analytics", event);
	}

	public void onSensorChanged(SensorEvent event) {}
	public void onAccuracyChanged(Sensor sensor, int accuracy) {}

	// The calls between the engine and Java.
	public abstract void setBannerVisible(boolean isVisible);
	public abstract void hideFullscreenInterstitials();
	public abstract void showPocketChangeShopView();
	public abstract void initChartboost();
	public abstract void showChartBoostVideoAd();
	public abstract void showChartBoostRewardedVideoAd();
	public abstract void showChartBoostInterstitialAd();
	public abstract boolean isChartBoostInterstitialAdAvailable();
	public abstract boolean isChartBoostVideoAdAvailable();
	public abstract boolean isChartBoostRewardedVideoAdAvailable();
	public abstract void nativeChartboostDidCompleteRewardedVideo(int rewardAmount);
	public abstract void nativeChartboostFailedRewardedVideo();
	public abstract void nativeSetChartboost(String appId, String appSignature);
}
