/*
 * Builds the engine view with a banner over it, loads textures into two holder objects and the
 * fonts into a third, then builds one scene per game through that game's object. It then builds a
 * menu scene whose callbacks switch the engine to those scenes. The game objects, scenes and menu
 * are kept in fields because onBackPressed compares the engine's current scene with them to decide
 * where Back leads. Preferences load first, so the theme is known when resources are created, and
 * they are saved on every pause.
 */
package com.zalveto.games.snap;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.mopub.mobileads.MoPubView;
import com.zalveto.games.snap.game.GameScene4;
import com.zalveto.games.snap.scene.CreditsScene;
import com.zalveto.games.snap.scene.SettingsScene;

import org.andengine.engine.EngineActivity;

/**
 * The start: loads the settings and resources, shows the menu and moves between it and the four
 * games. The menu's four game buttons open Snap, Snap & Match, Heart Attack and Slap Jack; its
 * lower button opens the settings, and the Menu key the credits.
 */
public class SnapGameActivity extends EngineActivity {
	/**
	 * The camera size that every scene is laid out in. FeedbackSprite positions against it, and
	 * Play.tap scales taps from it to view pixels.
	 */
	public static int cameraWidth = 800;
	public static int cameraHeight = 480;

	GoogleAnalyticsTracker analyticsTracker;
	MoPubView mopubBanner;
	private com.inmobi.androidsdk.a_2 exitInterstitial;
	private ResourceManager resources;
	private SettingsScene menu;
	private CreditsScene credits;
	/**
	 * One engine scene per game, filled by that game's object. onBackPressed tells which game is
	 * showing by comparing the current scene against these.
	 */
	private org.andengine.c.c.e snapScene, matchScene, heartScene, jackScene;
	private SnapAdListener snap;
	private SnapAndMatchAdListener match;
	private HeartAttackAdListener heart;
	private GameScene4 jack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before ResourceManager is built, because the theme passed to it is read from
		// GamePreferences.
		GamePreferences.load(this);
		AppRater.rateIfDue(this);
		analyticsTracker = GoogleAnalyticsTracker.getInstance();
		analyticsTracker.start("UA-SNAP", this);

