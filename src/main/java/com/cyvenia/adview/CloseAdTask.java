/*
 * Runnable posted by AdViewBase.closeAd that finishes the ad's hosting activity, tells its
 * listener the ad closed, then detaches the view.
 */
package com.cyvenia.adview;

import android.app.Activity;

class CloseAdTask implements Runnable {
	final AdViewBase ad;
	final AdViewBase adView;

	CloseAdTask(AdViewBase ad, AdViewBase adView) {
		this.ad = ad;
		this.adView = adView;
	}

	@Override
	public void run() {
		if (this.ad.activity != null) {
			((Activity) this.ad.activity).finish();

			if (this.ad.interstitialListener != null) {
				this.ad.interstitialListener.onAdClosed(this.adView);
			}

			this.ad.removeFromParent();
		}
	}
}
