package com.zalveto.games.snap.game;

import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SlidingButton;

import org.andengine.c.e.a_2;

class GameSkipTap extends SlidingButton {
	final GameScene game;

	GameSkipTap(GameScene game, float x, float y, org.andengine.opengl.c.c.c region,
			ResourceManager resources, org.andengine.c.c.e bufferManager) {
		super(x, y, region, resources, bufferManager);
		this.game = game;
	}

	@Override
	public void a(a_2 touchEvent, float localX, float localY) {
		super.a(touchEvent, localX, localY);
		// The mode is set before the highlight and round start, so the round opens against the
		// computer.
		game.opponentMode = 0;
		game.hideMenuButtons();
		game.startRound();
	}
}
