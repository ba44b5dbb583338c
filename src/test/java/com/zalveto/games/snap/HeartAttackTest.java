/*
 * Plays two-player Heart Attack through taps and screen text only. It reads the deck and the pile
 * by reflection to know when a slap should match and to check the pile after leaving.
 */
package com.zalveto.games.snap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalveto.games.snap.game.GameScene;
import com.zalveto.games.snap.model.SnapDeck;

import java.util.Stack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeartAttackTest {
	/**
	 * Two players: cards are dealt with the called rank shown; a slap (right half, player 0) on a
	 * match sends the pile to the other player; a slap (left half, player 1) on no match makes the
	 * slapper take it. The deck says when the top card matches; a player running low slaps a miss
	 * to keep the game going until a match comes.
	 */
	@Test
	public void twoPlayersSlapOnTheCalledRank() throws Exception {
		// Turning help off and using normal speed make the fixed waits below hold: 5.8 s to the
		// first card, then one card a second.
		GamePreferences.shouldShowHeartAttackHelp = false;
		GamePreferences.heartAttackSpeed = GamePreferences.normalSpeed;
		SnapGameActivity activity = Play.start();
		Play.openGame(activity, 480);
		SnapDeck deck = (SnapDeck) Play.field(Play.field(activity, SnapGameActivity.class, "heart"), GameScene.class, "deck");

		// This point picks the two-player mode, whose banner must then show.
		Play.tap(activity, 560, 240);
		assertTrue(Play.shows(activity, "Player 1 vs Player 2"));
		Play.idle(5.8f); // banner and countdown, then a card every second
		assertTrue(Play.shows(activity, "(Card)"));
		assertTrue(Play.shows(activity, "text \"A\""));
		Play.idle(1);
		assertTrue(Play.shows(activity, "text \"2\""));

		boolean matched = false, missed = false;
		// Starts at 2 so a slap may come at once. After a slap it is set to 0.5, so at least ten
		// more 0.1 s steps pass before the next slap.
		float sinceSlap = 2;
		// 3000 steps of 0.1 s cap the search at about 300 s of game time, plus 0.4 s for each
		// slap.
		for (int i = 0; i < 3000 && !(matched && missed); i++) {
			Play.idle(0.1f);
			sinceSlap += 0.1f;
			// Skips steps where the deck reports a negative rank or where the last slap was too
			// recent.
			if (deck.getRank() < 0 || sinceSlap < 1.5f) continue;
			assertTrue(Play.shows(activity, "text \"" + deck.getRankName() + "\""));
			int right = Play.count(activity, 0), left = Play.count(activity, 1);
			if (deck.isSnap() && !matched) {
				Play.tap(activity, 700, 240);
				Play.idle(0.4f);
				assertEquals(right, Play.count(activity, 0));
				// The counts always total 52, so after player 0 slaps a match holding 20, player 1
				// must hold 32 and the pile is empty.
				assertEquals(52 - right, Play.count(activity, 1));
				matched = true;
			} else if (!deck.isSnap() && (!missed || Math.min(left, right) <= 3)) {
				// The first miss is always slapped on the left, by player 1. Later misses are
				// slapped by whoever holds fewer cards, who then takes the pile. For example, left
				// 3 and right 40 taps x 100.
				Play.tap(activity, left <= right || !missed ? 100 : 700, 240);
				Play.idle(0.4f);
				if (!missed) {
					// The slapper took the pile, so player 0's count is unchanged and player 1
					// holds the remainder of the 52.
					assertEquals(right, Play.count(activity, 0));
					assertEquals(52 - right, Play.count(activity, 1));
					assertTrue(Play.shows(activity, "Miss!"));
					missed = true;
				}
			} else {
				continue;
			}
			// Reached only after a slap, since every other path continues.
			sinceSlap = 0.5f;
		}
		assertTrue("a match came", matched);
		assertTrue(missed);

		// Leaving with cards on the pile empties it for the next round.
		Play.idle(2);
		Stack<?> pile = (Stack<?>) Play.field(Play.field(activity, SnapGameActivity.class, "heart"), GameScene.class, "cardStack");
		assertFalse(pile.isEmpty());
		// onBackPressed calls heart.resetScene for this scene, which must clear the pile.
		activity.onBackPressed();
		assertTrue(pile.isEmpty());
	}
}
