// Stands in for the engine's ButtonSprite: a touch down then up on it is a click.
package org.andengine.c.e;

public class a_2 extends e {
	private b listener;
	private boolean enabled = true;
	private boolean pressed;

	public a_2(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, region, vertexBufferObjectManager);
	}

	public void a(b listener) {
		this.listener = listener;
	}

	/**
	 * AndEngine's ButtonSprite switches tiles for its pressed and disabled states; this one never
	 * changes its tile.
	 */
	public void e(boolean enabled) {
		this.enabled = enabled;
		if (!enabled) pressed = false;
	}

	/** Takes every touch on it; calls the click listener on an up on it that follows a down, when enabled. */
	@Override
	public boolean a(org.andengine.input.a.a_2 touchEvent, float localX, float localY) {
		if (!enabled) return true;
		switch (touchEvent.e()) {
		case 0:
			pressed = true;
			break;
		case 1:
			boolean onIt = localX >= 0 && localX <= e() && localY >= 0 && localY <= f();
			if (pressed && onIt && listener != null) listener.a(this, localX, localY);
			pressed = false;
			break;
		case 3:
			pressed = false;
			break;
		default:
			break;
		}
		return true;
	}

	@Override
	protected String describeSelf() {
		return "button" + super.describeSelf().substring("sprite".length()) + (enabled ? "" : " disabled");
	}
}
