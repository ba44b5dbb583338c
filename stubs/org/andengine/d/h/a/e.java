// Stands in for one of the engine's ease singletons (ease out (cubic)).
package org.andengine.d.h.a;

public class e implements c {
	private static final e INSTANCE = new e();

	public static e a() {
		return INSTANCE;
	}

	@Override
	public float ease(float fraction) {
		return 1 - (1 - fraction) * (1 - fraction) * (1 - fraction);
	}
}
