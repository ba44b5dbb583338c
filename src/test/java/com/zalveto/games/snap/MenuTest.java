/*
 * Drives SnapGameActivity through Robolectric with taps and key events, then checks screen text,
 * GamePreferences and the dialogs shown. defaults resets the static preferences, which otherwise
 * carry over between tests and launches in one process.
 */
package com.zalveto.games.snap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/** Settings, credits and the rating prompt, used from the start as a user does. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * Theme 2 is the one that shows as "[ Poker ]"; normal speed and 28 cards complete the
	 * starting point that every assertion below counts from.
	 */
	@Before
	public void defaults() {
		GamePreferences.theme = 2;
		GamePreferences.speed = GamePreferences.normalSpeed;
		GamePreferences.cardCount = 28;
	}

	@Test
	public void settingsStepStoreAndLastAcrossLaunches() {
		ActivityController<SnapGameActivity> launch = Robolectric.buildActivity(SnapGameActivity.class).setup();
		SnapGameActivity activity = launch.get();
		Play.idle(1);
		// 616, 336 is the settings button on the main menu; 616, 264 is Start.
		Play.tap(activity, 616, 336);
		Play.idle(1);
		assertTrue(Play.shows(activity, "[ Poker ]") && Play.shows(activity, "[ Medium ]") && Play.shows(activity, "[ 28 ]"));
		assertFalse(Play.shows(activity, "btn_start"));

		// The settings rows sit at y 264 for theme, 336 for speed and 408 for cards, each tapped
		// at x 666 to step forward. Two steps from 28 reach 52.
		Play.tap(activity, 666, 408);
		Play.tap(activity, 666, 408);
		assertEquals(52, GamePreferences.cardCount);
		// Leaving poker removes the selected 52 option; the selection falls back to 32.
		Play.tap(activity, 666, 264);
		// One step moves the theme from 2 to 3.
		assertEquals(3, GamePreferences.theme);
		assertTrue(Play.shows(activity, "[ Maths ]") && Play.shows(activity, "[ 32 ]"));
		assertTrue(Play.shows(activity, "background sprite maths_bg"));
		assertEquals(32, GamePreferences.cardCount);
		// In this theme, the step after 32 is 20.
		Play.tap(activity, 666, 408);
		assertTrue(Play.shows(activity, "[ 20 ]"));
		Play.tap(activity, 666, 336);
		assertTrue(Play.shows(activity, "[ Fast ]"));
		assertEquals(GamePreferences.fastSpeed, GamePreferences.speed, 0f);

		// In phase 1, Back closes the settings and brings the start button back.
		activity.onBackPressed();
		Play.idle(1);
		assertFalse(Play.shows(activity, "[ Maths ]"));
		assertTrue(Play.shows(activity, "btn_start"));
		// Pausing on the way to destroy saves the preferences that the relaunch must read.
		launch.pause().stop().destroy();

		// Overwrites the statics again, so the values seen after relaunch can only come from
		// GamePreferences.load.
		defaults();
		activity = Play.start();
		assertEquals(3, GamePreferences.theme);
		Play.tap(activity, 616, 336);
		Play.idle(1);
		assertTrue(Play.shows(activity, "[ Maths ]") && Play.shows(activity, "[ Fast ]"));
	}

	@Test
	public void creditsShowTheVersionInOneColumn() throws Exception {
		SnapGameActivity activity = Play.start();
		activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		Play.idle(1);
		String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		assertTrue(Play.shows(activity, "\"Snap! Version " + version + "\""));
		assertTrue(Play.shows(activity, activity.getString(R.string.special_thanks)));
		// Each text line must be centred on x 400 to within 1 and lie lower than the one before.
		// For example, text 200 wide at x 300 has its centre at 300 + 100 = 400.
		float lastY = -1;
		int lines = 0;
		for (String line : Play.screen(activity)) {
			if (!line.startsWith("text ")) continue;
			// Reads X from after " at " and the width from between the closing quote and " at ",
			// in the "text "..." WxH at X,Y" form.
			String[] at = line.substring(line.lastIndexOf(" at ") + 4).split(",");
			String[] size = line.substring(line.lastIndexOf("\" ") + 2, line.lastIndexOf(" at ")).split("x");
			assertEquals(line, 400f, Float.parseFloat(at[0]) + Float.parseFloat(size[0]) / 2, 1f);
			assertTrue(line, Float.parseFloat(at[1]) > lastY);
			lastY = Float.parseFloat(at[1]);
			lines++;
		}
		assertEquals(8, lines);
	}

	/** AppRater reads System.currentTimeMillis: instrumented, it follows Robolectric's clock. */
	@Test
	@Config(instrumentedPackages = "com.zalveto.games.snap")
	public void ratingPromptAfterTenLaunchesAndThreeDaysUntilNoThanks() {
		// The first launch is at the starting time. Three days less a minute then pass, and nine
		// more launches make ten without any prompt.
		launch();
		ShadowSystemClock.advanceBy(Duration.ofDays(3).minusMinutes(1));
		for (int i = 2; i <= 10; i++) launch();
		assertEquals(0, ShadowDialog.getShownDialogs().size());

		// The extra minute completes three days, so the next launch prompts.
		ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
		SnapGameActivity activity = launch();
		click("Rate");
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertTrue(store.getDataString().endsWith("id=" + activity.getPackageName()));
		// Rate, Remind me later and No each answer one prompt. After No, two more launches show
		// nothing, which leaves three dialogs in all.
		launch();
		click("Remind me later");
		launch();
		click("No");
		launch();
		launch();
		assertEquals(3, ShadowDialog.getShownDialogs().size());
	}

	/**
	 * Runs one activity from create to destroy per call and returns it afterwards, so the intents
	 * it started can still be read.
	 */
	private static SnapGameActivity launch() {
		ActivityController<SnapGameActivity> launch = Robolectric.buildActivity(SnapGameActivity.class).setup();
		launch.pause().stop().destroy();
		return launch.get();
	}

	/** Clicks the button of the showing rating dialog whose text starts with the given words. */
	private static void click(String words) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		Button button = find(dialog.getWindow().getDecorView(), words);
		button.performClick();
		assertFalse(dialog.isShowing());
	}

	/**
	 * Depth-first search of the view tree that returns the first Button whose text starts with
	 * words, or null. With null, click fails at performClick.
	 */
	private static Button find(View view, String words) {
		if (view instanceof Button && ((Button) view).getText().toString().startsWith(words)) return (Button) view;
		if (!(view instanceof ViewGroup)) return null;
		for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
			Button found = find(((ViewGroup) view).getChildAt(i), words);
			if (found != null) return found;
		}
		return null;
	}
}
