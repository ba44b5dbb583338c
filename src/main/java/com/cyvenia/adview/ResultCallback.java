/*
 * BaseAdView calls this after onAdClicked, with the URL its WebView was asked to open.
 */
package com.cyvenia.adview;

/**
 * Hears the URL of a click in an ad.
 */
public interface ResultCallback {
	void onResult(String url);
}
