/*
 * Last step of startSequence's schedule at 14f; it calls the onRestart hook, then G on the scene.
 */
package com.zalveto.games.snap.scene;

class RestartCallback implements org.andengine.b.b.b.a {
	
	final GameScene2 scene;
	
	RestartCallback( GameScene2 aScene ) {
		scene = aScene;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		
		scene.onRestart();
		scene.G();
	}
	
}
