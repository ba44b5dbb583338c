package com.zalveto.games.snap;

import android.content.Context;

import com.zalveto.games.snap.game.GameScene2;

/**
 * Same pattern as SnapAdListener: true after round end and when the help closes, false on mode
 * selection and when the help shows.
 */
class SnapAndMatchAdListener extends GameScene2 {
	final SnapGameActivity activity;
	
	SnapAndMatchAdListener(SnapGameActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override 
	public void onModeSelected(int mode) { 
		activity.analyticsTracker.trackEvent("onGameStart", "SNAP_AND_MATCH", "", 0);
		// Mode 1 (ModeOneButton) is tracked as one player, and anything else as two.
		if (mode == 1) {
			activity.analyticsTracker.trackEvent("onGameStart", "ONE_PLAYER", "", 0);
		} else {
			activity.analyticsTracker.trackEvent("onGameStart", "TWO_PLAYERS", "", 0);
		}
		// Themes 3 and 4 produce no theme event here.
		if (GamePreferences.theme == 0) {
			activity.analyticsTracker.trackEvent("onGameStart", "Theme Animals", "", 0);
		} else if (GamePreferences.theme == 1) {
			activity.analyticsTracker.trackEvent("onGameStart", "Theme Veggies", "", 0);
		} else if (GamePreferences.theme == 2) {
			activity.analyticsTracker.trackEvent("onGameStart", "Theme Poker", "", 0);
		}
		activity.postAdsRefresh(false); 
	}
	@Override
	public void onRoundEnd() {
		activity.postAdsRefresh(true);
	}
	@Override
	public void onMoreSelected() {
		// OnInterstitialLoaded is tracked unconditionally after this call.
		com.appbrain.b_2.a().a(activity);
		activity.analyticsTracker.trackEvent("OnInterstitialLoaded", "", "AppBrain", 0);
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
