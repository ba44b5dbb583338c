// Stands in for the engine's base game activity: owns the engine and its view, and runs the loop while resumed.
package org.andengine.engine;

import android.app.Activity;

public abstract class EngineActivity extends Activity {
	protected Engine engine;
	protected EngineView engineView;

	/** Makes the engine and its view; the subclass places the view. */
	protected void createEngine(int cameraWidth, int cameraHeight) {
		engine = new Engine(cameraWidth, cameraHeight);
		engineView = new EngineView(this, engine);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (engine != null) engine.start();
	}

	@Override
	protected void onPause() {
		if (engine != null) engine.stop();
		super.onPause();
	}

	public Engine getEngine() {
		return engine;
	}
}
