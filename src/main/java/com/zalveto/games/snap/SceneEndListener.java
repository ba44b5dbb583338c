/*
 * Listens to a modifier for one Card. Start does nothing. On finish it calls card.reset() and only
 * then sets finished to true, so the flag stays true even if reset changes it.
 */
package com.zalveto.games.snap;

import org.andengine.c.a.g;
import org.andengine.c.c_2;
import org.andengine.d.h.e;

class SceneEndListener implements g {
	final Card card;
	
	SceneEndListener(Card card) {
		super();
		this.card = card;
	}
	
	@Override
	public void b(e pModifier, Object pItem) {
		onStarted(pModifier, (c_2) pItem);
	}

	@Override
	public void a(e pModifier, Object pItem) {
		onFinished(pModifier, (c_2) pItem);
	}

	public void onStarted(e pModifier, c_2 pItem) {
	}
	
	public void onFinished(e pModifier, c_2 pItem) {
		card.reset();
		card.finished = true;
	}
}
