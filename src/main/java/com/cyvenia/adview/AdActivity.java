/*
 * Hosts the shared static adView. onCreate attaches a chrome client bound to this activity and
 * shows the container that createAdView builds, so adView must be set before the activity starts.
 */
package com.cyvenia.adview;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/**
 * Shows adView as an interstitial: the view centred with its close button, the page's progress in
 * the title bar. Back closes it as the close button does.
 */
public class AdActivity extends Activity {
	static AdViewBase adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (adView == null) {
			finish();
			return;
		}
		// The platform accepts window features only before setContentView, so this call must stay
		// above it.
		requestWindowFeature(Window.FEATURE_PROGRESS);
		adView.setWebChromeClient(new AdChromeClient(this));
		setContentView(adView.createAdView(this));
	}

	@Override
	public void onBackPressed() {
		adView.closeAd();
	}
}
