package com.zalveto.games.snap.scene;

import com.zalveto.games.snap.R;

import org.andengine.c.c_2;

/**
 * Unlike the other listeners, this one reacts in a rather than b. It sets lose_one_card during the
 * hand's second sequence.
 */
class LoseCardListener implements org.andengine.c.a.g {
	final GameScene scene;

	LoseCardListener(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void a(org.andengine.d.h.e pModifier, c_2 entity) {
		
		scene.messageText.b(true);
		scene.showMessage(scene.context.getString(R.string.lose_one_card));
	}

	@Override
	public void b(org.andengine.d.h.e pModifier, c_2 entity) {
	}
}
