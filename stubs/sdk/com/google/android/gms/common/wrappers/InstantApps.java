package com.google.android.gms.common.wrappers;

import android.content.Context;

// Stand-in for Play services' instant app check.
public class InstantApps
{
	public static boolean a(Context context) { return context.getPackageManager().isInstantApp(); }
}
