/*
 * Works like CardRevealListener: when a modifier starts, the item is cast to c_2 and gets b(true).
 * Finishing does nothing. The cast throws if the item is not a c_2.
 */
package com.zalveto.games.snap;

import org.andengine.c.a.g;
import org.andengine.c.c_2;
import org.andengine.d.h.e;

class CardDealListener implements g {
	final FeedbackSprite owner;
	
	CardDealListener(FeedbackSprite cardSprite) {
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
		pItem.b(true);
	}
	
	public void onFinished(e pModifier, c_2 pItem) {
	}
}
