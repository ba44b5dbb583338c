package com.zalveto.games.snap.game;

import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SlidingButton;

import org.andengine.c.e.a_2;

class CancelButton extends SlidingButton {
    final GameScene2 menuScene;

    CancelButton(GameScene2 scene, float x, float y, org.andengine.opengl.c.c.c region, ResourceManager resourceManager,
                 org.andengine.c.c.e engineScene) {
        super(x, y, region, resourceManager, engineScene);
        menuScene = scene;
    }

    /**
     * Does not call the superclass touch handler. The only response to a touch is the scene's
     * onMoreSelected.
     */
    @Override
    public void a(a_2 button, float x, float y) {
        menuScene.onMoreSelected();
    }
}
