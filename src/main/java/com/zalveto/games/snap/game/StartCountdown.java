/*
 * Countdown started by startRound; when it finishes it calls GameScene4.beginPlay, so play starts
 * only after the count.
 */
package com.zalveto.games.snap.game;

import com.zalveto.games.snap.CountdownText;
import com.zalveto.games.snap.ResourceManager;

import org.andengine.c.a_2;

class StartCountdown extends CountdownText {

	final GameScene4 scene;

	StartCountdown(GameScene4 passedScene, float pX, float pY, org.andengine.opengl.a.e pFont, ResourceManager pResources, a_2 pLayer) {
		super(pX, pY, pFont, pResources, pLayer);
		scene = passedScene;
	}
	
	@Override
	public void onCountdownFinished() {
		scene.beginPlay();
	}
};
