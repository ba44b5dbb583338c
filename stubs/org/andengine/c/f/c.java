// Stands in for the engine's TextOptions.
package org.andengine.c.f;

public class c {
	/**
	 * Ignores the alignment.
	 */
	public c(org.andengine.d.b_2 align) {
	}
}
