/*
 * Banner answers come from static fields that ShadowGameActivityBase.reset() sets.
 */
package com.selnedor.game.shared;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

// Stand-in for the game's native library (the engine): banner answers.
@Implements(GameActivityBaseCore.class)
public class ShadowGameActivityBaseCore extends ShadowActivity
{
	public static boolean bannerAdsEnabled, showBannerCurrently;

	@Implementation protected boolean nativeJavaBannerAdsEnabled() { return bannerAdsEnabled; }
	@Implementation protected boolean nativeShouldShowBannerCurrently() { return showBannerCurrently; }
}
