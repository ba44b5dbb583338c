package com.zalveto.games.snap.game;

import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SlidingButton;

import org.andengine.c.e.a_2;

/**
 * This pile slot starts a two-player round. currentPlayer must be set before startRound reads it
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
		scene.currentPlayer = 1;
		scene.resetPileLayout();
		scene.startRound();
	}
};
