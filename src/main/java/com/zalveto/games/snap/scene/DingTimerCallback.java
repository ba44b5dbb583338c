/*
 * Passes true to dingMarker.b and plays ding.ogg. startRound registers it with the 5.0 timer.
 */
package com.zalveto.games.snap.scene;

class DingTimerCallback implements org.andengine.b.b.b.a {
	final GameScene scene;

	DingTimerCallback(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		
		scene.dingMarker.b(true);
		scene.resources.playSound("ding.ogg");
	}
}
