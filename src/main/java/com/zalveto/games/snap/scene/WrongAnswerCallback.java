package com.zalveto.games.snap.scene;

/**
 * Timer callback registered at 11f in startSequence.
 */
class WrongAnswerCallback implements org.andengine.b.b.b.a {
	
	final GameScene2 scene;
	
	WrongAnswerCallback( GameScene2 aScene ) {
		scene = aScene;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		
		// wrongMark was placed at startX, startY earlier in startSequence.
		scene.wrongMark.b(true);
		scene.resources.playSound("wrong.ogg");
		
	}
	
}
