/*
 * Registered at 5.5f by startSequence, it ends round one's feedback. It gives messageText and
 * correctMark b(false) and returns pointerSprite to cameraWidth, cameraHeight.
 */
package com.zalveto.games.snap.scene;

import com.zalveto.games.snap.SnapGameActivity;

class HideCallback implements org.andengine.b.b.b.a {
	final GameScene2 scene;

	HideCallback(GameScene2 aScene) {
		scene = aScene;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		scene.messageText.b(false);
		scene.correctMark.b(false);
		scene.pointerSprite.a_(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight);
	}
}
