package com.zalveto.games.snap;

import org.andengine.c.a.g;
import org.andengine.c.c_2;
import org.andengine.d.h.e;

class CardHideListener implements g {
	final FeedbackSprite owner;
	
	CardHideListener(FeedbackSprite cardSprite) {
		super();
		this.owner = cardSprite;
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
	
	/**
	 * Calls b(false) once the hide finishes, leaving the card as the FeedbackSprite constructor made
	 * it.
	 */
	public void onFinished(e pModifier, c_2 pItem) {
		pItem.b(false);
	}
}
