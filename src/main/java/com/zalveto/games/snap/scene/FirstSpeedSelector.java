package com.zalveto.games.snap.scene;

import com.zalveto.games.snap.GamePreferences;
import com.zalveto.games.snap.OptionSelector;
import com.zalveto.games.snap.ResourceManager;

import java.util.LinkedHashMap;

/**
 * Selector that stores its value in GamePreferences.speed through setTitle.
 */
class FirstSpeedSelector extends OptionSelector {

    final FirstSpeedMenuScene parentScene;

    FirstSpeedSelector(FirstSpeedMenuScene parent, float x, float y, float z, float zz, org.andengine.opengl.a.e pFont, org.andengine.opengl.a.e pShadowFont, String title, LinkedHashMap<String, Float> options, ResourceManager r, org.andengine.c.c.e scene){
        super(x, y, z, zz, pFont, pShadowFont, title, options, r, scene);
        parentScene = parent;
    }


    @Override
    public void setTitle(String title){
        // The title argument is not used. The cast throws ClassCastException if getValue returns
        // anything but a Float.
        GamePreferences.speed = (Float)getValue();
        // Runs after the store, so onSpeedChosen sees the new speed.
        parentScene.onSpeedChosen();
    }
}
