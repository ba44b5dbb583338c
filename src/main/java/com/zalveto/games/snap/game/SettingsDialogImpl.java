package com.zalveto.games.snap.game;

import android.content.Context;

import com.zalveto.games.snap.GamePreferences;
import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.scene.FirstSpeedMenuScene;

class SettingsDialogImpl extends FirstSpeedMenuScene {
    final GameScene3 gameScene;

    SettingsDialogImpl(GameScene3 scene, Context context, ResourceManager resourceManager) {
        super(context, resourceManager);
        gameScene = scene;
    }

    /**
     * Copies the chosen speed into dealInterval. The running update handler sees it only after
     * restartUpdate.
     */
    @Override
    public void onSpeedChosen() {
        gameScene.setSpeed(GamePreferences.speed);
    }
}
