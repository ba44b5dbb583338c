// Stand-in for InMobi's InterstitialAdListener (obfuscated name g): an interstitial's events.
package com.inmobi.androidsdk;

public interface g {
	/** Loaded. */
	void a(a_2 ad);
	/** Failed to load, with an error code. */
	void a(a_2 ad, k error);
	/** Dismissed. */
	void b(a_2 ad);
	/** Shown. */
	void c(a_2 ad);
	/** Left the application. */
	void d(a_2 ad);
}
