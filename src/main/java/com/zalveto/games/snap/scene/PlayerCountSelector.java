package com.zalveto.games.snap.scene;

import com.zalveto.games.snap.GamePreferences;
import com.zalveto.games.snap.OptionSelector;
import com.zalveto.games.snap.ResourceManager;

import java.util.LinkedHashMap;

/**
 * Selector whose chosen value is used as the theme number.
 */
class PlayerCountSelector extends OptionSelector {
	final SettingsScene scene;

	PlayerCountSelector(SettingsScene scene, float titleX, float titleY, float valueX, float valueY, org.andengine.opengl.a.e titleFont, org.andengine.opengl.a.e valueFont, String title, LinkedHashMap selectables, ResourceManager resources, org.andengine.c.c.e parentLayer) {
		super(titleX, titleY, valueX, valueY, titleFont, valueFont, title, selectables, resources, parentLayer);
		this.scene = scene;
	}

	@Override
	public void onSelectionChanged(String key) {
		// The key argument is ignored. The value must be an Integer, and the theme is loaded
		// before the card-count options change.
		GamePreferences.theme = (Integer) getValue();
		scene.resources.loadTheme(GamePreferences.theme);

		// the 52 card option only exists for theme 2
		if (GamePreferences.theme == 2) {
			scene.cardCountSelector.add("52", 52);
		} else {
			scene.cardCountSelector.remove(Integer.valueOf(52));
		}
		// Read again after the 52 option is added or removed, so the preference follows what the
		// card-count selector holds now.
		GamePreferences.cardCount = (Integer) scene.cardCountSelector.getValue();
	}
}
