/*
 * Unit tests of SnapRound's take, turn and end-of-round rules, with no activity. The round helper
 * builds an anonymous SnapRound whose onMiss and onCardLost hooks append "won n" and "lost n" to
 * hooks. It then pushes each test's cards into the private piles and sets currentPlayer by
 * reflection, so each test starts from an exact position. The tests play cards, take the pile and
 * compare pile sizes, turns and hook calls.
 */
package com.zalveto.games.snap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalveto.games.snap.model.SnapRound;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;

import org.junit.Test;

/** SnapRound's rules. Card 10 is a jack (rank 10 of suit 0); piles are listed bottom to top. */
public class SnapRoundTest {
	/**
	 * Hook calls in order; onMiss is recorded as "won n" and onCardLost as "lost n".
	 */
	private final List<String> hooks = new ArrayList<>();

	@Test
	public void aJackTakesThePileInPlayedOrderAndALaterTakeOnlyMisses() throws Exception {
		// Player 0 plays 2, then player 1 plays its top card 10, a jack, so the jack lies on the
		// discard.
		SnapRound round = round(0, new int[] {1, 2}, new int[] {3, 10});
		round.playCard(0);
		round.playCard(1);
		assertTrue(round.isJackOnTop());

		assertTrue(round.takePile(0));
		// Player 0 keeps card 1 and gains the two played cards, 2 and 10: 1 + 2 = 3.
		assertEquals(3, (int) round.getPileSize(0));
		assertFalse(round.isJackOnTop());
		// The pile is already gone, so the late take returns false and fires onMiss for player 1.
		// It costs nothing, and player 1 keeps its card 3.
		assertFalse(round.takePile(1));
		assertEquals(Arrays.asList("won 1"), hooks);
		assertEquals(1, (int) round.getPileSize(1));
		assertFalse(round.isRoundOver());

		// Own card first, then the taken cards in the order they were played, the jack last.
		assertEquals(1, (int) round.playCard(0));
		assertEquals(2, (int) round.playCard(0));
		assertEquals(10, (int) round.playCard(0));
	}

	@Test
	public void aTakeWithoutAJackGivesTheTopCardAwayAndPassesTheTurnFromAnEmptyPile() throws Exception {
		// Player 1 plays 5 and the turn passes to player 0, who then takes with no jack on top.
		SnapRound round = round(1, new int[] {1}, new int[] {3, 4, 5});
		round.playCard(1);
		assertEquals(0, (int) round.getCurrentPlayer());

		assertFalse(round.takePile(0));
		assertEquals(Arrays.asList("lost 0"), hooks);
		assertEquals(0, (int) round.getPileSize(0));
		assertEquals(3, (int) round.getPileSize(1));
		assertEquals(1, (int) round.getCurrentPlayer());
		// The lost card went on top of pile 1 (2 left + 1 = 3), which is why player 1's next play
		// returns it. Taken piles instead go underneath, as the first test shows.
		assertEquals(1, (int) round.playCard(1));
		assertFalse(round.isRoundOver());
	}

	@Test
	public void theTurnStaysOverAnEmptyPileAndIsPileEmptyReadsTheOpponentsFlag() throws Exception {
		// Player 0 starts with no cards, so after player 1 plays 4 the turn stays with player 1.
		SnapRound round = round(1, new int[] {}, new int[] {3, 4});
		round.playCard(1);
		assertEquals(1, (int) round.getCurrentPlayer());
		// Player 1's opponent is player 0, whose pile is empty; player 0's opponent still holds
		// card 3.
		assertTrue(round.isOpponentPileEmpty(1));
		assertFalse(round.isOpponentPileEmpty(0));
		// A play from an empty pile leaves the top card for the next take to judge.
		assertEquals(null, round.playCard(0));
		// The 4 still on the discard is not a jack. Player 1's take is wrong and gives its last
		// card, 3, to player 0, whose pile goes from 0 to 1.
		assertFalse(round.takePile(1));
		assertEquals(1, (int) round.getPileSize(0));
	}

	@Test
	public void theRoundEndsBySnapPlayerOrEmptyPiles() throws Exception {
		// Player 0 has no cards: a jack taken by player 1 ends the round, taken by player 0 it does not.
		SnapRound round = round(1, new int[] {}, new int[] {10, 3});
		round.playCard(1);
		round.playCard(1);
		assertTrue(round.takePile(0));
		assertFalse(round.isRoundOver());
		round = round(1, new int[] {}, new int[] {3, 10});
		round.playCard(1);
		assertTrue(round.takePile(1));
		assertTrue(round.isRoundOver());
		assertFalse(round.isGameOver());
		// Player 1 holds every card, 3 and 10, so its pile is the largest; the round is over but
		// the game is not.
		assertEquals(1, (int) round.findLargestPile());

		// A wrong take by the player with no cards ends the round too.
		round = round(1, new int[] {}, new int[] {3, 4});
		round.playCard(1);
		assertFalse(round.takePile(0));
		assertTrue(round.isRoundOver());

		// All piles played out: over and a draw; equal piles give index 0 as the largest.
		round = round(0, new int[] {1}, new int[] {3});
		round.playCard(0);
		// Pile 1 still holds one card, so the round goes on.
		assertFalse(round.isRoundOver());
		round.playCard(1);
		assertTrue(round.isRoundOver());
		assertTrue(round.isGameOver());
		assertEquals(0, (int) round.findLargestPile());
	}

	/** A round with the given piles and turn, recording its two hooks. */
	@SuppressWarnings("unchecked")
	private SnapRound round(int current, int[] pile0, int[] pile1) throws Exception {
		SnapRound round = new SnapRound() {
			@Override
			public void onMiss(int player) {
				hooks.add("won " + player);
			}

			@Override
			public void onCardLost(int player) {
				hooks.add("lost " + player);
			}
		};
		// Cleared here rather than in a @Before, so a test that builds several rounds checks only
		// the hooks of the last one built.
		hooks.clear();
		// Items of piles are cast to Stack<Integer>; pushing in array order makes the last element
		// the top, matching the bottom-to-top listing.
		List<?> piles = (List<?>) field("piles").get(round);
		for (int card : pile0) ((Stack<Integer>) piles.get(0)).push(card);
		for (int card : pile1) ((Stack<Integer>) piles.get(1)).push(card);
		// Sets the turn directly; no play is needed to reach it.
		field("currentPlayer").set(round, current);
		return round;
	}

	private static Field field(String name) throws Exception {
		// getDeclaredField only sees fields declared on the class it is called on, not inherited
		// ones. The anonymous subclass declares none, so the lookup must go through
		// SnapRound.class, not round.getClass().
		Field field = SnapRound.class.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}
}
