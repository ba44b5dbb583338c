/*
 * Plays two-player Snap through the activity under Robolectric. It goes from the help on first
 * entry, through the menu, banner and countdown, to one good slap and one later wrong slap. Theme,
 * speed and help are set before each test. The slap loop watches the two discard stacks, fetched
 * by field name along with the scene and its SpitDeck, after each 0.1 s wait to tell a fresh deal
 * from a pause.
 */
package com.zalveto.games.snap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalveto.games.snap.game.GameScene3;
import com.zalveto.games.snap.model.SpitDeck;

import java.util.List;
import java.util.Stack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SnapTest {
	@Before
	public void firstEntry() {
		GamePreferences.theme = 4; // Shapes: Snap's theme table lacks it, so Snap plays on Poker
		GamePreferences.speed = GamePreferences.normalSpeed;
		GamePreferences.shouldShowHelp = true;
	}

	/**
	 * Two players on the poker theme: help on the first entry, the theme table, the banner and
	 * countdown, then the deal. A slap (player 0's pile top, right half) on matching tops takes every
	 * discard; a later one on different tops collects nothing.
	 */
	@Test
	public void twoPlayersDealAndSlap() throws Exception {
		SnapGameActivity activity = Play.start();
		Play.openGame(activity, 160);
		assertTrue(Play.shows(activity, "help_title"));
		// No tap dismisses the help; 30 s of waiting is enough for it to give way to the menu.
		Play.idle(30);
		assertFalse(Play.shows(activity, "help_title"));
		assertTrue(Play.shows(activity, "btn_vs_computer"));

		Play.tap(activity, 560, 240);
		Play.idle(1);
		assertFalse(Play.shows(activity, "btn_two_players"));
		assertTrue(Play.shows(activity, "btn_go"));
		Play.tap(activity, 720, 432);
		assertTrue(Play.shows(activity, "\"Player 1 vs Player 2\""));
		// Each player starts with half of the 52 cards.
		assertTrue(Play.shows(activity, "text \"26\""));
		Play.idle(2);
		assertTrue(Play.shows(activity, "text \"3\""));
		Play.idle(4);
		assertTrue(Play.shows(activity, "(Card)"));
		List<String> sounds = activity.getEngine().getSoundManager().getPlayedSounds();
		assertEquals(3, sounds.stream().filter("tick.ogg"::equals).count());

		// These three objects are fetched by field name; index 0 of stackPiles is player 0's
		// stack, named right here.
		GameScene3 snap = (GameScene3) Play.field(activity, SnapGameActivity.class, "snap");
		SpitDeck deck = (SpitDeck) Play.field(snap, GameScene3.class, "gameLogic");
		List<?> piles = (List<?>) Play.field(snap, GameScene3.class, "stackPiles");
		Stack<?> right = (Stack<?>) piles.get(0);
		Stack<?> left = (Stack<?>) piles.get(1);
		boolean snapped = false;
		boolean missed = false;
		// The discard total seen at the last step; an unchanged total means no card was dealt
		// since.
		int dealt = 0;
		// The deal makes the tops match within the first three rounds.
		for (int step = 0; step < 600 && !missed; step++) {
			Play.idle(0.1f);
			// Skips steps with no new card and steps where a stack is empty, since two empty
			// stacks count as a match in SpitDeck and would give a slap with nothing to take.
			if (right.size() + left.size() == dealt || right.isEmpty() || left.isEmpty()) {
				dealt = right.size() + left.size();
				continue;
			}
			// Just after a deal: the next card comes a second later, so the tap sees these tops.
			dealt = right.size() + left.size();
			boolean match = Play.topFace(activity, 400, 800).equals(Play.topFace(activity, 0, 400));
			// Player 0's hand before the slap, to check that it gains every discard.
			int before = deck.getPileSize(0);
			if (!snapped && match) {
				Play.tap(activity, 530, 160);
				// A good slap adds both stacks to the hand: after three cards each, 23 in hand
				// plus 6 discards gives 29.
				assertEquals(before + dealt, (int) deck.getPileSize(0));
				assertTrue(right.isEmpty() && left.isEmpty());
				assertTrue(Play.shows(activity, "\"Snap!\""));
				assertTrue(Play.shows(activity, "text \"" + (before + dealt) + "\""));
				snapped = true;
				// A player's next slap counts once the previous one's 1.2 s have passed.
				Play.idle(1.2f);
			} else if (snapped && !match) {
				Play.tap(activity, 530, 160);
				assertEquals(before, (int) deck.getPileSize(0));
				assertEquals(dealt, right.size() + left.size());
				// Ends the loop. The 600-step bound (60 s) makes the final assert fail if either
				// slap never happened.
				missed = true;
			}
		}
		assertTrue(missed && snapped);
	}
}
