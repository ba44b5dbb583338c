/*
 * Keeps process-wide settings in static fields, with their defaults set here. load overwrites nine
 * of them from the SharedPreferences file named by R.string.app_fullname, and save writes the same
 * nine back. The key strings in save must match those in load exactly, or saved values won't come
 * back. soundEnabled, cardCount, the three speed presets and the three lists live only in memory
 * and reset to these defaults with each new process.
 */
package com.zalveto.games.snap;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

public class GamePreferences {
	/**
	 * These are static, so every caller reads and changes the same three list instances.
	 */
	public static ArrayList snapPiles = new ArrayList();
	public static ArrayList heartPiles = new ArrayList();
	public static ArrayList slapPiles = new ArrayList();
	public static float fastSpeed = 0.75f;
	public static float normalSpeed = 1.0f;
	public static float slowSpeed = 1.2f;
	public static boolean soundEnabled = true;
	public static int cardCount = 28;
	/**
	 * Gets normalSpeed's value when the class is initialised, like the two per-mode speeds below.
	 * A later change to normalSpeed does not change them.
	 */
	public static float speed = normalSpeed;
	public static float heartAttackSpeed = normalSpeed;
	public static float slapJackSpeed = normalSpeed;
	public static int theme = 2;
	public static boolean shouldShowHelp = true;
	public static boolean shouldShowSnapAndMatchHelp = true;
	public static boolean shouldShowHeartAttackHelp = true;
	public static boolean shouldShowSlapJackHelp = true;
	/**
	 * Starts at -1, and load keeps -1 when the key "SnapAndMatchBestTime" has never been saved.
	 */
	public static long snapAndMatchBestTime = -1;

	public static void load(Context context) {
		int mode = Activity.MODE_PRIVATE;
		String prefsName = context.getString(R.string.app_fullname);
		SharedPreferences prefs =
		        context.getSharedPreferences(prefsName, mode);
		// Each getter's default is the field's current value, so a missing key leaves the default
		// above in place.
		theme = prefs.getInt("Theme", theme);
		speed = prefs.getFloat("Speed", speed);
		heartAttackSpeed = prefs.getFloat("HeartAttackSpeed", heartAttackSpeed);
		slapJackSpeed = prefs.getFloat("SlapJackSpeed", slapJackSpeed);
		shouldShowHelp = prefs.getBoolean("ShouldShowHelp", shouldShowHelp);
		shouldShowSnapAndMatchHelp = prefs.getBoolean("ShouldShowSnapAndMatchHelp", shouldShowSnapAndMatchHelp);
		shouldShowHeartAttackHelp = prefs.getBoolean("ShouldShowHeartAttackHelp", shouldShowHeartAttackHelp);
		shouldShowSlapJackHelp = prefs.getBoolean("ShouldShowSlapJackHelp", shouldShowSlapJackHelp);
		snapAndMatchBestTime = prefs.getLong("SnapAndMatchBestTime", snapAndMatchBestTime);
	}
	
	public static void save(Context context) {
		int mode = Activity.MODE_PRIVATE;
		String prefsName = context.getString(R.string.app_fullname);
		SharedPreferences prefs =
		        context.getSharedPreferences(prefsName, mode);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("Theme", theme);
		editor.putFloat("Speed", speed);
		editor.putFloat("HeartAttackSpeed", heartAttackSpeed);
		editor.putFloat("SlapJackSpeed", slapJackSpeed);
		editor.putBoolean("ShouldShowHelp", shouldShowHelp);
		editor.putBoolean("ShouldShowSnapAndMatchHelp", shouldShowSnapAndMatchHelp);
		editor.putBoolean("ShouldShowHeartAttackHelp", shouldShowHeartAttackHelp);
		editor.putBoolean("ShouldShowSlapJackHelp", shouldShowSlapJackHelp);
		editor.putLong("SnapAndMatchBestTime", snapAndMatchBestTime);
		// commit writes the edits synchronously on the calling thread before returning.
		editor.commit();
	}
}
