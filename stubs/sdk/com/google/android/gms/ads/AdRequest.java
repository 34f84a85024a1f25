package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads' ad request; a_2 is its builder.
public class AdRequest
{
	public static class a_2
	{
		public AdRequest d() { return new AdRequest(); }
	}
}
