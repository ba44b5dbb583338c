package com.zalveto.games.snap.scene;

import com.zalveto.games.snap.SnapGameActivity;

/**
 * Fired at 5.5, after the ding. Passes false to the message and ding marker, and returns the hand
 * to the camera pair for its second sequence.
 */
class ClearMessageCallback implements org.andengine.b.b.b.a {
	final GameScene scene;

	ClearMessageCallback(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		
		scene.messageText.b(false);
		scene.dingMarker.b(false);
		scene.hand.a_(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight);
	}
}
