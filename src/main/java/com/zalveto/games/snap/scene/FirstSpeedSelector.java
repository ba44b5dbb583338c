package com.zalveto.games.snap.scene;

import com.zalveto.games.snap.GamePreferences;
import com.zalveto.games.snap.OptionSelector;
import com.zalveto.games.snap.ResourceManager;

import java.util.LinkedHashMap;

/**
 * Selector that stores its value in GamePreferences.speed through onSelectionChanged.
 */
class FirstSpeedSelector extends OptionSelector {

    final FirstSpeedMenuScene parentScene;

    FirstSpeedSelector(FirstSpeedMenuScene parent, float titleX, float titleY, float valueX, float valueY, org.andengine.opengl.a.e titleFont, org.andengine.opengl.a.e valueFont, String title, LinkedHashMap<String, Float> options, ResourceManager resources, org.andengine.c.c.e scene){
        super(titleX, titleY, valueX, valueY, titleFont, valueFont, title, options, resources, scene);
        parentScene = parent;
    }


    @Override
    public void onSelectionChanged(String key){
        // The key argument is not used. The cast throws ClassCastException if getValue returns
        // anything but a Float.
        GamePreferences.speed = (Float)getValue();
        // Runs after the store, so onSpeedChosen sees the new speed.
        parentScene.onSpeedChosen();
    }
}
