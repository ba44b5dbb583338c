/*
 * A CountdownText tied to a GameScene. The constructor passes its arguments straight to
 * CountdownText, and onCountdownFinished calls the game's beginPlay.
 */
package com.zalveto.games.snap.game;

import com.zalveto.games.snap.CountdownText;
import com.zalveto.games.snap.ResourceManager;

import org.andengine.c.a_2;

class GameMenuButton extends CountdownText {
	final GameScene game;

	GameMenuButton(GameScene game, float x, float y, org.andengine.opengl.a.e region,
			ResourceManager resources, a_2 bufferManager) {
		super(x, y, region, resources, bufferManager);
		this.game = game;
	}

	@Override
	public void onCountdownFinished() {
		game.beginPlay();
	}
}
