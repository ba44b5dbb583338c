package com.zalveto.games.snap;

import android.content.Context;

import com.zalveto.games.snap.game.GameScene;

/**
 * Unlike the other two listeners, it sends no theme or card-count event. It passes true on game
 * over and when the help closes, false when the help shows and on mode selection.
 */
class HeartAttackAdListener extends GameScene {
	final SnapGameActivity activity;
	
	HeartAttackAdListener(SnapGameActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}
	
	@Override
	public void onMoreSelected() {
		com.appbrain.b_2.a().a(activity);
		activity.analyticsTracker.trackEvent("OnInterstitialLoaded", "", "AppBrain", 0);
	}
	@Override
	public void onGameOver() {
		activity.postAdsRefresh(true);
	}
	@Override 
	public void onModeSelected(int mode) { 
		activity.analyticsTracker.trackEvent("onGameStart", "HEART_ATTACK", "", 0);
		// 0 means one player; any other mode is tracked as two.
		if (mode == 0) {
			activity.analyticsTracker.trackEvent("onGameStart", "ONE_PLAYER", "", 0);
		} else {
			activity.analyticsTracker.trackEvent("onGameStart", "TWO_PLAYERS", "", 0);
		}
		activity.postAdsRefresh(false); 
	}
	@Override
	public void onHelpShown() {
		activity.postAdsRefresh(false);
	}
	@Override 
	public void onHelpClosed() {
		activity.postAdsRefresh(true); 
	}
}
