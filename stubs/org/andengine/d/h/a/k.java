// Stands in for one of the engine's ease singletons (ease in-out (quadratic)).
package org.andengine.d.h.a;

public class k implements c {
	private static final k INSTANCE = new k();

	public static k a() {
		return INSTANCE;
	}

	@Override
	public float ease(float fraction) {
		return fraction < 0.5f ? 2 * fraction * fraction : 1 - 2 * (1 - fraction) * (1 - fraction);
	}
}
