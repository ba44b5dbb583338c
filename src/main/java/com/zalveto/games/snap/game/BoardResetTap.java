/*
 * A SlidingButton tied to a GameScene3 whose touch handler calls the board's fadeMenu and then
 * startGame.
 */
package com.zalveto.games.snap.game;

import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SlidingButton;

import org.andengine.c.e.a_2;

class BoardResetTap extends SlidingButton {
	final GameScene3 board;

	BoardResetTap(GameScene3 board, float x, float y, org.andengine.opengl.c.c.c region,
			ResourceManager resources, org.andengine.c.c.e bufferManager) {
		super(x, y, region, resources, bufferManager);
		this.board = board;
	}

	@Override
	public void a(a_2 touchEvent, float localX, float localY) {
		// The superclass touch handling is skipped, and fadeMenu always runs before startGame.
		board.fadeMenu();
		board.startGame();
	}
}
