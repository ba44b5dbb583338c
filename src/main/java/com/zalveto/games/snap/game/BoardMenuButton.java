/*
 * A CountdownText tied to a GameScene3. The constructor passes its arguments straight to
 * CountdownText, and onCountdownFinished calls the board's beginPlay.
 */
package com.zalveto.games.snap.game;

import com.zalveto.games.snap.CountdownText;
import com.zalveto.games.snap.ResourceManager;

import org.andengine.c.a_2;

class BoardMenuButton extends CountdownText {
	final GameScene3 board;

	BoardMenuButton(GameScene3 board, float x, float y, org.andengine.opengl.a.e region,
			ResourceManager resources, a_2 bufferManager) {
		super(x, y, region, resources, bufferManager);
		this.board = board;
	}

	@Override
	public void onCountdownFinished() {
		board.beginPlay();
	}
}
