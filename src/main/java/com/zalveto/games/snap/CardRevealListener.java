package com.zalveto.games.snap;

import org.andengine.c.a.g;
import org.andengine.c.c_2;
import org.andengine.d.h.e;

class CardRevealListener implements g {
	final FeedbackSprite owner;
	
	CardRevealListener(FeedbackSprite cardSprite) {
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

	/**
	 * Calls b(true) as the reveal starts, undoing the b(false) that the FeedbackSprite constructor
	 * set.
	 */
	public void onStarted(e pModifier, c_2 pItem) {
		pItem.b(true);
	}
	
	public void onFinished(e pModifier, c_2 pItem) {
	}
}
