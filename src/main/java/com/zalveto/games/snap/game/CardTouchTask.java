package com.zalveto.games.snap.game;

import com.zalveto.games.snap.SnapGameActivity;

import org.andengine.input.a.a_2;

class CardTouchTask implements Runnable {
	final GameScene game;

	private final a_2 touchEvent;

	CardTouchTask(GameScene game, a_2 touchEvent) {
		this.game = game;
		this.touchEvent = touchEvent;
	}

	@Override
	public void run() {
		int player = -1;
		// Strictly greater, so with cameraWidth 800 x=400 counts as left. A left touch is ignored
		// unless two players play (mode 1).
		if (touchEvent.b() > SnapGameActivity.cameraWidth / 2) {
			player = 0;
		} else if (game.opponentMode == 1) {
			player = 1;
		}

		if (player > -1) {
			game.onSlap(player);
		}
	}
}
