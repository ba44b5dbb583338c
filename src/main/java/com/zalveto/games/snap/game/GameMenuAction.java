package com.zalveto.games.snap.game;

import android.content.Context;

import com.zalveto.games.snap.GamePreferences;
import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.scene.SecondSpeedMenuScene;

class GameMenuAction extends SecondSpeedMenuScene {
	final GameScene game;

	GameMenuAction(GameScene game, Context context,
			ResourceManager resources) {
		super(context, resources);
		this.game = game;
	}

	@Override
	public void onSpeedChosen() {
		// The interval comes from the shared heartAttackSpeed preference rather than from a
		// callback argument.
		game.setDealInterval(GamePreferences.heartAttackSpeed);
	}
}
