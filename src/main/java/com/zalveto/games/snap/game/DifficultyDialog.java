package com.zalveto.games.snap.game;

import android.content.Context;

import com.zalveto.games.snap.GamePreferences;
import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.scene.SpeedSettingsScene;

class DifficultyDialog extends SpeedSettingsScene {

	final GameScene4 scene;
	
	DifficultyDialog(GameScene4 passedScene, Context pContext, ResourceManager pResources) {
		super(pContext, pResources);
		scene = passedScene;
	}

	/**
	 * The new speed becomes the deal interval. The running timer picks it up only at the next
	 * refreshTimer, in beginPlay.
	 */
	@Override
	public void onSpeedChanged() {
		scene.setDealInterval(GamePreferences.slapJackSpeed);
	}
};
