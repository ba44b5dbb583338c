// Stand-in for InMobi's interstitial (obfuscated name a_2). Plain: no network and no ad.
// load() reports the failure a(this, NO_FILL); show() has nothing to show, so it reports shown (c)
// and dismissed (b) at once, which lets a caller that acts on the dismissal (the exit
// interstitial finishes the activity on b) go on as after a real ad.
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
		if (listener == null) return;
		listener.c(this);
		listener.b(this);
	}
}
