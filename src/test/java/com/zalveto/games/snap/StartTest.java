/*
 * Walks SnapGameActivity's screens under Robolectric: the main menu, the game list, the Snap help
 * and menu, a game start, and Back out to the main menu. At each step it checks what is shown,
 * which scene object is current and the banner's visibility. At the end, Back on the main menu
 * finishes the activity. The lines Play.screen returns for the first screen are printed before any
 * assertion.
 */
package com.zalveto.games.snap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/** The README's start command runs this test: it prints what the first screen shows. */
	@Test
	public void startsOnTheMainMenuAndMovesBetweenScreens() {
		SnapGameActivity activity = Play.start();
		for (String line : Play.screen(activity)) System.out.println(line);
		assertTrue(Play.shows(activity, "sprite logo"));
		assertTrue(Play.shows(activity, "btn_start"));
		assertFalse(Play.shows(activity, "btn_game_snap"));
		// Kept so that a later check can confirm Back returns this same scene object rather than a
		// new one.
		Object menu = activity.getEngine().getScene();

		// Start: the game list replaces the main menu's buttons.
		Play.tap(activity, 616, 264);
		Play.idle(1);
		assertTrue(Play.shows(activity, "btn_game_snap"));
		assertTrue(Play.shows(activity, "btn_game_jack"));
		assertFalse(Play.shows(activity, "btn_start"));

		// Snap: its help hides the banner, and the game hides it while it plays. Back shows it.
		Play.tap(activity, 160, 264);
		Play.idle(1);
		// Snap opens a scene other than the menu's.
		assertNotSame(menu, activity.getEngine().getScene());
		assertTrue(Play.shows(activity, "help_title"));
		assertEquals(View.INVISIBLE, activity.mopubBanner.getVisibility());
		activity.onBackPressed();
		Play.idle(1);
		assertFalse(Play.shows(activity, "help_title"));
		assertTrue(Play.shows(activity, "btn_vs_computer"));
		assertEquals(View.VISIBLE, activity.mopubBanner.getVisibility());
		// The same two-player then go taps that SnapTest uses to start a game.
		Play.tap(activity, 560, 240);
		Play.idle(1);
		Play.tap(activity, 720, 432);
		assertEquals(View.INVISIBLE, activity.mopubBanner.getVisibility());

		activity.onBackPressed();
		Play.idle(1);
		assertSame(menu, activity.getEngine().getScene());
		assertTrue(Play.shows(activity, "btn_start"));
		assertEquals(View.VISIBLE, activity.mopubBanner.getVisibility());

		// The exit interstitial never has an ad here: Back on the main menu exits at once.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
