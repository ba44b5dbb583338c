// Stands in for the engine's MoveModifier (fromX, toX, fromY, toY).
package org.andengine.c.a;

public class h extends e {
	private float fromX, toX, fromY, toY;
	private final org.andengine.d.h.a.c ease;

	public h(float duration, float fromX, float toX, float fromY, float toY) {
		this(duration, fromX, toX, fromY, toY, null, null);
	}

	public h(float duration, float fromX, float toX, float fromY, float toY, g listener) {
		this(duration, fromX, toX, fromY, toY, listener, null);
	}

	public h(float duration, float fromX, float toX, float fromY, float toY, org.andengine.d.h.a.c ease) {
		this(duration, fromX, toX, fromY, toY, null, ease);
	}

	public h(float duration, float fromX, float toX, float fromY, float toY, g listener, org.andengine.d.h.a.c ease) {
		super(duration, listener);
		this.fromX = fromX;
		this.toX = toX;
		this.fromY = fromY;
		this.toY = toY;
		this.ease = ease;
	}

	/** Reset with new values. */
	public void a(float duration, float fromX, float toX, float fromY, float toY) {
		this.duration = duration;
		this.fromX = fromX;
		this.toX = toX;
		this.fromY = fromY;
		this.toY = toY;
		rewind();
	}

	@Override
	protected void apply(org.andengine.c.a_2 entity, float fraction) {
		float p = ease == null ? fraction : ease.ease(fraction);
		entity.a_(fromX + (toX - fromX) * p, fromY + (toY - fromY) * p);
	}
}
