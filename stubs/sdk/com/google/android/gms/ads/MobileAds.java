package com.google.android.gms.ads;

import android.content.Context;

// Stand-in for Google Mobile Ads' start-up.
public class MobileAds
{
	public static String appId;

	public static void b(Context context, String id) { appId = id; }
}
