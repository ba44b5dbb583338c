/*
 * Runnable queued by GameScene4's touch handler: touches with b() beyond cameraWidth/2 slap for
 * player 0, while left-half touches slap for player 1 only in mode 1.
 */
package com.zalveto.games.snap.game;

import com.zalveto.games.snap.SnapGameActivity;

import org.andengine.input.a.a_2;

class SlapTask2 implements Runnable {

	final GameScene4 scene;

	private final a_2 touchEvent;

	SlapTask2(GameScene4 passedScene, a_2 passedEvent) {
		scene = passedScene;
		touchEvent = passedEvent;
	}

	@Override
	public void run() {
		int slappingPlayer = -1;
		if (touchEvent.b() > SnapGameActivity.cameraWidth / 2) {
			slappingPlayer = 0;
		} else if (scene.opponentMode == 1) {
			slappingPlayer = 1;
		}
		
		if (slappingPlayer > -1) {
			scene.onSlap(slappingPlayer);
		}
	}
};
