package com.zalveto.games.snap.scene;

import com.zalveto.games.snap.GamePreferences;
import com.zalveto.games.snap.OptionSelector;
import com.zalveto.games.snap.ResourceManager;

import java.util.LinkedHashMap;

/**
 * Selector whose chosen value is stored as the game speed.
 */
class SpeedSelector extends OptionSelector {
	final SettingsScene scene;

	SpeedSelector(SettingsScene scene, float titleX, float titleY, float valueX, float valueY, org.andengine.opengl.a.e titleFont, org.andengine.opengl.a.e valueFont, String title, LinkedHashMap selectables, ResourceManager resources, org.andengine.c.c.e parentLayer) {
		super(titleX, titleY, valueX, valueY, titleFont, valueFont, title, selectables, resources, parentLayer);
		this.scene = scene;
	}

	@Override
	public void onSelectionChanged(String key) {
		// The key argument is not used. The selected value must be a Float, or this cast throws
		// ClassCastException.
		GamePreferences.speed = (Float) getValue();
	}
}
