/*
 * Configures the shared game runtime for this app after base setup. It sets RuntimeConfiguration
 * flags for native library loading and fills GameActivityBaseCore's static resource-ID fields with
 * this app's drawables and strings, so the shared activity code can look them up. It also provides
 * a fixed key string through publicKey().
 */
package com.selnedor.progressbar;

import com.selnedor.game.GameApp;
import com.selnedor.game.shared.GameActivityBaseCore;
import com.selnedor.game.shared.RuntimeConfiguration;

public class Application extends GameApp
{
	@Override
	public void onCreate()
	{
		super.onCreate();
		// These are set only after super.onCreate returns, so only code that reads the flags
		// afterwards sees these values.
		RuntimeConfiguration.USE_CRYSTAX = false;
		RuntimeConfiguration.USE_GNUSTL_SHARED = false;
		RuntimeConfiguration.DO_NOT_LOAD_IRRLICHT = true;

		GameActivityBaseCore.R_DEFAULT_2X                           = R.drawable.default_2x;
		GameActivityBaseCore.R_ICON		                            = R.mipmap.ic_launcher;

		GameActivityBaseCore.R_APP_BILLING_NOT_SUPPORTED_MESSAGE    = R.string.app_billing_not_supported_message;
		GameActivityBaseCore.R_APP_BILLING_NOT_SUPPORTED_TITLE      = R.string.app_billing_not_supported_title;
		GameActivityBaseCore.R_APP_DATA_PATH                        = R.string.app_data_path;
		GameActivityBaseCore.R_APP_FLURRY_ID                        = R.string.app_flurry_id;
		// GameActivityBase.setBannerVisible reads this as the banner's ad unit ID, so it must be
		// assigned before any banner is shown.
		GameActivityBaseCore.R_APP_GOOGLE_ADS_ID                    = R.string.app_google_ads_id;
		GameActivityBaseCore.R_APP_FACEBOOK_ID                      = R.string.app_facebook_id;
		GameActivityBaseCore.R_APP_NAME                             = R.string.app_name;
		GameActivityBaseCore.R_APP_RESTORING_TRANSACTIONS           = R.string.app_restoring_transactions;
		GameActivityBaseCore.R_APP_SOUNDS_PATH                      = R.string.app_sounds_path;

		GameActivityBaseCore.R_APP_CANNOT_CONNECT_TITLE				= R.string.app_cannot_connect_title;
		GameActivityBaseCore.R_APP_CANNOT_CONNECT_MESSAGE			= R.string.app_cannot_connect_message;
		GameActivityBaseCore.R_APP_LEARN_MORE						= R.string.app_learn_more;
		GameActivityBaseCore.R_APP_HELP_URL							= R.string.app_help_url;
	}

	@Override
	public void onTerminate()
	{
		super.onTerminate();
	}

	/**
	 * Returns the key as one string joined from two literals.
	 */
	@Override
	protected String publicKey() { return "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAg/jWEpnOVOB6mFasCDugQ4165ClXSlm41AMK/kpRJWS0SDJA+4KlI1ahI9ah79mRXMDdzuxl1dJrjQg9vqfhrXjxbrdbYVY4iUJ0uMei0aBtoaaEWSVbw0cpz/854jViI0hFSBV70zEnwS6Ucty6lQjHBqzMciD2uzPLyvTvHmU7cbeI6kH" +
			"HRwKqQXUyClCJMibq350CIPVK6rPFc1aDTqzXtEcQoPxglP0kr0LBQJX5pZss2V8p+74eEqvNq69DYTBZjiOoNqXwbgm0aAFGbeYmu6Z8CXGRRJOGaebnHKUy8EeYl3ZHO6K4LtaouWQpDLZDT8eSEu7bpNTjpClzNQIDAQAB"; }
}
