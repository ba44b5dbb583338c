/*
 * Of its two callbacks, b does nothing and a calls the game's onSlap for player 1.
 */
package com.zalveto.games.snap.game;

class GameTurnListener implements org.andengine.c.a.g {
	final GameScene game;

	GameTurnListener(GameScene game) {
		this.game = game;
	}

	@Override
	public void b(org.andengine.d.h.e modifier, Object item) {
		/* empty */
	}

	@Override
	public void a(org.andengine.d.h.e modifier, Object item) {
		game.onSlap(1);
	}
}
