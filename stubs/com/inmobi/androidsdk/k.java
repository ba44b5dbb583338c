// Stand-in for InMobi's interstitial error code (obfuscated name k).
package com.inmobi.androidsdk;

public enum k {
	NO_FILL
}
