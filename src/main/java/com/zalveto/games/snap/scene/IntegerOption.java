/*
 * OptionSelector subclass for card counts. On each selection change it casts getValue() to Integer
 * and stores it in GamePreferences.cardCount. The owner SettingsScene is only stored.
 */
package com.zalveto.games.snap.scene;

import com.zalveto.games.snap.GamePreferences;
import com.zalveto.games.snap.OptionSelector;
import com.zalveto.games.snap.ResourceManager;

import java.util.LinkedHashMap;

class IntegerOption extends OptionSelector {
	
	final SettingsScene owner;

	IntegerOption(SettingsScene owner, 
					float leftX, 
					float leftY, 
					float rightX, 
					float rightY, 
					org.andengine.opengl.a.e headingFont, 
					org.andengine.opengl.a.e bodyFont, 
					String title, 
					LinkedHashMap values, ResourceManager resources, org.andengine.c.c.e scene) {
		
		super(leftX, leftY, rightX, rightY,
				headingFont, bodyFont, title, values,
				resources, scene);
		this.owner = owner;
	}
	
	@Override
	public void onSelectionChanged(String key) {
		
		// The selected key is ignored. Only the mapped value is used, and a value that is not an
		// Integer fails the cast.
		GamePreferences.cardCount = (Integer)getValue();
	}
}
