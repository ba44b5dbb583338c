package com.zalveto.games.snap;

import android.content.Context;

import com.zalveto.games.snap.game.GameScene;

/**
 * Unlike the other two listeners, it sends no theme or card-count event. It passes true on resume
 * and show, false on hide and slot selection.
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
	public void onModeSelected(int playerCount) { 
		activity.analyticsTracker.trackEvent("onGameStart", "HEART_ATTACK", "", 0);
		// 0 means one player; any other count is tracked as two.
		if (playerCount == 0) {
			activity.analyticsTracker.trackEvent("onGameStart", "ONE_PLAYER", "", 0);
		} else {
			activity.analyticsTracker.trackEvent("onGameStart", "TWO_PLAYERS", "", 0);
		}
		activity.postAdsRefresh(false); 
	}
	@Override
	public void onHidden() {
		activity.postAdsRefresh(false);
	}
	@Override 
	public void onShown() {
		activity.postAdsRefresh(true); 
	}
}
