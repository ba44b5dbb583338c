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

	SpeedSelector(SettingsScene scene, float x, float y, float width, float height, org.andengine.opengl.a.e normalFont, org.andengine.opengl.a.e selectedFont, String title, LinkedHashMap selectables, ResourceManager resources, org.andengine.c.c.e parentLayer) {
		super(x, y, width, height, normalFont, selectedFont, title, selectables, resources, parentLayer);
		this.scene = scene;
	}

	@Override
	public void setTitle(String title) {
		// The title argument is not used. The selected value must be a Float, or this cast throws
		// ClassCastException.
		GamePreferences.speed = (Float) getValue();
	}
}
