/*
 * Callbacks an ad view fires on its own events. BaseAdView fires onAdReady, onAdFailed and
 * onAdClicked.
 */
package com.cyvenia.adview;

/**
 * Hears an ad view's own events: download, click and display.
 */
public interface AdLifecycleListener {
	void onAdReady(Ad ad);

	void onAdFailed(Ad ad, String msg);

	void onAdClicked(Ad ad);

	void onAdDismissed(Ad ad);

	void onAdExpanded(Ad ad);

	void onAdCollapsed(Ad ad);

	void onAdLeft(Ad ad);

	void onAdShown(Ad ad);
}
