// Stands in for the engine's HorizontalAlign.
package org.andengine.d;

public enum b_2 {
	/**
	 * Lacks AndEngine's LEFT and RIGHT.
	 */
	CENTER
}
