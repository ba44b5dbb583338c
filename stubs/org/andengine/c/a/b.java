// Stands in for the engine's DelayModifier.
package org.andengine.c.a;

public class b extends e {
	public b(float duration) {
		super(duration, null);
	}

	public b(float duration, g listener) {
		super(duration, listener);
	}
}
