/*
 * Timer callback for GameScene2: each tick shows the time left in the 60-second round and finishes
 * the game once that reaches zero.
 */
package com.zalveto.games.snap.game;

class TimerCallback implements org.andengine.b.b.b.a 
{
	final GameScene2 owner;
	
	TimerCallback(GameScene2 scene) {
		owner = scene;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) 
	{
		long timeLeft = owner.remainingTime(owner.deck.getElapsedTime());
		
		owner.updateTimer(timeLeft);
		
		if (timeLeft > 0)
			pTimerHandler.a_();
		else
			owner.finishGame();
	}

}
