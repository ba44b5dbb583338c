/*
 * WebView chrome client that passes page-load progress to OldAdActivity, scaling the WebView's
 * 0–100 value by 100 to the activity's 0–10000 range.
 */
package com.cyvenia.adview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class OldAdChromeClient extends WebChromeClient {

	final OldAdActivity activity;

	OldAdChromeClient(OldAdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int progress) {
		// Activities and WebViews measure progress with different scales.
		activity.setProgress(progress * 100);
	}
}
