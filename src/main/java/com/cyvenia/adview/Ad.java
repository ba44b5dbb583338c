/*
 * A WebView base for ads. The constructor builds the Logger with the ad as its argument, so the
 * logger exists before any subclass constructor body runs.
 */
package com.cyvenia.adview;

import android.content.Context;
import android.webkit.WebView;

/**
 * An ad shown in a WebView: the type every ad event names. Each ad logs through its own logger.
 */
public abstract class Ad extends WebView {
	public final Logger logger;

	protected Ad(Context context) {
		super(context);
		this.logger = new Logger(this);
	}
}
