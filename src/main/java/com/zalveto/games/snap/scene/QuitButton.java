package com.zalveto.games.snap.scene;

import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SlidingButton;

import org.andengine.c.e.a_2;

/**
 * Settings-scene button that finishes the scene's sequence and then opens Slap Jack.
 */
class QuitButton extends SlidingButton {
	final SettingsScene scene;

	QuitButton(SettingsScene scene, float x, float y, org.andengine.opengl.c.c.c textureRegion, ResourceManager resources, org.andengine.c.c.e parentLayer) {
		super(x, y, textureRegion, resources, parentLayer);
		this.scene = scene;
	}

	@Override
	public void a(a_2 button, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// The superclass touch handling runs first. finishSequence is called
		// before onJackSelected, in that order.
		super.a(button, pTouchAreaLocalX, pTouchAreaLocalY);
		scene.finishSequence();
		scene.onJackSelected();
	}
}
