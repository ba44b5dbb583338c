/*
 * Card sprite owned by GameScene2 whose reset override passes the sprite to the owner's scene
 * through a, without calling the base reset.
 */
package com.zalveto.games.snap.game;

import com.zalveto.games.snap.Card;

class CardSprite extends Card 
{
	final GameScene2 owner;
	
	CardSprite(GameScene2 scene, int ID, float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(ID, pX, pY, pTextureRegion, pVertexBufferObjectManager);
		
		owner = scene;
	}

	@Override
	public void reset() {
		owner.scene.a((org.andengine.c.c.d) this);
	}

}
