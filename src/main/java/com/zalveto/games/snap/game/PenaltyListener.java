/*
 * Rules object built in GameScene4's constructor; it turns onCardLost and onMiss into showMessage
 * calls, sending player 0's messages to slot 0 and any other index to slot 1.
 */
package com.zalveto.games.snap.game;

import com.zalveto.games.snap.R;
import com.zalveto.games.snap.model.SnapRound;

class PenaltyListener extends SnapRound {

	final GameScene4 scene;

	PenaltyListener(GameScene4 passedScene) {
		scene = passedScene;
	}
		
	@Override
	public void onCardLost(int playerIndex) {
		if (playerIndex == 0) {
			scene.showMessage(0, scene.context.getString(R.string.lose_one_card));
		} else {
			scene.showMessage(1, scene.context.getString(R.string.lose_one_card));				
		}
	}
	
	@Override
	public void onMiss(int playerIndex) {
		if (playerIndex == 0) {
			scene.showMessage(0, scene.context.getString(R.string.miss));
		} else {
			scene.showMessage(1, scene.context.getString(R.string.miss));				
		}
	}
	
};
