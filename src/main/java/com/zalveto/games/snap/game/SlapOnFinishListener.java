package com.zalveto.games.snap.game;

import org.andengine.c.c_2;

/**
 * This listener is attached only to handMoveIn, so the slap falls between the move-in and move-out
 * halves of handMoveSequence. Its start callback does nothing.
 */
class SlapOnFinishListener implements org.andengine.c.a.g {

	final GameScene4 scene;

	SlapOnFinishListener(GameScene4 passedScene) {
		scene = passedScene;
	}

	@Override
	public void a(org.andengine.d.h.e pModifier, Object pItem) {
		slapOpponentOnFinish(pModifier, (c_2) pItem);
	}

	@Override
	public void b(org.andengine.d.h.e pModifier, Object pItem) {
		onStartEntity(pModifier, (c_2) pItem);
	}

	public void onStartEntity(org.andengine.d.h.e pModifier, c_2 pEntity) {
		
	}

	/** the computer player slaps once the move-in has finished */
	public void slapOpponentOnFinish(org.andengine.d.h.e pModifier, c_2 pEntity) {
		scene.onSlap(1);
	}
};
