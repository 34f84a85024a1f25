package com.selnedor.game.shared;

import static com.selnedor.game.shared.ShadowGameActivityBase.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
		reset();
		Chartboost.reset();
		m_game = launch();
	}

	static GameActivity launch()
	{
		return Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	// The last view added to the content, if a banner.
	static AdView banner(GameActivity game)
	{
		ViewGroup content = game.findViewById(android.R.id.content);
		View last = content.getChildAt(content.getChildCount() - 1);
		return last instanceof AdView ? (AdView) last : null;
	}

	@Test
	public void startsTheGame()
	{
		assertFalse(m_game.isSplashScreenVisible());
		assertEquals("320x470", size);
		assertEquals(m_game.getString(R.string.app_admob_id), MobileAds.appId);
	}
}
