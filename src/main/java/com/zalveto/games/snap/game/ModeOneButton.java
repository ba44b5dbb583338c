/*
 * Mode-menu button for one player: after the base touch handling it sets mode 1, animates the menu
 * out and shows the theme table.
 */
package com.zalveto.games.snap.game;

import org.andengine.c.e.a_2;

import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SlidingButton;

class ModeOneButton extends SlidingButton {

	final GameScene2 owner;
	
	ModeOneButton(GameScene2 scene, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, ResourceManager resources,
			org.andengine.c.c.e theScene) {
		super(pX, pY, pTextureRegion, resources, theScene);
		owner = scene;
	}

	@Override
	public void a(a_2 pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		// Set before the table is shown, because MatchRoundHandler.resize reads owner.mode when it
		// sets up the round.
		owner.mode = 1;
		owner.hideModeMenu();
		owner.themeTable.show();
	}
}
