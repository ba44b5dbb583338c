/*
 * Wraps the two-player choice on GameScene3's mode menu. After the base touch handling, it sets
 * gameMode to 1, which lets SlapTask accept touches on the second pile. It then fades the mode
 * buttons and shows the snap controller.
 */
package com.zalveto.games.snap.game;

import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SlidingButton;

import org.andengine.c.e.a_2;

class PlayerModeButton extends SlidingButton {
    final GameScene3 gameScene;

    PlayerModeButton(GameScene3 scene, float x, float y, org.andengine.opengl.c.c.c region, ResourceManager resourceManager,
                     org.andengine.c.c.e engineScene) {
        super(x, y, region, resourceManager, engineScene);
        gameScene = scene;
    }

    @Override
    public void a(a_2 button, float x, float y) {
        super.a(button, x, y);
        gameScene.gameMode = 1;
        gameScene.fadeModeButtons();
        gameScene.snapController.show();
    }
}
