package com.zalveto.games.snap.game;

import org.andengine.c.e.a_2;

import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SlidingButton;

/**
 * Help button on the mode menu. A tap opens the help, which calls the onHelpShown hook
 * first.
 */
class HelpButton2 extends SlidingButton {

	final GameScene2 owner;
	
	HelpButton2(GameScene2 scene, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, ResourceManager resources,
			org.andengine.c.c.e theScene) {
		super(pX, pY, pTextureRegion, resources, theScene);
		owner = scene;
	}

	@Override
	public void a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		owner.showHelp();
	}
}
