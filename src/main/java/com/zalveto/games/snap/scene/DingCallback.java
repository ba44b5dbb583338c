package com.zalveto.games.snap.scene;

/**
 * Timer callback registered at 5f in startSequence.
 */
class DingCallback implements org.andengine.b.b.b.a {
	
	final GameScene2 scene;
	
	DingCallback( GameScene2 aScene ) {
		scene = aScene;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		// correctMark was placed at startX, startY earlier in startSequence.
		scene.correctMark.b(true);
		scene.resources.playSound("ding.ogg");
	}
	
}
