package com.google.android.gms.ads;

import android.content.Context;

// Stand-in for Google Mobile Ads' banner size: m portrait, g landscape.
public class AdSize
{
	public static final AdSize m = new AdSize(320, 50), g = new AdSize(468, 60);

	private final int m_widthDp, m_heightDp;

	private AdSize(int widthDp, int heightDp) { m_widthDp = widthDp; m_heightDp = heightDp; }

	// Width and height in pixels.
	public int d(Context context) { return (int) (m_widthDp * context.getResources().getDisplayMetrics().density); }
	public int b(Context context) { return (int) (m_heightDp * context.getResources().getDisplayMetrics().density); }
}
