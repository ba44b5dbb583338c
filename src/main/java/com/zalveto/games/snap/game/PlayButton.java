/*
 * Wraps the button on GameScene2 that, after the base touch handling, calls attemptSnap for
 * SnapScore.firstPlayer. It then calls updateButtons, always in that order.
 */
package com.zalveto.games.snap.game;

import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SlidingButton;
import com.zalveto.games.snap.model.SnapScore;

import org.andengine.c.e.a_2;

class PlayButton extends SlidingButton {
    final GameScene2 menuScene;

    PlayButton(GameScene2 scene, float x, float y, org.andengine.opengl.c.c.c region, ResourceManager resourceManager,
               org.andengine.c.c.e engineScene) {
        super(x, y, region, resourceManager, engineScene);
        menuScene = scene;
    }

    @Override
    public void a(a_2 button, float x, float y) {
        super.a(button, x, y);
        menuScene.attemptSnap(SnapScore.firstPlayer);
        menuScene.updateButtons();
    }
}
