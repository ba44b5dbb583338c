// Stands in for the engine's timed entity-modifier base: duration, listeners, auto-unregister.
package org.andengine.c.a;

import java.util.ArrayList;

public abstract class e implements f {
	protected float duration;
	private float elapsed;
	private boolean started;
	private boolean ended;
	private boolean autoUnregister = true;
	private final ArrayList<g> listeners = new ArrayList<>();

	protected e(float duration, g listener) {
		this.duration = duration;
		if (listener != null) listeners.add(listener);
	}

	public void a(boolean autoUnregister) {
		this.autoUnregister = autoUnregister;
	}

	public void a(g listener) {
		listeners.add(listener);
	}

	public boolean d() {
		return ended;
	}

	public void c() {
		rewind();
	}

	@Override
	public boolean hasEnded() {
		return ended;
	}

	@Override
	public boolean autoUnregisters() {
		return autoUnregister;
	}

	@Override
	public void rewind() {
		elapsed = 0;
		started = false;
		ended = false;
	}

	@Override
	public float onUpdate(float seconds, org.andengine.c.a_2 entity) {
		if (ended) return 0;
		if (!started) {
			started = true;
			onStart(entity);
			for (g listener : new ArrayList<>(listeners)) listener.b(this, (org.andengine.c.c_2) entity);
		}
		float used = advance(seconds, entity);
		if (isComplete()) {
			ended = true;
			for (g listener : new ArrayList<>(listeners)) listener.a(this, (org.andengine.c.c_2) entity);
		}
		return used;
	}

	/** Timed parts: moves the clock on and applies the value at the new point. */
	protected float advance(float seconds, org.andengine.c.a_2 entity) {
		float used = Math.max(0, Math.min(seconds, duration - elapsed));
		elapsed += used;
		apply(entity, duration <= 0 ? 1 : elapsed / duration);
		return used;
	}

	protected boolean isComplete() {
		return elapsed >= duration;
	}

	protected void onStart(org.andengine.c.a_2 entity) {
	}

	protected void apply(org.andengine.c.a_2 entity, float fraction) {
	}
}
