// Stands in for the engine's Engine and camera: holds the managers and the current scene, runs the
// update loop on the main Looper and takes touches in camera coordinates.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;

public class Engine {
	private static final long STEP_MILLIS = 16;

	private final int cameraWidth;
	private final int cameraHeight;
	private final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();
	private final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();
	private final org.andengine.opengl.a.c fontManager = new org.andengine.opengl.a.c();
	private final org.andengine.a.c.c soundManager = new org.andengine.a.c.c();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable tick = this::tick;
	private org.andengine.c.c.e scene;
	private boolean running;
	private long lastMillis;

	public Engine(int cameraWidth, int cameraHeight) {
		this.cameraWidth = cameraWidth;
		this.cameraHeight = cameraHeight;
	}

	public int getCameraWidth() {
		return cameraWidth;
	}

	public int getCameraHeight() {
		return cameraHeight;
	}

	public org.andengine.opengl.d.e getVertexBufferObjectManager() {
		return vertexBufferObjectManager;
	}

	public org.andengine.opengl.c.e getTextureManager() {
		return textureManager;
	}

	public org.andengine.opengl.a.c getFontManager() {
		return fontManager;
	}

	public org.andengine.a.c.c getSoundManager() {
		return soundManager;
	}

	public void setScene(org.andengine.c.c.e scene) {
		this.scene = scene;
	}

	public org.andengine.c.c.e getScene() {
		return scene;
	}

	/** Starts the update loop: a step every 16 ms of the main Looper's clock. */
	public void start() {
		if (running) return;
		running = true;
		lastMillis = SystemClock.uptimeMillis();
		handler.postDelayed(tick, STEP_MILLIS);
	}

	public void stop() {
		running = false;
		handler.removeCallbacks(tick);
	}

	/**
	 * Updates run on the main thread, unlike AndEngine's Engine, which runs them on its own update
	 * thread.
	 */
	private void tick() {
		if (!running) return;
		long now = SystemClock.uptimeMillis();
		float seconds = (now - lastMillis) / 1000f;
		lastMillis = now;
		if (scene != null) scene.onUpdate(seconds);
		if (running) handler.postDelayed(tick, STEP_MILLIS);
	}

	/** A touch in camera coordinates; action as MotionEvent (0 down, 1 up, 2 move). */
	public boolean onTouch(int action, float x, float y) {
		if (scene == null) return false;
		return scene.onSceneTouch(new org.andengine.input.a.a_2(action, x), x, y);
	}

	/**
	 * One line per visible text ("text \"...\" WxH at x,y") and sprite ("sprite|button|background
	 * sprite <drawable> WxH at x,y", with tile, rotation, alpha, disabled and the project class
	 * where they apply) of the current scene and its child scenes, in drawing order, positions in
	 * camera coordinates; invisible subtrees, empty texts and entities wholly outside the camera
	 * are left out.
	 */
	public List<String> describeScreen() {
		List<String> lines = new ArrayList<>();
		if (scene != null) scene.describe(lines, cameraWidth, cameraHeight);
		return lines;
	}
}
