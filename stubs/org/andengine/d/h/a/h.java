// Stands in for one of the engine's ease singletons (ease out (sine)).
package org.andengine.d.h.a;

public class h implements c {
	private static final h INSTANCE = new h();

	public static h a() {
		return INSTANCE;
	}

	@Override
	public float ease(float fraction) {
		return (float) Math.sin(fraction * Math.PI / 2);
	}
}
