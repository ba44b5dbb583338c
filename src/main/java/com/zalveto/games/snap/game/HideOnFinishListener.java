/*
 * Listener on the banner's 0.75-second delay in GameScene4: its a callback passes the entity to
 * hideOnFinish, which calls b(false); the b callback does nothing.
 */
package com.zalveto.games.snap.game;

import org.andengine.c.c_2;

class HideOnFinishListener implements org.andengine.c.a.g {
	
	final GameScene4 scene;
	
	HideOnFinishListener(GameScene4 passedScene) {
		scene = passedScene;
	}
	
	@Override
	public void a(org.andengine.d.h.e pModifier, Object pItem) {
		hideOnFinish(pModifier, (c_2) pItem);
	}

	@Override
	public void b(org.andengine.d.h.e pModifier, Object pItem) {
		onStartEntity(pModifier, (c_2) pItem);
	}
	
	public void onStartEntity(org.andengine.d.h.e pModifier, c_2 pEntity) {
		
	}

	public void hideOnFinish(org.andengine.d.h.e pModifier,
			c_2 pEntity) {
		pEntity.b(false);
	}
};
