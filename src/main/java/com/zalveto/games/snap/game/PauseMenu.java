package com.zalveto.games.snap.game;

import com.zalveto.games.snap.GameTextures;
import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.scene.SnapLevelOneScene;

/**
 * Help and pause scene opened by showHelp. Its release forwards to the onHelpClosed hook.
 */
class PauseMenu extends SnapLevelOneScene 
{
	final GameScene2 owner;

	PauseMenu(GameScene2 scene, GameTextures level, ResourceManager resources) {
		super(level, resources);
		
		owner = scene;
	}
	
	@Override
	public void release() {
		owner.onHelpClosed();
	}

}
