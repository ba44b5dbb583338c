/*
 * First player's play button: after the base touch handling, a tap calls playCard for that player.
 */
package com.zalveto.games.snap.game;

import org.andengine.c.e.a_2;

import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SlidingButton;
import com.zalveto.games.snap.model.SnapScore;

class Player1PlayButton extends SlidingButton 
{
	final GameScene2 owner;
	
	Player1PlayButton(GameScene2 scene, float pX, float pY,	org.andengine.opengl.c.c.c pTextureRegion, ResourceManager resources, org.andengine.c.c.e theScene) {
		super(pX, pY, pTextureRegion, resources, theScene);
		owner = scene;
	}

	@Override
	public void a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		
		owner.playCard(SnapScore.firstPlayer);
		// updateButtons runs after playCard, so the snap and play buttons reflect the deck's state
		// after the tap.
		owner.updateButtons();
	}
}
