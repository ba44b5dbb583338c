/*
 * Plays Snap & Match on a SnapGameActivity under Robolectric. On first entry the help plays. One
 * player then picks a theme, snaps up to the win count and sets a record, and a replay runs the
 * clock out. setUp lowers the static SnapScore.winCount to 2 and clears the best time so that a
 * short game must give a new record. snapOn and showsPair play cards by comparing the two top
 * faces read from the screen.
 */
package com.zalveto.games.snap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalveto.games.snap.model.SnapScore;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Snap & Match, one player against the clock, from the menu to the end of two games. */
@RunWith(RobolectricTestRunner.class)
public class SnapAndMatchTest {

	@Before
	public void setUp() {
		// With help on, the first entry opens it as a child scene, which the first assertion
		// checks.
		GamePreferences.shouldShowSnapAndMatchHelp = true;
		GamePreferences.theme = 2;
		// With no best time stored (-1), the win below is expected to show "New record".
		GamePreferences.snapAndMatchBestTime = -1;
		SnapScore.winCount = 2; // short games
	}

	@After
	public void tearDown() {
		// winCount is static; putting 15 back keeps the lowered value from leaking into other
		// tests in the same JVM.
		SnapScore.winCount = 15;
	}

	@Test
	public void onePlayerSnapsToWinCountThenRunsOutOfTime() {
		SnapGameActivity activity = Play.start();
		Play.openGame(activity, 320);
		assertNotNull(activity.getEngine().getScene().getChildScene()); // first time: help plays
		Play.idle(12);
		assertNull(activity.getEngine().getScene().getChildScene());
		assertTrue(Play.shows(activity, "btn_two_players"));

		List<String> events = activity.analyticsTracker.events;
		// Only events tracked after this point are searched, so events from the menus can't
		// satisfy the checks below.
		int tracked = events.size();
		Play.tap(activity, 240, 240); // one player
		Play.idle(1);
		assertTrue(Play.shows(activity, "theme_title"));
		Play.tap(activity, 720, 432); // go
		Play.idle(5);
		// Events read as category/action/label/value, here with an empty label and value 0.
		assertTrue(events.subList(tracked, events.size()).contains("onGameStart/ONE_PLAYER//0"));
		assertFalse(events.subList(tracked, events.size()).contains("onGameStart/TWO_PLAYERS//0"));
		assertTrue(Play.shows(activity, "\"Snap: 0/2\""));
		assertTrue(Play.shows(activity, "\"Time: 59."));

		snapOn(activity, true);
		assertTrue(Play.shows(activity, "\"Snap: 1/2\""));
		assertTrue(Play.shows(activity, "sprite correct"));
		// A snap on unequal cards takes back the point just won, so the score goes from 1 to 0.
		snapOn(activity, false);
		assertTrue(Play.shows(activity, "\"Snap: 0/2\""));
		assertTrue(Play.shows(activity, "sprite wrong"));
		snapOn(activity, true);
		snapOn(activity, true);
		// The second good snap reaches winCount 2; the 1.5 s wait lets the game-over screen
		// appear.
		Play.idle(1.5f);
		assertTrue(Play.shows(activity, "\"Snap: 2/2\""));
		assertTrue(Play.shows(activity, "sprite game_over"));
		assertTrue(Play.shows(activity, "\"New record: "));
		// The best time is kept in milliseconds and must lie between 0 and 60000, within the
		// one-minute clock.
		assertTrue(GamePreferences.snapAndMatchBestTime > 0 && GamePreferences.snapAndMatchBestTime < 60000);
		assertFalse(Play.shows(activity, "btn_snap"));

		Play.tap(activity, 200, 336); // replay
		Play.idle(5);
		assertTrue(Play.shows(activity, "btn_snap"));
		// 61 s outlasts the one-minute clock, so this game ends on time with no match.
		Play.idle(61);
		assertTrue(Play.shows(activity, "\"Time: 00.000\""));
		assertTrue(Play.shows(activity, "sprite no_match"));
		assertFalse(Play.shows(activity, "btn_snap"));
		// b_2.shown counts calls to show an interstitial; the more button must raise it by exactly
		// one.
		int shown = com.appbrain.b_2.shown;
		Play.tap(activity, 600, 336); // more
		assertEquals(shown + 1, com.appbrain.b_2.shown);
	}

	/** Plays pairs until the two cards showing do (or don't) match, then snaps. */
	private static void snapOn(SnapGameActivity activity, boolean pair) {
		// Draws with the button at 720,384, at most 100 times and 0.3 s apart, until the tops
		// match or differ as asked. If that never happens, the assert below fails the test.
		for (int i = 0; i < 100 && showsPair(activity) != pair; i++) {
			Play.tap(activity, 720, 384);
			Play.idle(0.3f);
		}
		assertEquals(pair, showsPair(activity));
		// Then taps the snap button.
		Play.tap(activity, 720, 288);
		Play.idle(0.3f);
	}

	/** Whether the two cards on top show the same face. */
	private static boolean showsPair(SnapGameActivity activity) {
		// Compares the faces Play.topFace reads over the ranges 400 to 800 and 0 to 400, the two
		// cards on show.
		return Play.topFace(activity, 400, 800).equals(Play.topFace(activity, 0, 400));
	}
}
