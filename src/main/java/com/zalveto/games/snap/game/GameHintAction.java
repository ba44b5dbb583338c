package com.zalveto.games.snap.game;

import com.zalveto.games.snap.GameTextures;
import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.scene.GameScene2;

class GameHintAction extends GameScene2 {
	final GameScene game;

	GameHintAction(GameScene game, GameTextures gameTextures,
			ResourceManager resources) {
		super(gameTextures, resources);
		this.game = game;
	}

	@Override
	public void onRestart() {
		// Restarting this scene hands control back to the game's onHelpClosed.
		game.onHelpClosed();
	}
}
