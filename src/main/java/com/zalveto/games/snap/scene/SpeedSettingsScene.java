/*
 * Builds a scene with a full-camera a_2 rectangle and one SpeedOption picker. The picker's map
 * ties the slow, medium and fast labels to three GamePreferences speeds. After construction,
 * selection changes flow through SpeedOption into slapJackSpeed and then to onSpeedChanged.
 */
package com.zalveto.games.snap.scene;

import android.content.Context;

import com.zalveto.games.snap.GamePreferences;
import com.zalveto.games.snap.OptionSelector;
import com.zalveto.games.snap.R;
import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SnapGameActivity;

import java.util.LinkedHashMap;

import org.andengine.c.b.a_2;
import org.andengine.c.c_2;

public class SpeedSettingsScene extends org.andengine.c.c.e {
	
	private OptionSelector speedSelector;

	public SpeedSettingsScene(Context context, ResourceManager resources) {
		
		a(false);
		
		// Use a black partially transparent background
		a_2 darkBackground = new a_2(0, 0, SnapGameActivity.cameraWidth, 
										SnapGameActivity.cameraHeight, resources.getCamera());
		darkBackground.a(0, 0, 0, 0.8f);
		b((c_2)darkBackground);
		
		float cameraX = SnapGameActivity.cameraWidth * 0.5f;
		float cameraY = SnapGameActivity.cameraHeight * 0.5f;
		
		// Show card speed picker
		
		LinkedHashMap speedValues = new LinkedHashMap();
		// LinkedHashMap keeps insertion order, so the entries stay slow, medium, fast. The keys
		// are localized strings, so two equal labels would collapse into one entry.
		speedValues.put(context.getString(R.string.slow), GamePreferences.slowSpeed);
		speedValues.put(context.getString(R.string.medium), GamePreferences.normalSpeed);
		speedValues.put(context.getString(R.string.fast), GamePreferences.fastSpeed);
		
		// The two coordinate pairs are (cameraX - 150, cameraY) and (cameraX + 100, cameraY). With
		// an 800 by 480 camera these are (250, 240) and (500, 240).
		speedSelector = new SpeedOption(this, cameraX - 150, cameraY, 
										cameraX + 100, cameraY, resources.scoreFont, 
										resources.scoreShadowFont, 
										context.getString(R.string.speed), 
										speedValues, resources, this);
		speedSelector.select(true);
		// Called after select(true) with the stored slapJackSpeed, a value of the same kind the
		// map holds.
		speedSelector.select(GamePreferences.slapJackSpeed);
	}
	
	public void onSpeedChanged() {
		
	}
}
