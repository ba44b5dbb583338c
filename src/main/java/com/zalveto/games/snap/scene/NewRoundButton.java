package com.zalveto.games.snap.scene;

import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SlidingButton;

import org.andengine.c.e.a_2;

/**
 * Settings-scene button that opens the settings.
 */
class NewRoundButton extends SlidingButton {
	final SettingsScene scene;

	NewRoundButton(SettingsScene scene, float x, float y, org.andengine.opengl.c.c.c textureRegion, ResourceManager resources, org.andengine.c.c.e parentLayer) {
		super(x, y, textureRegion, resources, parentLayer);
		this.scene = scene;
	}

	@Override
	public void a(a_2 button, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		super.a(button, pTouchAreaLocalX, pTouchAreaLocalY);
		// Phase 2 is set and the controls are hidden before onOptionsSelected runs, so the settings
		// open with that state already in place.
		scene.phase = 2;
		scene.setControlsVisible(false, false);
		scene.onOptionsSelected();
	}
}
