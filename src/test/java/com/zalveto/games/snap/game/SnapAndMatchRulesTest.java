/*
 * Unit tests of SnapScore's scoring, turn and end-of-game rules and of GameScene2's time helpers.
 * They run under Robolectric so that SystemClock and the application context exist. The SnapScore
 * tests start with newGame, then draw, play and snap, and read scores, rights and the winner back.
 * The timing test sleeps on Robolectric's SystemClock, which moves its clock by exactly the time
 * asked, so the elapsed time can be compared for equality.
 */
package com.zalveto.games.snap.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.zalveto.games.snap.model.SnapScore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules Snap & Match rests on: SnapScore, GameTimer and GameScene2's time display. */
@RunWith(RobolectricTestRunner.class)
public class SnapAndMatchRulesTest {

	@Test
	public void aMatchScoresOncePerDraw() {
		SnapScore score = new SnapScore();
		score.newGame(1, 1); // one card value: every draw is a pair
		score.drawCards();
		assertTrue(score.recordSnap(SnapScore.firstPlayer));
		assertEquals(1, score.getScore(SnapScore.firstPlayer));
		assertFalse(score.recordSnap(SnapScore.firstPlayer)); // same draw: a wrong snap now
		// The wrong snap takes the point back, so 1 becomes 0.
		assertEquals(0, score.getScore(SnapScore.firstPlayer));
		score.drawCards();
		assertTrue(score.recordSnap(SnapScore.firstPlayer));
	}

	@Test
	public void aWrongSnapNeverGoesBelowZeroAndHandsBothRights() {
		SnapScore score = new SnapScore();
		score.newGame(2, 13); // nothing drawn yet: no pair showing
		assertFalse(score.recordSnap(SnapScore.firstPlayer));
		assertEquals(0, score.getScore(SnapScore.firstPlayer));
		assertFalse(score.canPlayerSnap(SnapScore.firstPlayer));
		assertFalse(score.canPlayerPlay(SnapScore.firstPlayer));
		assertTrue(score.canPlayerSnap(SnapScore.secondPlayer));
		assertTrue(score.canPlayerPlay(SnapScore.secondPlayer));
	}

	@Test
	public void aPlayOnAShowingPairHandsTheSnapperToTheOpponent() {
		SnapScore score = new SnapScore();
		score.newGame(2, 1);
		score.recordPlay(SnapScore.firstPlayer); // no pair yet: the player keeps playing
		assertTrue(score.canPlayerPlay(SnapScore.firstPlayer));
		assertFalse(score.canPlayerPlay(SnapScore.secondPlayer));
		score.drawCards();
		score.recordPlay(SnapScore.firstPlayer); // played over a pair
		assertFalse(score.canPlayerPlay(SnapScore.firstPlayer));
		assertTrue(score.canPlayerPlay(SnapScore.secondPlayer));
	}

	@Test
	public void theGameEndsAtWinCountWithTheWinnerAndTheTimeTaken() {
		SnapScore score = new SnapScore();
		score.newGame(2, 1);
		// winCount is static (15 unless a test lowers it); each pass draws and snaps for the
		// second player 100 ms after the last.
		for (int i = 0; i < SnapScore.winCount; i++) {
			assertFalse(score.isGameOver());
			assertEquals(-1, score.getWinner());
			SystemClock.sleep(100);
			score.drawCards();
			score.recordSnap(SnapScore.secondPlayer);
		}
		assertTrue(score.isGameOver());
		assertEquals(SnapScore.secondPlayer, score.getWinner());
		SystemClock.sleep(5000);
		// The 5 s slept after the game ends is not counted: the result is winCount × 100 ms, for
		// example 1500 for 15.
		assertEquals(SnapScore.winCount * 100L, score.getResult());
	}

	@Test
	public void timesShowSecondsAndMillisecondsAndNegativeAsZero() {
		GameScene2 game = new GameScene2(RuntimeEnvironment.getApplication());
		assertEquals("01.500", GameScene2.formatTime(61500L)); // whole minutes are not printed
		// remainingTime subtracts the elapsed milliseconds from 60000: 60000 - 1500 = 58500.
		assertEquals(58500L, game.remainingTime(1500));
		// Past the minute it goes negative, 60000 - 61500 = -1500, and formatTime shows that as
		// 00.000.
		assertEquals(-1500L, game.remainingTime(61500));
		assertEquals("00.000", GameScene2.formatTime(game.remainingTime(61500)));
	}
}
