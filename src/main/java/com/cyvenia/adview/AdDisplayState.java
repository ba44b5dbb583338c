/*
 * The four display states an ad can be in: default, resized, expanded or hidden.
 */
package com.cyvenia.adview;

enum AdDisplayState {
	DEFAULT, RESIZED, EXPANDED, HIDDEN
}
