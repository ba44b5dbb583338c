/*
 * startRound registers this with the 6.0 timer. It gives each of the first three cards a new h
 * built from the card's own p() and q() and from 1.2 times the camera width and height. The first
 * arguments, 0.5, 0.75 and 1, differ for each card.
 */
package com.zalveto.games.snap.scene;

import com.zalveto.games.snap.SnapGameActivity;

class ShakeCardsCallback implements org.andengine.b.b.b.a {
	final GameScene scene;

	ShakeCardsCallback(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		
		// p() and q() are read when the timer fires, after the card's earlier sequence. With an
		// 800 by 480 camera, the 1.2 factors give 960 and 576.
		scene.firstCard.a(
				new org.andengine.c.a.h(0.5f,
				scene.firstCard.p(),
				SnapGameActivity.cameraWidth * 1.2f,
				scene.firstCard.q(),
				SnapGameActivity.cameraHeight * 1.2f));
		scene.secondCard.a(
				new org.andengine.c.a.h(0.75f,
				scene.secondCard.p(),
				SnapGameActivity.cameraWidth * 1.2f,
				scene.secondCard.q(),
				SnapGameActivity.cameraHeight * 1.2f));
		scene.thirdCard.a(
				new org.andengine.c.a.h(1,
				scene.thirdCard.p(),
				SnapGameActivity.cameraWidth * 1.2f,
				scene.thirdCard.q(),
				SnapGameActivity.cameraHeight * 1.2f));
	}
}
