/*
 * Registered at 13.5f, it gives card4, card5 and card6 each an h from their current p() and q() to
 * 1.2 times the camera size. The first arguments 0.5f, 0.75f and 1f differ per card. With
 * cameraWidth 800, the x value is 960.
 */
package com.zalveto.games.snap.scene;

import com.zalveto.games.snap.SnapGameActivity;

class ScaleUpCallback implements org.andengine.b.b.b.a {
	final GameScene2 scene;

	ScaleUpCallback(GameScene2 aScene) {
		scene = aScene;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		scene.card4.a( new org.andengine.c.a.h(0.5f, scene.card4.p(), SnapGameActivity.cameraWidth * 1.2f, scene.card4.q(), SnapGameActivity.cameraHeight * 1.2f) );
		scene.card5.a( new org.andengine.c.a.h(0.75f, scene.card5.p(), SnapGameActivity.cameraWidth * 1.2f, scene.card5.q(), SnapGameActivity.cameraHeight * 1.2f) );
		scene.card6.a( new org.andengine.c.a.h(1f, scene.card6.p(), SnapGameActivity.cameraWidth * 1.2f, scene.card6.q(), SnapGameActivity.cameraHeight * 1.2f) );
	}
}
