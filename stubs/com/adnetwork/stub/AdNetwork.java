// Stand-in for the ad network's SDK that com.cyvenia.adview loads its ads from. Plain: no network
// and no ads of its own; it serves only the ads a caller has handed it with offer(String).
package com.adnetwork.stub;

import java.util.ArrayDeque;
import java.util.Queue;

public class AdNetwork {
	private static final Queue<String> ads = new ArrayDeque<String>();

	/** Queues one ad (its HTML) for the next request. */
	public static synchronized void offer(String html) {
		ads.add(html);
	}

	/** The next queued ad's HTML, or null when the network has none. */
	public static synchronized String request(AdRequest request) {
		return ads.poll();
	}
}
