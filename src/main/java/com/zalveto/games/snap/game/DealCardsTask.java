package com.zalveto.games.snap.game;

/**
 * Lets beginPlay hand the first dealCards call to scene.a as a Runnable.
 */
class DealCardsTask implements Runnable {
	
	final GameScene2 owner;
	
	DealCardsTask(GameScene2 scene) {
		owner = scene;
	}
	
	@Override
	public void run() {
		owner.dealCards();
	}
}
