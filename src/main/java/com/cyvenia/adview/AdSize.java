/*
 * Fixed ad dimensions; the negative values of AUTOSIZE_AD make AdViewBase.setAdSize pick a size
 * from the screen.
 */
package com.cyvenia.adview;

public enum AdSize {
	AUTOSIZE_AD(-1, -1), MEDIUM_RECTANGLE(300, 250);

	public final int width;
	public final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
