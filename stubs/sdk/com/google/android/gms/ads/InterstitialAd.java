package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads' interstitial.
public class InterstitialAd
{
}
