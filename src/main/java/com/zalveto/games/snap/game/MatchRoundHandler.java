/*
 * Theme table for GameScene2. When the theme differs from cachedTheme, resize empties both card
 * pools so obtainCard builds sprites for the new theme. It then calls onModeSelected and
 * setupRound to start the round.
 */
package com.zalveto.games.snap.game;

import com.zalveto.games.snap.GameMode;
import com.zalveto.games.snap.GameTable;
import com.zalveto.games.snap.GameTextures;
import com.zalveto.games.snap.ResourceManager;

class MatchRoundHandler extends GameTable 
{
	final GameScene2 owner;
	
	MatchRoundHandler(GameScene2 scene, GameMode mode, GameTextures level,
			ResourceManager resources, org.andengine.c.c.e theScene) {
		super(mode, level, resources, theScene);
		
		owner = scene;
	}

	@Override
	public void resize(int theme, int cardCount)
	{
		if(owner.cachedTheme != theme){
			owner.cachedTheme = theme;
			owner.primaryCards.clear();
			owner.secondaryCards.clear();
		}
		owner.onModeSelected(owner.mode);
		owner.setupRound();
	}
}
