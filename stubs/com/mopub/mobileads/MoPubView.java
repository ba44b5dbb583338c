// Stand-in for MoPub's banner view. Plain: an empty FrameLayout that loads nothing.
package com.mopub.mobileads;

import android.content.Context;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {
	public MoPubView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Loads no ad, unlike MoPub's view.
	 */
	public void loadAd() {
	}

	public void destroy() {
	}
}
