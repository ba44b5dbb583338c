/*
 * Countdown text drawn on the given layer; when it finishes it calls GameScene2.beginPlay, which
 * brings in the buttons and deals the first pair.
 */
package com.zalveto.games.snap.game;

import org.andengine.c.a_2;

import com.zalveto.games.snap.CountdownText;
import com.zalveto.games.snap.ResourceManager;

class CountdownSprite extends CountdownText 
{
	final GameScene2 owner;
	
	CountdownSprite(GameScene2 scene, float pX, float pY, org.andengine.opengl.a.e pFont, ResourceManager theResources, a_2 cardLayer) {
		super(pX, pY, pFont, theResources, cardLayer);
		owner = scene;
	}
	
	@Override
	public void onCountdownFinished() {
		owner.beginPlay();
	}
}
