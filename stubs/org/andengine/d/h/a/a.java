// Stands in for one of the engine's ease singletons (linear ease).
package org.andengine.d.h.a;

public class a implements c {
	private static final a INSTANCE = new a();

	public static a a() {
		return INSTANCE;
	}

	@Override
	public float ease(float fraction) {
		return fraction;
	}
}
