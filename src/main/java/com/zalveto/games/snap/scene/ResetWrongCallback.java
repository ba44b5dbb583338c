package com.zalveto.games.snap.scene;

import com.zalveto.games.snap.SnapGameActivity;

/**
 * Fired at 12.5. Passes false to wrongMarker and returns the hand to the camera pair.
 */
class ResetWrongCallback implements org.andengine.b.b.b.a {
	final GameScene scene;

	ResetWrongCallback(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		
		scene.wrongMarker.b(false);
		scene.hand.a_(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight);
	}
}
