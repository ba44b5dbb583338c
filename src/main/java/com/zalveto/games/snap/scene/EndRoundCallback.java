/*
 * Runs the scene's onRoundEnd and then its G. startRound registers it with the 14.5 timer.
 */
package com.zalveto.games.snap.scene;

class EndRoundCallback implements org.andengine.b.b.b.a {
	final GameScene scene;

	EndRoundCallback(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		
		scene.onRoundEnd();
		scene.G();
	}
}
