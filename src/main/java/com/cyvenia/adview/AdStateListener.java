/*
 * Seven callbacks, one for each ad event, each given the Ad concerned. Only onAdLoadFailed carries
 * a message.
 */
package com.cyvenia.adview;

/**
 * Hears the events AdViewBase passes on to its user.
 */
public interface AdStateListener {
	void onAdClosed(Ad ad);

	void onAdLoadSucceeded(Ad ad);

	void onAdLoadFailed(Ad ad, String msg);

	void onAdOpened(Ad ad);

	void onAdRewarded(Ad ad);

	void onAdExited(Ad ad);

	void onAdTapped(Ad ad);
}
