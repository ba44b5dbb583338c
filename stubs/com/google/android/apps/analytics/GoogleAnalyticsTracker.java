// Stand-in for the analytics tracker (Google Analytics' GoogleAnalyticsTracker). Plain: sends
// nothing; it keeps the events in a list ("category/action/label/value") for tests to read.
package com.google.android.apps.analytics;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class GoogleAnalyticsTracker {
	private static final GoogleAnalyticsTracker instance = new GoogleAnalyticsTracker();
	public final List<String> events = new ArrayList<String>();

	public static GoogleAnalyticsTracker getInstance() {
		return instance;
	}

	/**
	 * Ignores both arguments; Google Analytics' tracker starts its session with them.
	 */
	public void start(String accountId, Context context) {
	}

	public void trackEvent(String category, String action, String label, int value) {
		events.add(category + "/" + action + "/" + label + "/" + value);
	}
}
