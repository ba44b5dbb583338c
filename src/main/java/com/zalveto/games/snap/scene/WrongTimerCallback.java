/*
 * Passes true to wrongMarker.b and plays wrong.ogg. startRound registers it with the 11.0 timer.
 */
package com.zalveto.games.snap.scene;

class WrongTimerCallback implements org.andengine.b.b.b.a {
	final GameScene scene;

	WrongTimerCallback(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		
		scene.wrongMarker.b(true);
		scene.resources.playSound("wrong.ogg");
	}
}
