/*
 * Sets the activity's mopubBanner to VISIBLE or INVISIBLE according to the flag fixed at
 * construction, then calls postInvalidate. It touches a View, so Android requires it to run on the
 * UI thread.
 */
package com.zalveto.games.snap;

import android.view.View;

class VisibilityRunnable implements Runnable {
	final SnapGameActivity activity;
	private final boolean visible;
	
	VisibilityRunnable(SnapGameActivity activity, boolean visiblity) {
		super();
		this.activity = activity;
		this.visible = visiblity;
	}
	
	@Override
	public void run() { 
		if (visible) {
			activity.mopubBanner.setVisibility(View.VISIBLE);
		} else {
			activity.mopubBanner.setVisibility(View.INVISIBLE);
		}
		activity.mopubBanner.postInvalidate();
	}
}
