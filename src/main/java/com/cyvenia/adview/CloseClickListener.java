/*
 * Click handler that closes its CloseableAdView when the close button is pressed.
 */
package com.cyvenia.adview;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final CloseableAdView adView;

	CloseClickListener(CloseableAdView adView) {
		this.adView = adView;
	}

	@Override
	public void onClick(View v) {
		adView.closeAd();
	}
}
