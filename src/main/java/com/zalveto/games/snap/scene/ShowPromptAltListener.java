/*
 * Handed to card4's h step in startSequence, it opens round two. b calls messageText.b(true),
 * which HideCallback set false at 5.5f, then writes "A" through showMessage; a only casts its item
 * to c_2.
 */
package com.zalveto.games.snap.scene;

import org.andengine.c.c_2;

class ShowPromptAltListener implements org.andengine.c.a.g {
	
	final GameScene2 scene;
	
	ShowPromptAltListener( GameScene2 aScene ) {
		scene = aScene;
	}

	@Override
	public void a(org.andengine.d.h.e aModifier, Object aItem) {
		onModifierFinished(aModifier, (c_2) aItem);
	}

	@Override
	public void b(org.andengine.d.h.e aModifier, Object aItem) {
		onModifierStarted(aModifier, (c_2) aItem);
	}
	
	public void onModifierStarted( org.andengine.d.h.e aModifier, c_2 aItem) {
		scene.messageText.b(true);
		scene.showMessage("A");
	}

	public void onModifierFinished(org.andengine.d.h.e aModifier, c_2 aItem) {
		
	}
	
}
