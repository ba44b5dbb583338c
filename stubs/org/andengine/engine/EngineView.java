// Stands in for the engine's render surface view: maps touches from view pixels to camera coordinates.
package org.andengine.engine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws nothing, unlike AndEngine's RenderSurfaceView, an OpenGL surface.
 */
public class EngineView extends View {
	private final Engine engine;

	public EngineView(Context context, Engine engine) {
		super(context);
		this.engine = engine;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		if (getWidth() > 0 && getHeight() > 0) {
			x = x * engine.getCameraWidth() / getWidth();
			y = y * engine.getCameraHeight() / getHeight();
		}
		engine.onTouch(event.getActionMasked(), x, y);
		return true;
	}
}
