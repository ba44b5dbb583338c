/*
 * Of its two callbacks, b does nothing and a casts the item to c_2, then calls b(false) on it.
 */
package com.zalveto.games.snap.game;

import org.andengine.c.c_2;

class GameHideListener implements org.andengine.c.a.g {
	final GameScene game;

	GameHideListener(GameScene game) {
		this.game = game;
	}

	@Override
	public void b(org.andengine.d.h.e modifier, Object item) {
		/* empty */
	}

	@Override
	public void a(org.andengine.d.h.e modifier, Object item) {
		((c_2) item).b(false);
	}
}
