// Stands in for the engine's TouchEvent (camera coordinates).
package org.andengine.input.a;

public class a_2 {
	private final int action;
	private final float x;

	/**
	 * Holds no y, unlike AndEngine's TouchEvent.
	 */
	public a_2(int action, float x) {
		this.action = action;
		this.x = x;
	}

	/** x in camera coordinates */
	public float b() {
		return x;
	}

	/** action as MotionEvent: 0 down, 1 up, 2 move */
	public int e() {
		return action;
	}

	public boolean f() {
		return action == 0;
	}
}
