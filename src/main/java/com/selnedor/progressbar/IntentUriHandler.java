/*
 * Ties shared intent URI handling to this app's bundle scheme; incoming URIs are accepted but
 * ignored.
 */
package com.selnedor.progressbar;

import android.content.Intent;
import android.net.Uri;

import com.selnedor.game.IntentUriHandlerBase;

public class IntentUriHandler extends IntentUriHandlerBase {
	@Override
	protected void processIntentUri(Uri intentUri, Intent sourceIntent) {
	}

	@Override
	protected String getBundleScheme() {
		return "com.selnedor.popupfighter";
	}
}
