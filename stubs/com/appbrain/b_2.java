// Stand-in for AppBrain's entry point (obfuscated name b_2): a() gives the object whose a(Activity)
// shows AppBrain's interstitial. Plain: it shows nothing and only counts the calls.
package com.appbrain;

import android.app.Activity;

public class b_2 {
	private static final b_2 instance = new b_2();
	public static int shown;

	public static b_2 a() {
		return instance;
	}

	public void a(Activity activity) {
		shown++;
	}
}
