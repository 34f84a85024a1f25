package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

// Stand-in for Google Mobile Ads' banner: shows nothing, keeps what it is given.
public class AdView extends View
{
	public String adUnitId;
	public AdSize adSize;
	public AdRequest request;
	public boolean destroyed;

	public AdView(Context context) { super(context); }

	public void setAdUnitId(String id) { adUnitId = id; }
	public void setAdSize(AdSize size) { adSize = size; }
	// b loads, a destroys, c pauses, d resumes.
	public void b(AdRequest adRequest) { request = adRequest; }
	public void a() { destroyed = true; }
	public void c() {}
	public void d() {}
}
