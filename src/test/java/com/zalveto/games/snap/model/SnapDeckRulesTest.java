/*
 * Plain JUnit tests of SnapDeck with no Android runtime. They cover the rank called with each
 * play, which slaps count, where a collected pile goes and how empty piles behave. Each test
 * drives a deck through startGame, playCard and collectPile, then reads sizes, turn and rank back.
 */
package com.zalveto.games.snap.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SnapDeckRulesTest {

	@Test
	public void calledRankRunsAceToKingThenWrapsAndStartsAgainAfterACollect() {
		SnapDeck deck = new SnapDeck();
		deck.startGame(52);
		StringBuilder called = new StringBuilder();
		for (int i = 0; i < 14; i++) {
			deck.playCard(deck.getTurn());
			called.append(deck.getRankName()).append(' ');
		}
		// 14 plays call A to K and then A again on the 14th, as the 13 ranks wrap.
		assertEquals("A 2 3 4 5 6 7 8 9 10 J Q K A ", called.toString());

		// Its result is ignored: the call must restart at A whatever the collect returns.
		deck.collectPile(0);
		deck.playCard(deck.getTurn());
		assertEquals("A", deck.getRankName());
	}

	/**
	 * With 8 cards (aces and twos) player 0 plays two cards, called A and 2, and player 1 slaps:
	 * a snap sends the pile to player 0, a miss to player 1, under the pile's own cards and coming
	 * back in the order they were played. A second slap on the same card is no snap.
	 */
	@Test
	public void snapOnlyOnTheCalledRankOnceAndThePileGoesUnderInPlayedOrder() {
		SnapDeck deck = new SnapDeck();
		boolean sawSnap = false, sawMiss = false;
		for (int round = 0; round < 200 && !(sawSnap && sawMiss); round++) {
			deck.startGame(8);
			// No card has been played yet, so nothing can be snapped.
			assertFalse(deck.isSnap());
			Integer first = deck.playCard(0);
			// The first play calls A, a snap when card % 13 is 0.
			assertEquals(first % 13 == 0, deck.isSnap());
			Integer second = deck.playCard(0);
			// The second play calls 2, a snap when card % 13 is 1.
			boolean snap = second % 13 == 1;
			assertEquals(snap, deck.isSnap());

			// Player 1 slaps first; the result must equal whether the call matched.
			assertEquals(snap, deck.collectPile(1));
			assertFalse(deck.collectPile(0)); // a second slap on the same card
			int taker = snap ? 0 : 1;
			// Each pile started with 4 and player 0 played 2. On a snap player 0 gets them back (2
			// + 2 = 4) and player 1 keeps 4. On a miss player 1 takes them (4 + 2 = 6) and player
			// 0 keeps 2.
			assertEquals(snap ? 4 : 2, (int) deck.getPileSize(0));
			assertEquals(snap ? 4 : 6, (int) deck.getPileSize(1));
			// Holds the two most recent cards from the taker's pile; its last two must be first
			// then second, as they went under its own cards.
			Integer[] last = new Integer[2];
			while (deck.getPileSize(taker) > 0) {
				last[0] = last[1];
				last[1] = deck.playCard(taker);
			}
			assertEquals(first, last[0]);
			assertEquals(second, last[1]);
			sawSnap |= snap;
			sawMiss |= !snap;
		}
		assertTrue(sawSnap && sawMiss);
	}

	@Test
	public void emptyPilesEqualPilesAndAnEmptyPilesPlay() {
		SnapDeck deck = new SnapDeck();
		deck.startGame(8);
		assertTrue(deck.allPilesEqual());
		assertFalse(deck.hasEmptyPile());
		assertEquals(0, (int) deck.findEmptyPile());

		for (int i = 0; i < 4; i++) deck.playCard(0);
		assertFalse(deck.allPilesEqual());
		assertTrue(deck.hasEmptyPile());
		assertEquals(0, (int) deck.findEmptyPile());

		for (int i = 0; i < 4; i++) deck.playCard(1);
		assertTrue(deck.allPilesEqual());
		// With both piles empty it returns 1; with neither empty, as at the start, it returned 0,
		// the same as with pile 0 alone empty.
		assertEquals(1, (int) deck.findEmptyPile());

		int rank = deck.getRank(), turn = deck.getTurn();
		// Pile 1's play returns null, yet the called rank still rises by one and the turn passes.
		assertNull(deck.playCard(1));
		assertEquals(0, (int) deck.getPileSize(1));
		assertEquals(rank + 1, (int) deck.getRank());
		assertEquals(1 - turn, (int) deck.getTurn());
		// Nothing is snapped after that play, so the collect fails, yet pile 0 still receives all
		// 8 discards, as a miss hands the pile to the slapper in the previous test.
		assertFalse(deck.collectPile(0));
		assertEquals(8, (int) deck.getPileSize(0));
	}
}
