/*
 * SlidingButton subclass used as SettingsScene's start button. After the superclass a handler
 * runs, it sets the scene's phase to 4, the value updatePhase uses to bring start and options
 * back, then calls resetLayout and onStartSelected.
 */
package com.zalveto.games.snap.scene;

import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SlidingButton;

import org.andengine.c.e.a_2;

class StartButton extends SlidingButton {

	final SettingsScene scene;

	StartButton(SettingsScene aScene, float x, float y, org.andengine.opengl.c.c.c region, ResourceManager resources, org.andengine.c.c.e scene1) {
		super(x, y, region, resources, scene1);
		scene = aScene;
	}

	@Override
	public void a(a_2 button, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		super.a(button, pTouchAreaLocalX, pTouchAreaLocalY);

		scene.phase = 4;
		scene.resetLayout();
		scene.onStartSelected();
	}
}
