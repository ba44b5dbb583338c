package com.zalveto.games.snap.game;

import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SlidingButton;

import org.andengine.c.e.a_2;

class GameResetTap extends SlidingButton {
	final GameScene game;

	GameResetTap(GameScene game, float x, float y, org.andengine.opengl.c.c.c region,
			ResourceManager resources, org.andengine.c.c.e bufferManager) {
		super(x, y, region, resources, bufferManager);
		this.game = game;
	}

	@Override
	public void a(a_2 touchEvent, float localX, float localY) {
		// Unlike the start and skip taps, this leaves opponentMode unchanged and skips the
		// superclass touch handling.
		game.hideRoundEndButtons();
		game.startRound();
	}
}
