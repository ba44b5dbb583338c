package com.zalveto.games.snap.game;

import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SlidingButton;

import org.andengine.c.e.a_2;

/**
 * This pile slot starts a two-player round. opponentMode must be set before startRound reads it
 * to choose the banner.
 */
class PlayerTwoSlot extends SlidingButton {

	final GameScene4 scene;

	PlayerTwoSlot(GameScene4 passedScene, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, ResourceManager pResources, org.andengine.c.c.e pScene) {
		super(pX, pY, pTextureRegion, pResources, pScene);
		scene = passedScene;
	}
	
	@Override
	public void a(a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		super.a(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
		scene.opponentMode = 1;
		scene.hideMenuButtons();
		scene.startRound();
	}
};
