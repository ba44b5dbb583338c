// Stand-in for InMobi's interstitial (obfuscated name a_2). Plain: no network and no ad.
// load() reports the failure a(this, NO_FILL), isReady() is false, and show() has nothing to show
// and reports nothing.
package com.inmobi.androidsdk;

import android.app.Activity;

public class a_2 {
	private g listener;

	public a_2(Activity activity, String appId) {
	}

	public void setListener(g listener) {
		this.listener = listener;
	}

	public void load() {
		if (listener != null) listener.a(this, k.NO_FILL);
	}

	public boolean isReady() {
		return false;
	}

	public void show() {
	}
}
