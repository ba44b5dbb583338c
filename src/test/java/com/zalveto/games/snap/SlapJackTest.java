/*
 * Drives the two-player jack game end to end on a SnapGameActivity under Robolectric, using taps
 * and timed waits, and checks hand counts and on-screen text. Each test opens the game from a
 * fresh activity, so the @Before settings apply to both. The first test waits for a jack to land,
 * slaps it from the right half and then slaps a non-jack from the left half. The second test
 * fetches the scene's pile by field name and checks that Back empties that same object.
 */
package com.zalveto.games.snap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalveto.games.snap.game.GameScene4;

import java.util.Stack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlapJackTest {
	@Before
	public void noHelp() {
		GamePreferences.shouldShowSlapJackHelp = false;
		// Fixes the pace, which the 0.1 s landing wait below relies on.
		GamePreferences.slapJackSpeed = GamePreferences.normalSpeed;
	}

	/** Two players: a slap on a jack takes the pile, a slap on another card gives a card away. */
	@Test
	public void twoPlayersSlapAJackAndAnotherCard() {
		SnapGameActivity activity = Play.start();
		Play.openGame(activity, 640);
		Play.tap(activity, 560, 240);
		Play.idle(0.5f);
		assertTrue(Play.shows(activity, "Player 1 vs Player 2"));
		assertEquals(26, Play.count(activity, 0));
		Play.idle(4);
		// Polls in 0.05 s steps, at most 2000 times (100 s), until the pile's top shows a jack.
		for (int i = 0; i < 2000 && !jackOnTop(activity); i++) Play.idle(0.05f);
		Play.idle(0.1f); // the jack lands: its deal takes 0.1 s
		// Player 1's count before the slap; a right-half slap on a jack must leave it unchanged.
		int other = Play.count(activity, 1);

		Play.tap(activity, 700, 240);
		assertTrue(Play.shows(activity, "Slap!"));
		assertEquals(other, Play.count(activity, 1));
		// The pile went into player 0's hand, so all 52 cards are back in the two hands.
		assertEquals(52, Play.count(activity, 0) + Play.count(activity, 1));

		// until a card other than a jack lies on the pile
		for (int i = 0; i < 400 && (Play.count(activity, 0) + Play.count(activity, 1) == 52
				|| jackOnTop(activity)); i++) {
			Play.idle(0.05f);
		}
		// The loop above stops once the hands no longer sum to 52, so a card lies on the pile, and
		// that card is not a jack; the counts are read just before the wrong slap.
		int right = Play.count(activity, 0), left = Play.count(activity, 1);
		// A left-half slap is player 1's: on a non-jack it costs player 1 one card, and player 0
		// gains it.
		Play.tap(activity, 100, 240);
		assertTrue(Play.shows(activity, "Lose one card!"));
		assertEquals(right + 1, Play.count(activity, 0));
		assertEquals(left - 1, Play.count(activity, 1));
	}

	/** Leaving a round with cards on the pile empties it for the next round. */
	@Test
	public void leavingARoundEmptiesThePile() throws Exception {
		SnapGameActivity activity = Play.start();
		Play.openGame(activity, 640);
		Play.tap(activity, 560, 240);
		Play.idle(7.5f); // banner and countdown, then a few cards
		// The scene's cardStack, fetched by field name, is the very object checked again after
		// Back, so the test sees the scene empty it in place.
		Stack<?> pile = (Stack<?>) Play.field(Play.field(activity, SnapGameActivity.class, "jack"), GameScene4.class, "cardStack");
		assertFalse(pile.isEmpty());
		activity.onBackPressed();
		assertTrue(pile.isEmpty());
	}

	/** Whether the pile's top card shows the poker sheet's jack face. */
	private static boolean jackOnTop(SnapGameActivity activity) {
		return "#9a6324".equals(Play.topFace(activity, 0, 800));
	}
}
