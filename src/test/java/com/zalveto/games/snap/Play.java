/*
 * Drives SnapGameActivity for tests: taps in camera coordinates, advances the main looper's clock,
 * and reads the engine's text description of the screen. From that description it finds text, card
 * faces and each player's count.
 */
package com.zalveto.games.snap;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;

/**
 * Plays the app as a user does: taps on the screen, time passing, and what the screen shows.
 */
public final class Play {
	/**
	 * Matches count lines such as text "12" 24x30 at 746,200, capturing the digits, the width and
	 * X.
	 */
	private static final Pattern NUMBER = Pattern.compile("^text \"(\\d+)\" ([\\d.]+)x\\S+ at ([-\\d.]+),");
	/**
	 * Captures the face including its '#', the width and X, in the same line form as NUMBER.
	 */
	private static final Pattern FACE = Pattern.compile("^sprite face (#\\w+) ([\\d.]+)x\\S+ at ([-\\d.]+),");

	private Play() {
	}

	public static SnapGameActivity start() {
		SnapGameActivity activity = Robolectric.buildActivity(SnapGameActivity.class).setup().get();
		// Runs a second of posted work so the first scene is up before the test acts.
		idle(1);
		return activity;
	}

	/** A tap at x, y in camera coordinates (800x480), given to the activity in view pixels. */
	public static void tap(SnapGameActivity activity, float x, float y) {
		View content = activity.findViewById(android.R.id.content);
		// The content's first child is the FrameLayout that SnapGameActivity builds, and that
		// layout's first child is the engine view.
		View engineView = ((ViewGroup) ((ViewGroup) content).getChildAt(0)).getChildAt(0);
		// Scales to view pixels once the view is laid out, and passes camera values through while
		// its size is 0. For example, a view 1600 wide turns x 400 into 800.
		float px = engineView.getWidth() > 0 ? x * engineView.getWidth() / SnapGameActivity.cameraWidth : x;
		float py = engineView.getHeight() > 0 ? y * engineView.getHeight() / SnapGameActivity.cameraHeight : y;
		long now = SystemClock.uptimeMillis();
		// A down and an up at the same point, with the up 50 ms later, form one tap.
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, px, py, 0));
		idle(0.1f);
	}

	/**
	 * From the main menu: Start, then the game's button on row 264 (Snap 160, Snap & Match 320,
	 * Heart Attack 480, Slap Jack 640).
	 */
	public static void openGame(SnapGameActivity activity, float x) {
		tap(activity, 616, 264);
		idle(1);
		tap(activity, x, 264);
		idle(1);
	}

	public static void idle(float seconds) {
		// The cast truncates, so 0.1 s becomes 100 ms. idleFor advances the clock and runs the
		// work that falls due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** One line per visible text and sprite of the current scene and its child scene. */
	public static List<String> screen(SnapGameActivity activity) {
		return activity.getEngine().describeScreen();
	}

	/** The face of the top card (listed last) whose centre lies between fromX and toX, or null. */
	public static String topFace(SnapGameActivity activity, float fromX, float toX) {
		String face = null;
		for (String line : screen(activity)) {
			Matcher m = FACE.matcher(line);
			if (!m.find()) continue;
			// Centre is X plus half the width. X 300 and width 100 give 350, which counts for the
			// half-open range from 300 up to 400. A later match overwrites an earlier one.
			float centre = Float.parseFloat(m.group(3)) + Float.parseFloat(m.group(2)) / 2;
			if (centre >= fromX && centre < toX) face = m.group(1);
		}
		return face;
	}

	/**
	 * A player's card count in Heart Attack or Slap Jack: player 0's sits against the right edge
	 * (x = 30 from it), player 1's at x = 30.
	 */
	public static int count(SnapGameActivity activity, int player) {
		for (String line : screen(activity)) {
			Matcher m = NUMBER.matcher(line);
			if (!m.find()) continue;
			float x = Float.parseFloat(m.group(3));
			float right = x + Float.parseFloat(m.group(2));
			// Player 1's number must start exactly at 30. Player 0's must end within 0.1 of 770,
			// for example X 746 with width 24.
			if (player == 1 ? x == 30 : Math.abs(right - 770) < 0.1f) return Integer.parseInt(m.group(1));
		}
		// Fails with the whole screen in the message when no line matches, rather than returning a
		// count.
		throw new AssertionError("no count for player " + player + " in " + screen(activity));
	}

	/** A private field's value, for what the screen does not show. */
	public static Object field(Object owner, Class<?> type, String name) throws Exception {
		Field field = type.getDeclaredField(name);
		// getDeclaredField also returns private fields, but reading one needs setAccessible first.
		field.setAccessible(true);
		return field.get(owner);
	}

	public static boolean shows(SnapGameActivity activity, String part) {
		for (String line : screen(activity)) {
			// Matches a substring of any line, so "2" alone would also match "12". Callers include
			// the quotes, as in text "2", to avoid this.
			if (line.contains(part)) return true;
		}
		return false;
	}
}
