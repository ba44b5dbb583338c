/*
 * Builds a scene that holds one OptionSelector for a second speed setting, with three labelled
 * choices mapped to GamePreferences.slowSpeed, normalSpeed and fastSpeed. The selector is a
 * SecondSpeedSelector, whose onSelectionChanged writes the chosen Float into
 * GamePreferences.heartAttackSpeed and then calls onSpeedChosen here. At the end of construction,
 * select is called with true and then with the current GamePreferences.heartAttackSpeed.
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

public class SecondSpeedMenuScene extends org.andengine.c.c.e {

    private OptionSelector speedSelector;

    public SecondSpeedMenuScene(Context context, ResourceManager resources){
        this.a(false);
        a_2 background = new a_2(0, 0, SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, resources.getCamera());
        background.a(0.0f, 0.0f, 0.0f, 0.8f);
        this.b(background);

        // Title and value share y, half of cameraHeight, and sit 250 apart in x; with a
        // cameraWidth of 800 the title is at 250 and the value at 500.
        float leftX = SnapGameActivity.cameraWidth * 0.5f - 150f;
        float frontX = SnapGameActivity.cameraWidth * 0.5f + 100f;
        float y = SnapGameActivity.cameraHeight * 0.5f;

        // LinkedHashMap keeps the slow, medium, fast insertion order; if two localized labels were
        // equal, the later put would replace the earlier value under one key.
        LinkedHashMap<String, Float> options = new LinkedHashMap<String, Float>();
        options.put(context.getString(R.string.slow), GamePreferences.slowSpeed);
        options.put(context.getString(R.string.medium), GamePreferences.normalSpeed);
        options.put(context.getString(R.string.fast), GamePreferences.fastSpeed);
        speedSelector = new SecondSpeedSelector(this, leftX, y, frontX, y, resources.scoreFont, resources.scoreShadowFont, context.getString(R.string.speed), options, resources, this);
        speedSelector.select(true);
        speedSelector.select(Float.valueOf(GamePreferences.heartAttackSpeed));
    }

    /**
     * SecondSpeedSelector calls this after each write to GamePreferences.heartAttackSpeed; the
     * body is empty, so nothing more happens here on a change.
     */
    public void onSpeedChosen(){

    }


}
