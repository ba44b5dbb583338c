package com.zalveto.games.snap.game;

import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SlidingButton;

import org.andengine.c.e.a_2;

class RoundEndButton extends SlidingButton {

	final GameScene4 scene;

	RoundEndButton(GameScene4 passedScene, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, ResourceManager pResources, org.andengine.c.c.e pScene) {
		super(pX, pY, pTextureRegion, pResources, pScene);
		scene = passedScene;
	}
	
	/**
	 * Unlike the pile slots, this neither calls super nor changes opponentMode, so the next round
	 * keeps the same mode.
	 */
	@Override
	public void a(a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		scene.hideCenterButtons();
		scene.startRound();
	}
};
