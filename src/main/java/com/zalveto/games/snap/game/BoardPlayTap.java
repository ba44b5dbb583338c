/*
 * A SlidingButton tied to a GameScene3 whose touch handler calls only the board's onMoreSelected.
 */
package com.zalveto.games.snap.game;

import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SlidingButton;

import org.andengine.c.e.a_2;

class BoardPlayTap extends SlidingButton {
	final GameScene3 board;

	BoardPlayTap(GameScene3 board, float x, float y, org.andengine.opengl.c.c.c region,
			ResourceManager resources, org.andengine.c.c.e bufferManager) {
		super(x, y, region, resources, bufferManager);
		this.board = board;
	}

	/**
	 * Unlike the restart tap, this does not call the superclass touch handling.
	 */
	@Override
	public void a(a_2 touchEvent, float localX, float localY) {
		board.onMoreSelected();
	}
}
