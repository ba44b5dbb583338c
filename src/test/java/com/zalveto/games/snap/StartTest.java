package com.zalveto.games.snap;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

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
		Object menu = activity.getEngine().getScene();

		Play.tap(activity, 616, 264);
		Play.idle(1);
		assertTrue(Play.shows(activity, "btn_game_snap"));
		assertTrue(Play.shows(activity, "btn_game_jack"));
		assertFalse(Play.shows(activity, "btn_start"));

		Play.tap(activity, 800 * 0.8f, 264);
		Play.idle(1);
		assertNotSame(menu, activity.getEngine().getScene());
		assertTrue(Play.shows(activity, "help_title"));
		activity.onBackPressed();
		Play.idle(1);
		assertFalse(Play.shows(activity, "help_title"));
		assertTrue(Play.shows(activity, "btn_vs_computer"));

		activity.onBackPressed();
		Play.idle(1);
		assertSame(menu, activity.getEngine().getScene());
		assertTrue(Play.shows(activity, "btn_start"));
	}
}
