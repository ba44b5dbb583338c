/*
 * Listener on firstCard's sequence in startRound. a does nothing, while b passes true to
 * messageText.b and shows the slap_a_jack string through GameScene.showMessage.
 */
package com.zalveto.games.snap.scene;

import com.zalveto.games.snap.R;

import org.andengine.c.c_2;

class SlapTouchListener implements org.andengine.c.a.g {
	final GameScene scene;
	
	SlapTouchListener(GameScene owner) {
		this.scene = owner;
	}

	@Override
	public void a(org.andengine.d.h.e pModifier, c_2 entity) {
		
	}

	@Override
	public void b(org.andengine.d.h.e pModifier, c_2 entity) {
		
		scene.messageText.b(true);
		scene.showMessage(scene.context.getString(R.string.slap_a_jack));
	}
}
