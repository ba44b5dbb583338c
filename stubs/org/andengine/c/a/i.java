// Stands in for the engine's RotationModifier.
package org.andengine.c.a;

public class i extends e {
	private final float from;
	private final float to;

	public i(float duration, float from, float to) {
		super(duration, null);
		this.from = from;
		this.to = to;
	}

	@Override
	protected void apply(org.andengine.c.a_2 entity, float fraction) {
		entity.b(from + (to - from) * fraction);
	}
}
