/*
 * Implements the InMobi callback interface g. Of its five methods only b acts, finishing the
 * activity. The other four, including the two-argument a, are empty.
 */
package com.zalveto.games.snap;

import com.inmobi.androidsdk.a_2;
import com.inmobi.androidsdk.g;
import com.inmobi.androidsdk.k;

class InterstitialAdListener implements g {
	final SnapGameActivity activity;

	InterstitialAdListener(SnapGameActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override public void a(a_2 ad) {}
	@Override public void a(a_2 ad, k info) {}
	@Override public void b(a_2 ad) {
		activity.finish();
	}
	@Override public void c(a_2 ad) {}
	@Override public void d(a_2 ad) {}
}
