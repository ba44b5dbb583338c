// Stands in for one of the engine's ease singletons (ease in (quadratic)).
package org.andengine.d.h.a;

public class b implements c {
	private static final b INSTANCE = new b();

	public static b a() {
		return INSTANCE;
	}

	@Override
	public float ease(float fraction) {
		return fraction * fraction;
	}
}
