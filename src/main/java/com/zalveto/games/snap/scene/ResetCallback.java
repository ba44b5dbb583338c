/*
 * Registered at 12.5f, it undoes round two's feedback as HideCallback does for round one.
 * messageText and wrongMark get b(false), and pointerSprite returns to cameraWidth, cameraHeight.
 */
package com.zalveto.games.snap.scene;

import com.zalveto.games.snap.SnapGameActivity;

class ResetCallback implements org.andengine.b.b.b.a {
	
	final GameScene2 scene;
	
	ResetCallback( GameScene2 aScene ) {
		scene = aScene;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		
		scene.messageText.b(false);
		scene.wrongMark.b(false);
		
		scene.pointerSprite.a_(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight);
		
	}
	
}
