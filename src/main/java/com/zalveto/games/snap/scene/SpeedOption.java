/*
 * OptionSelector subclass for SpeedSettingsScene. On each selection change it casts getValue() to
 * Float, stores it in GamePreferences.slapJackSpeed, and then calls the owner's onSpeedChanged.
 */
package com.zalveto.games.snap.scene;

import com.zalveto.games.snap.GamePreferences;
import com.zalveto.games.snap.OptionSelector;
import com.zalveto.games.snap.ResourceManager;

import java.util.LinkedHashMap;

class SpeedOption extends OptionSelector {
	
	final SpeedSettingsScene owner;

	SpeedOption(SpeedSettingsScene owner, 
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
		
		// The preference is written before onSpeedChanged runs, so the owner reads the new speed
		// if it checks GamePreferences there. A value that is not a Float fails the cast.
		GamePreferences.slapJackSpeed = (Float)getValue();
		owner.onSpeedChanged();
	}

}
