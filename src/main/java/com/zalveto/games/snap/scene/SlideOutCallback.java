/*
 * Registered at 6f, it does for round one what ScaleUpCallback does for round two. card1 to card3
 * get an h from their current p() and q() to -1.2 times cameraWidth and 1.2 times cameraHeight,
 * with first arguments 0.5f, 0.75f and 1f. With cameraWidth 800, the x value is -960.
 */
package com.zalveto.games.snap.scene;

import com.zalveto.games.snap.SnapGameActivity;

class SlideOutCallback implements org.andengine.b.b.b.a {
	final GameScene2 scene;

	SlideOutCallback(GameScene2 aScene) {
		scene = aScene;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		scene.card1.a( new org.andengine.c.a.h(0.5f, scene.card1.p(), SnapGameActivity.cameraWidth * -1.2f, scene.card1.q(), SnapGameActivity.cameraHeight * 1.2f) );
		scene.card2.a( new org.andengine.c.a.h(0.75f, scene.card2.p(), SnapGameActivity.cameraWidth * -1.2f, scene.card2.q(), SnapGameActivity.cameraHeight * 1.2f) );
		scene.card3.a( new org.andengine.c.a.h(1f, scene.card3.p(), SnapGameActivity.cameraWidth * -1.2f, scene.card3.q(), SnapGameActivity.cameraHeight * 1.2f) );
	}
}
