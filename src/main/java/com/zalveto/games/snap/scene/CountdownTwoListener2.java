/*
 * Twin of CountdownTwoListener, used for card5 in startSequence's second round. b writes "2"
 * through showMessage, and a only casts its item to c_2 before the empty onModifierFinished.
 */
package com.zalveto.games.snap.scene;

import org.andengine.c.c_2;

class CountdownTwoListener2 implements org.andengine.c.a.g {
	
	final GameScene2 scene;
	
	CountdownTwoListener2( GameScene2 aScene ) {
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
		scene.showMessage("2");
	}

	public void onModifierFinished(org.andengine.d.h.e aModifier, c_2 aItem) {
		
	}
	
}
