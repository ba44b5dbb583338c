/*
 * Menu button that starts a round against the computer: after the base touch handling it sets
 * opponentMode to 0 and then calls startRound, which picks the banner from that field.
 */
package com.zalveto.games.snap.game;

import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SlidingButton;

import org.andengine.c.e.a_2;

class PlayerOneSlot extends SlidingButton {
	final GameScene4 scene;

	PlayerOneSlot(GameScene4 passedScene, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, ResourceManager pResources, org.andengine.c.c.e pScene) {
		super(pX, pY, pTextureRegion, pResources, pScene);
		scene = passedScene;
	}
	
	@Override
	public void a(a_2 pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		super.a(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
		scene.opponentMode = 0;
		scene.hideMenuButtons();
		scene.startRound();
	}
};