		// Comes before the layout, which adds engineView.
		createEngine(cameraWidth, cameraHeight);
		mopubBanner = new MoPubView(this);
		// The engine view is added first so the banner lies over it along the top edge. Play.tap
		// relies on this order when it takes the engine view as this layout's first child.
		FrameLayout layout = new FrameLayout(this);
		layout.addView(engineView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		layout.addView(mopubBanner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
		setContentView(layout);
		mopubBanner.loadAd();
		// Loaded at start so it can be ready by the time Back is pressed on the main menu. If it
		// is not ready then, Back just finishes the activity.
		exitInterstitial = new com.inmobi.androidsdk.a_2(this, "snap-exit");
		exitInterstitial.setListener(new InterstitialAdListener(this));
		exitInterstitial.load();

		resources = new ResourceManager(this, engine.getTextureManager(), engine.getFontManager(),
				engine.getSoundManager(), engine.getVertexBufferObjectManager(), getAssets(), GamePreferences.theme);
		GameTextures gameTextures = new GameTextures();
		gameTextures.handRegion = resources.loadTextureRegion(R.drawable.hand);
		gameTextures.correctRegion = resources.loadTextureRegion(R.drawable.correct);
		gameTextures.wrongRegion = resources.loadTextureRegion(R.drawable.wrong);
		gameTextures.noMatchRegion = resources.loadTextureRegion(R.drawable.no_match);
		gameTextures.gameOverRegion = resources.loadTextureRegion(R.drawable.game_over);
		gameTextures.helpTitleRegion = resources.loadTextureRegion(R.drawable.help_title);
		gameTextures.themeTitleRegion = resources.loadTextureRegion(R.drawable.theme_title);
		gameTextures.replayButtonRegion = resources.loadTexture(R.drawable.btn_replay, 2);
		gameTextures.vsComputerButtonRegion = resources.loadTexture(R.drawable.btn_vs_computer, 2);
		gameTextures.twoPlayersButtonRegion = resources.loadTexture(R.drawable.btn_two_players, 2);
		gameTextures.snapButtonRegion = resources.loadTexture(R.drawable.btn_snap, 2);
		gameTextures.playButtonRegion = resources.loadTexture(R.drawable.btn_play, 2);
		gameTextures.moreButtonRegion = resources.loadTexture(R.drawable.btn_more, 2);
		gameTextures.helpButtonRegion = resources.loadTexture(R.drawable.btn_help, 2);
		gameTextures.speedButtonRegion = resources.loadTexture(R.drawable.btn_speed, 2);
		gameTextures.onePlayerButtonRegion = resources.loadTexture(R.drawable.btn_one_player, 2);
		gameTextures.prevButtonRegion = resources.loadTexture(R.drawable.btn_prev, 2);
		gameTextures.nextButtonRegion = resources.loadTexture(R.drawable.btn_next, 2);
		gameTextures.goButtonRegion = resources.loadTexture(R.drawable.btn_go, 2);
		CardTextures cardTextures = new CardTextures();
		cardTextures.logoRegion = resources.loadTextureRegion(R.drawable.logo);
		cardTextures.startButtonRegion = resources.loadTexture(R.drawable.btn_start, 2);
		cardTextures.snapButtonRegion = resources.loadTexture(R.drawable.btn_game_snap, 2);
		cardTextures.matchButtonRegion = resources.loadTexture(R.drawable.btn_game_match, 2);
		cardTextures.heartButtonRegion = resources.loadTexture(R.drawable.btn_game_heart, 2);
		cardTextures.jackButtonRegion = resources.loadTexture(R.drawable.btn_game_jack, 2);
		cardTextures.optionsButtonRegion = resources.loadTexture(R.drawable.btn_options, 2);
		TexturePair texturePair = new TexturePair();
		texturePair.headingFont = resources.headingFont;
		texturePair.bodyFont = resources.bodyFont;
		resources.loadResources();

		// All four games follow the same steps under different method names: construct, give
		// resources and textures, then fill a fresh scene. Every scene is built once here, and the
		// menu callbacks below only switch to a scene and start play.
		snap = new SnapAdListener(this, this);
		snap.setResources(resources);
		snap.setTextures(gameTextures);
		snapScene = new org.andengine.c.c.e();
		snap.buildScene(snapScene);
		match = new SnapAndMatchAdListener(this, this);
		match.setResources(resources);
		match.setLevel(gameTextures);
		matchScene = new org.andengine.c.c.e();
		match.initScene(matchScene);
		heart = new HeartAttackAdListener(this, this);
		heart.setResources(resources);
		heart.setTextureRegions(gameTextures);
		heartScene = new org.andengine.c.c.e();
		heart.setupScene(heartScene);
		// Slap Jack's More choice calls com.appbrain.b_2 with this activity and records an
		// analytics event in the OnInterstitialLoaded category.
		jack = new GameScene4(this) {
			@Override
			protected void onMoreSelected() {
				com.appbrain.b_2.a().a(SnapGameActivity.this);
				analyticsTracker.trackEvent("OnInterstitialLoaded", "", "AppBrain", 0);
			}
		};
		jack.setResources(resources);
		jack.setTextureRegions(gameTextures);
		jackScene = new org.andengine.c.c.e();
		jack.setupScene(jackScene);

		credits = new CreditsScene(this, texturePair, resources);
		// Each game callback sets the engine's scene first and then starts play. The speed is read
		// from GamePreferences at that moment, so a speed changed in the settings applies to the
		// next game started.
		menu = new SettingsScene(this, cardTextures, resources, engine.getVertexBufferObjectManager()) {
			@Override
			protected void onSnapSelected() {
				engine.setScene(snapScene);
				snap.enterScene(GamePreferences.speed);
			}

			@Override
			protected void onMatchSelected() {
				engine.setScene(matchScene);
				// Snap & Match is started with 0, not with a value from GamePreferences.
				match.startGame(0);
			}

			@Override
			protected void onHeartSelected() {
				engine.setScene(heartScene);
				heart.showMainMenu(GamePreferences.heartAttackSpeed);
			}

			@Override
			protected void onJackSelected() {
				engine.setScene(jackScene);
				jack.startGame(GamePreferences.slapJackSpeed);
			}

			@Override
			public void onOptionsSelected() {
				// Phase 1 is the options state. onBackPressed's phase 1 branch calls closeOptions,
				// and onKeyDown ignores the Menu key in this phase.
				setPhase(1);
				updatePhase();
			}
		};
		engine.setScene(menu);
	}

	/**
	 * Back closes an open dialog, help or credits scene, leaves a game or the settings for the main
	 * menu, and from the main menu exits through the exit interstitial when one is ready. It leaves
	 * the banner shown, as a help scene's or a game's own end does.
	 */
	@Override
	public void onBackPressed() {
		postAdsRefresh(true);
		org.andengine.c.c.e scene = engine.getScene();
		// An open child scene takes priority over every other case. On the menu, updatePhase then
		// runs again for the phase the menu is in.
		if (scene.getChildScene() != null) {
			scene.getChildScene().G();
			if (scene == menu) menu.updatePhase();
		} else if (scene != menu) {
			if (scene == heartScene) heart.resetScene();
			if (scene == snapScene) snap.resetGame();
			if (scene == matchScene) match.clearRoundSprites();
			if (scene == jackScene) jack.resetRound();
			engine.setScene(menu);
			menu.updatePhase();
		} else if (menu.getPhase() == 4) {
			menu.updatePhase();
			menu.setPhase(0);
		} else if (menu.getPhase() == 1) {
			menu.closeOptions();
			menu.setPhase(0);
			menu.updatePhase();
		} else if (exitInterstitial.isReady()) {
			exitInterstitial.show();
		} else {
			finish();
		}
	}

	/**
	 * The Menu key on the main menu opens the credits; Back closes them.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every condition must hold: the menu is current, nothing is open over it, and it is in
		// neither phase 1 nor phase 4. Any other Menu press falls through to the default handling.
		if (keyCode == KeyEvent.KEYCODE_MENU && engine.getScene() == menu && menu.getChildScene() == null
				&& menu.getPhase() != 1 && menu.getPhase() != 4) {
			menu.setControlsVisible(false, false);
			menu.a(credits, false, true, true);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Runs on every pause, including the pause before destroy, which is why MenuTest finds the
		// settings again after relaunching.
		GamePreferences.save(this);
	}

	void postAdsRefresh(boolean visible) {
		// runOnUiThread runs the runnable at once when already on the UI thread, and otherwise
		// posts it there.
		runOnUiThread(new VisibilityRunnable(this, visible));
	}

	static void openRatingPage(Context context) {
		// The market: URI carries this app's own package name. FLAG_ACTIVITY_NEW_TASK lets any
		// Context start the activity, not only an Activity.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
