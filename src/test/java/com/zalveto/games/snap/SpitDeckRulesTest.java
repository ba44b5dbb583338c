/*
 * Unit tests of SpitDeck's deal and pile rules under Robolectric, driving a deck directly through
 * startGame, playCard and the pile queries. The first test deals 50 times so that its checks hold
 * across many deals, and records each pile's cards in play order. The other two use 8-card games,
 * 4 a pile, to check matching discard tops, the order of a collect, the snapped flag, pile sizes
 * and a play from an empty pile.
 */
package com.zalveto.games.snap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalveto.games.snap.model.SpitDeck;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpitDeckRulesTest {

	/**
	 * 16 cards give 8 a pile of ranks 0..3, all different. The deal is redone until a pair at the
	 * same depth of the top three matches and no pile holds more than 8 / 3 = 2 of its top's rank.
	 */
	@Test
	public void dealPassesTheRedealChecks() {
		SpitDeck deck = new SpitDeck();
		for (int game = 0; game < 50; game++) {
			deck.startGame(16);
			// startGame(16) leaves the static handSize at 16 / 2 = 8.
			assertEquals(8, SpitDeck.handSize);
			List<List<Integer>> played = new ArrayList<>();
			played.add(new ArrayList<Integer>());
			played.add(new ArrayList<Integer>());
			boolean topMatch = false;
			for (int round = 0; round < 8; round++) {
				played.get(0).add(deck.playCard(0));
				played.get(1).add(deck.playCard(1));
				// Only the first three rounds count toward the top-match check.
				if (round < 3 && deck.discardTopsMatch()) topMatch = true;
			}
			assertTrue(topMatch);
			HashSet<Integer> all = new HashSet<>();
			for (List<Integer> pile : played) {
				all.addAll(pile);
				// pile.get(0) is the first card played, the pile's top at the deal; % 13 takes its
				// rank.
				int topRank = pile.get(0) % 13;
				assertTrue(pile.stream().filter(card -> card % 13 == topRank).count() <= 2);
				assertTrue(pile.stream().allMatch(card -> card % 13 < 4));
			}
			// 16 distinct values across both piles, so no card was dealt twice.
			assertEquals(16, all.size());
		}
	}

	/**
	 * Two empty discard stacks match, one empty one doesn't. A collect on matching tops puts pile
	 * 0's discards (top first) then pile 1's at the bottom, so they come back as pile 1's in the
	 * order played, then pile 0's. The snapped flag then stops a second collect, though two empty
	 * stacks would match.
	 */
	@Test
	public void discardTopsAndCollect() {
		SpitDeck deck = new SpitDeck();
		deck.startGame(8);
		assertTrue(deck.discardTopsMatch());
		List<Integer> right = new ArrayList<>();
		List<Integer> left = new ArrayList<>();
		right.add(deck.playCard(0));
		assertFalse(deck.discardTopsMatch());
		// The collect fails on unequal tops, and the later collect still succeeds, so this failure
		// leaves nothing in its way.
		assertFalse(deck.collectPile(0));
		// Plays alternate, pile 1 first, and stop as soon as the tops match, so the last card
		// played made the pair.
		while (!deck.discardTopsMatch()) {
			left.add(deck.playCard(1));
			if (!deck.discardTopsMatch()) right.add(deck.playCard(0));
		}
		// The cards still in pile 0's hand; the collected cards go under them.
		int kept = deck.getPileSize(0);
		assertTrue(deck.collectPile(0));
		assertEquals(kept + right.size() + left.size(), (int) deck.getPileSize(0));
		assertFalse(deck.discardTopsMatch());
		assertFalse(deck.collectPile(1));
		// Plays off the kept cards first, so what remains is the collected pile, read back in play
		// order.
		for (int i = 0; i < kept; i++) deck.playCard(0);
		List<Integer> back = new ArrayList<>();
		while (deck.getPileSize(0) > 0) back.add(deck.playCard(0));
		// Pile 1's discards in played order, then pile 0's: right [a, c] and left [b, d] come back
		// as b, d, a, c.
		List<Integer> expected = new ArrayList<>(left);
		expected.addAll(right);
		assertEquals(expected, back);
	}

	/**
	 * Equal piles: the tie goes to pile 0. Pile 1 larger after a play; an empty pile plays nothing
	 * but the turn still passes.
	 */
	@Test
	public void pileSizesAndAnEmptyPile() {
		SpitDeck deck = new SpitDeck();
		deck.startGame(8);
		assertTrue(deck.allPilesEqual());
		assertEquals(0, (int) deck.findLargestPile());
		assertFalse(deck.hasEmptyPile());
		deck.playCard(0);
		assertFalse(deck.allPilesEqual());
		// After one play, pile 0 holds 3 and pile 1 still holds 4.
		assertEquals(1, (int) deck.findLargestPile());
		for (int i = 0; i < 3; i++) deck.playCard(0);
		// Pile 0's 4 cards are now all played.
		assertTrue(deck.hasEmptyPile());
		int turn = deck.getTurn();
		// A fifth play from pile 0 returns null rather than throwing, and its size stays 0.
		assertNull(deck.playCard(0));
		assertEquals(0, (int) deck.getPileSize(0));
		assertEquals(1 - turn, (int) deck.getTurn());
	}
}
