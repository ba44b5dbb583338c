/*
 * A sliding button tied at construction to one menu, whose touch handler opens that menu's help.
 */
package com.zalveto.games.snap.game;

import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SlidingButton;

import org.andengine.c.e.a_2;

class SettingsButton extends SlidingButton {
	/**
	 * Final and set only in the constructor, so each touch reaches the same menu.
	 */
	final GameScene4 menu;

	SettingsButton(GameScene4 menu, float x, float y, org.andengine.opengl.c.c.c textureRegion, ResourceManager resources,
			org.andengine.c.c.e parentLayer) {
		super(x, y, textureRegion, resources, parentLayer);
		this.menu = menu;
	}

	@Override
	public void a(a_2 pTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// The superclass touch handling runs first, and then the menu's showHelp is called.
		super.a(pTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		menu.showHelp();
	}
}
