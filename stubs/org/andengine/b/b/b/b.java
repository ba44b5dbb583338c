// Stands in for the engine's TimerHandler (also the update-handler type): one-shot until a_() re-arms it.
package org.andengine.b.b.b;

public class b {
	private float seconds;
	private float elapsed;
	private boolean fired;
	private final a callback;

	public b(float seconds, a callback) {
		this.seconds = seconds;
		this.callback = callback;
	}

	/** Re-arms the timer: it counts from zero again and fires once more. */
	public void a_() {
		elapsed = 0;
		fired = false;
	}

	public void b(float seconds) {
		this.seconds = seconds;
	}

	/** Called by the entity this handler is registered on, once per engine update. */
	public void onUpdate(float secondsElapsed) {
		if (fired) return;
		elapsed += secondsElapsed;
		if (elapsed >= seconds) {
			fired = true;
			callback.a(this);
		}
	}
}
