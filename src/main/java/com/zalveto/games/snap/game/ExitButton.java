package com.zalveto.games.snap.game;

import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SlidingButton;

import org.andengine.c.e.a_2;

class ExitButton extends SlidingButton {
	final GameScene4 menu;

	ExitButton(GameScene4 menu, float x, float y, org.andengine.opengl.c.c.c textureRegion, ResourceManager resources, org.andengine.c.c.e parentLayer) {
		super(x, y, textureRegion, resources, parentLayer);
		this.menu = menu;
	}

	@Override
	public void a(a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Unlike the sibling buttons, the superclass touch handling is not called. Only
		// onMoreSelected runs.
		menu.onMoreSelected();
	}
}
