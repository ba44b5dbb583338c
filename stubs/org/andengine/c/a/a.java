// Stands in for the engine's AlphaModifier.
package org.andengine.c.a;

public class a extends e {
	private final float from;
	private final float to;

	public a(float duration, float from, float to) {
		super(duration, null);
		this.from = from;
		this.to = to;
	}

	@Override
	protected void apply(org.andengine.c.a_2 entity, float fraction) {
		entity.c(from + (to - from) * fraction);
	}
}
