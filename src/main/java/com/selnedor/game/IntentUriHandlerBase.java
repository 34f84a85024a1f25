/*
 * Everything happens in onCreate and no UI is shown: the link goes to processIntentUri before the
 * package's launch activity starts, and finishing keeps this activity off the back stack.
 */
package com.selnedor.game;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/** Takes a deep link in the app's own scheme, hands it on, then opens the game. */
public abstract class IntentUriHandlerBase extends Activity
{
	protected abstract void processIntentUri(Uri intentUri, Intent sourceIntent);

	protected abstract String getBundleScheme();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		final Uri uri = getIntent().getData();
		// Null data, a null scheme or a scheme differing even in case all skip processIntentUri
		// but still open the game.
		if (uri != null && getBundleScheme().equals(uri.getScheme()))
			processIntentUri(uri, getIntent());

		startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
		finish();
	}
}
