// Stands in for the engine's Scene: touch areas and listeners, one modal child scene, background, runnables.
package org.andengine.c.c;

import java.util.ArrayList;
import java.util.List;

public class e extends org.andengine.c.a_2 {
	private final ArrayList<d> touchAreas = new ArrayList<>();
	private final ArrayList<Runnable> runnables = new ArrayList<>();
	private b areaTouchListener;
	private c sceneTouchListener;
	private boolean bindOnDown;
	private d boundArea;
	private e childScene;
	private boolean childModalUpdate;
	private boolean childModalTouch;
	private e parentScene;
	private org.andengine.c.c.a.d background;
	private boolean backgroundEnabled = true;

	public e() {
	}

	public void a(d touchArea) {
		touchAreas.add(touchArea);
	}

	public void b(d touchArea) {
		touchAreas.remove(touchArea);
		if (boundArea == touchArea) boundArea = null;
	}

	public void F() {
		touchAreas.clear();
		boundArea = null;
	}

	public void a(b listener) {
		areaTouchListener = listener;
	}

	public void a(c listener) {
		sceneTouchListener = listener;
	}

	/** touch-area binding: an area that took a touch down gets the rest of that touch */
	public void d(boolean bind) {
		bindOnDown = bind;
	}

	/** Runs on the next update. */
	public void a(Runnable runnable) {
		runnables.add(runnable);
	}

	public void a(e scene, boolean modalDraw, boolean modalUpdate, boolean modalTouch) {
		if (childScene != null) childScene.parentScene = null;
		scene.parentScene = this;
		childScene = scene;
		childModalUpdate = modalUpdate;
		childModalTouch = modalTouch;
	}

	/** back: this scene leaves its parent's child-scene slot */
	public void G() {
		if (parentScene != null) {
			parentScene.childScene = null;
			parentScene = null;
		}
	}

	public void a(boolean backgroundEnabled) {
		this.backgroundEnabled = backgroundEnabled;
	}

	public void a(org.andengine.c.c.a.d background) {
		this.background = background;
	}

	/** The child scene shown over this one, or null. */
	public e getChildScene() {
		return childScene;
	}

	@Override
	public void onUpdate(float seconds) {
		if (childScene == null || !childModalUpdate) {
			List<Runnable> due = new ArrayList<>(runnables);
			runnables.clear();
			for (Runnable runnable : due) runnable.run();
			super.onUpdate(seconds);
		}
		if (childScene != null) childScene.onUpdate(seconds);
	}

	/**
	 * A touch at x, y in camera coordinates. The child scene gets it first (and alone when modal);
	 * then the visible touch areas under it, last registered first: the area-touch listener when set,
	 * then the area's own handler if the listener returned false; then the scene-touch listener.
	 */
	public boolean onSceneTouch(org.andengine.input.a.a_2 event, float x, float y) {
		if (childScene != null) {
			boolean handled = childScene.onSceneTouch(event, x, y);
			if (handled || childModalTouch) return handled;
		}
		int action = event.e();
		if (bindOnDown && boundArea != null && action != 0) {
			d area = boundArea;
			if (action == 1 || action == 3) boundArea = null;
			if (touchAreas.contains(area) && touchArea(event, area, x, y)) return true;
		} else {
			if (action == 0) boundArea = null;
			List<d> areas = new ArrayList<>(touchAreas);
			for (int i = areas.size() - 1; i >= 0; i--) {
				d area = areas.get(i);
				if (!touchAreas.contains(area) || !hits(area, x, y)) continue;
				if (touchArea(event, area, x, y)) {
					if (action == 0 && bindOnDown) boundArea = area;
					return true;
				}
			}
		}
		return sceneTouchListener != null && sceneTouchListener.a(this, event);
	}

	private boolean touchArea(org.andengine.input.a.a_2 event, d area, float x, float y) {
		float localX = x;
		float localY = y;
		if (area instanceof org.andengine.c.a_2) {
			localX -= ((org.andengine.c.a_2) area).absoluteX();
			localY -= ((org.andengine.c.a_2) area).absoluteY();
		}
		if (areaTouchListener != null && areaTouchListener.a(event, area, localX, localY)) return true;
		return area.a(event, localX, localY);
	}

	private static boolean hits(d area, float x, float y) {
		if (!(area instanceof org.andengine.c.a_2)) return false;
		org.andengine.c.a_2 entity = (org.andengine.c.a_2) area;
		if (!entity.visibleInTree()) return false;
		float left = entity.absoluteX();
		float top = entity.absoluteY();
		// The hit box is the unrotated, unscaled rectangle at the absolute position, and local
		// coordinates only subtract that position; AndEngine applies the full transform for both.
		return x >= left && x <= left + entity.e() && y >= top && y <= top + entity.f();
	}

	@Override
	public void describe(List<String> lines, float cameraWidth, float cameraHeight) {
		if (!l()) return;
		if (background != null && backgroundEnabled) background.describe(lines, cameraWidth, cameraHeight);
		super.describe(lines, cameraWidth, cameraHeight);
		// The modalDraw flag is ignored, so the parent scene is still described under a child
		// scene, where AndEngine skips drawing a parent whose child is modal for drawing.
		if (childScene != null) childScene.describe(lines, cameraWidth, cameraHeight);
	}
}
