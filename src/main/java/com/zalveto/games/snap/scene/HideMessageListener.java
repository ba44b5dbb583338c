/*
 * Listener on fourthCard's sequence in startRound. Its a does nothing, and its b passes false to
 * messageText.b.
 */
package com.zalveto.games.snap.scene;

import org.andengine.c.c_2;

class HideMessageListener implements org.andengine.c.a.g {
	final GameScene scene;

	HideMessageListener(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void a(org.andengine.d.h.e pModifier, c_2 entity) {
		
	}

	@Override
	public void b(org.andengine.d.h.e pModifier, c_2 entity) {
		
		scene.messageText.b(false);
	}
}
