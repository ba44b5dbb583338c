/*
 * Per-instance logcat wrapper that prefixes each tag with the owner's hash code in hex and drops
 * messages above the logger's level threshold.
 */
package com.cyvenia.adview;

import android.util.Log;

public class Logger {
	private Object owner;
	private int logLevel = 0;
	private static int defaultLogLevel = 0;

	public Logger(Object obj) {
		this.owner = obj;
		setLogLevel(defaultLogLevel);
	}

	/*
	 * type: 1 = error, 2 = warning, anything else = info
	 */
	public void log(int level, int type, String TAG, String msg) {
		TAG = "[" + Integer.toHexString(owner.hashCode()) + "]" + TAG;

		// With the default threshold 0, only messages of level 0 or below are written, so the
		// level-1 notice from setLogLevel is dropped.
		if (level <= this.logLevel) {
			switch (type) {
			case 2:
				Log.w(TAG, msg + " ");
				break;
			case 1:
					Log.e(TAG, msg + " ");
				break;

			default:
				Log.i(TAG, msg + " ");
				break;
			}
			
		}
	}

	public void setLogLevel(int level) {
		this.logLevel = level;
		switch (level) {
		case 3:
			log(1, 3, "SetLogLevel", "LOG_LEVEL_3");
			break;
		case 2:
			log(1, 3, "SetLogLevel", "LOG_LEVEL_2");
			break;
		case 1:
			log(1, 3, "SetLogLevel", "LOG_LEVEL_1");
			break;
		default:
			log(1, 3, "SetLogLevel", "LOG_LEVEL_NONE");
		}
	}

}
