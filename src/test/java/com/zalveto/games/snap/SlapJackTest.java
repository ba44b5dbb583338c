package com.zalveto.games.snap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlapJackTest {
	private static final Pattern COUNT = Pattern.compile("text \"(\\d+)\" \\S+ at ([-\\d.]+),([-\\d.]+)");

	@Before
	public void noHelp() {
		GamePreferences.shouldShowSlapJackHelp = false;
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
		assertEquals(26, count(activity, 0));
		Play.idle(4);
		for (int i = 0; i < 2000 && !jackOnTop(activity); i++) Play.idle(0.05f);
		int other = count(activity, 1);

		Play.tap(activity, 700, 240);
		assertTrue(Play.shows(activity, "Slap!"));
		assertEquals(other, count(activity, 1));
		assertEquals(52, count(activity, 0) + count(activity, 1));

		for (int i = 0; i < 400 && (count(activity, 0) + count(activity, 1) == 52 || jackOnTop(activity)); i++) {
			Play.idle(0.05f);
		}
		int right = count(activity, 0), left = count(activity, 1);
		Play.tap(activity, 100, 240);
		assertTrue(Play.shows(activity, "Lose one card!"));
		assertEquals(right + 1, count(activity, 0));
		assertEquals(left - 1, count(activity, 1));
	}

	/** The card count shown on player 0's (right) or player 1's (left) side. */
	private static int count(SnapGameActivity activity, int player) {
		for (String line : Play.screen(activity)) {
			Matcher m = COUNT.matcher(line);
			if (m.find() && Float.parseFloat(m.group(3)) > 400
					&& (Float.parseFloat(m.group(2)) > 400) == (player == 0)) {
				return Integer.parseInt(m.group(1));
			}
		}
		return -1;
	}

	/** Whether the pile's top card shows the poker sheet's jack face. */
	private static boolean jackOnTop(SnapGameActivity activity) {
		return "#9a6324".equals(Play.topFace(activity, 0, 800));
	}
}
