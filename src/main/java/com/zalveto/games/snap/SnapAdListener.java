package com.zalveto.games.snap;

import android.content.Context;

import com.zalveto.games.snap.game.GameScene3;

/**
 * Reports game events and calls postAdsRefresh: true on game over and when the help closes, false
 * on game start and when the help shows.
 */
class SnapAdListener extends GameScene3 {
	final SnapGameActivity activity;
	
	SnapAdListener(SnapGameActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}
	
	@Override 
	public void onModeSelected(int mode) { 
		activity.analyticsTracker.trackEvent("onGameStart", "SNAP", "", 0);
		// Only themes 0 to 2 send a theme event; themes 3 and 4 send none.
		if (GamePreferences.theme == 0) {
			activity.analyticsTracker.trackEvent("onGameStart", "Theme Animals", "", 0);
		} else if (GamePreferences.theme == 1) {
			activity.analyticsTracker.trackEvent("onGameStart", "Theme Veggies", "", 0);
		} else if (GamePreferences.theme == 2) {
			activity.analyticsTracker.trackEvent("onGameStart", "Theme Poker", "", 0);
		}
		// mode 0 counts as one player, and any other value as two.
		if (mode == 0) {
			activity.analyticsTracker.trackEvent("onGameStart", "ONE_PLAYER", "", 0);
		} else {
			activity.analyticsTracker.trackEvent("onGameStart", "TWO_PLAYERS", "", 0);
		}
		activity.analyticsTracker.trackEvent("onGameStart", 
				"Card Count: " + Integer.toString(GamePreferences.cardCount), "", 0);
		activity.postAdsRefresh(false);
	} 
	@Override
	public void onMoreSelected() {
		// The OnInterstitialLoaded event is sent right after this call, whatever the call did.
		com.appbrain.b_2.a().a(activity);
		activity.analyticsTracker.trackEvent("OnInterstitialLoaded", "", "AppBrain", 0);
	}
	@Override
	public void onGameOver() {
		activity.postAdsRefresh(true);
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
