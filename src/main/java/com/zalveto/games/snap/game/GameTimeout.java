package com.zalveto.games.snap.game;

import android.content.Context;

import com.zalveto.games.snap.GameTextures;
import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.scene.GameScene;

class GameTimeout extends GameScene {

	final GameScene4 scene;

	GameTimeout(GameScene4 passedScene, GameTextures pRegions, ResourceManager pResources,
			Context pContext) {
		super(pRegions, pResources, pContext);
		scene = passedScene;
	}

	/**
	 * Forwards the end of the dialog's round to GameScene4.onHelpClosed, which has an empty body.
	 */
	@Override
	public void onRoundEnd() {
		scene.onHelpClosed();
	}
}
