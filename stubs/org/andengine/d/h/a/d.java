// Stands in for one of the engine's ease singletons (ease out (quadratic)).
package org.andengine.d.h.a;

public class d implements c {
	private static final d INSTANCE = new d();

	public static d a() {
		return INSTANCE;
	}

	@Override
	public float ease(float fraction) {
		return fraction * (2 - fraction);
	}
}
