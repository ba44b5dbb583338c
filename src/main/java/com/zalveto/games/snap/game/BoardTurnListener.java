/*
 * Of its two callbacks, b does nothing and a calls the board's onSlap with 1.
 */
package com.zalveto.games.snap.game;

class BoardTurnListener implements org.andengine.c.a.g {
	final GameScene3 board;

	BoardTurnListener(GameScene3 board) {
		this.board = board;
	}

	@Override
	public void b(org.andengine.d.h.e modifier, Object item) {
		/* empty */
	}

	@Override
	public void a(org.andengine.d.h.e modifier, Object item) {
		board.onSlap(1);
	}
}
