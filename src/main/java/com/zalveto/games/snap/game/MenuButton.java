package com.zalveto.games.snap.game;

import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SlidingButton;

import org.andengine.c.e.a_2;

/**
 * Button that, when touched, switches GameScene2 into mode 2 and brings up card highlighting and
 * the match button.
 */
class MenuButton extends SlidingButton {
    final GameScene2 menuScene;

    MenuButton(GameScene2 scene, float x, float y, org.andengine.opengl.c.c.c region, ResourceManager resourceManager,
               org.andengine.c.c.e engineScene) {
        super(x, y, region, resourceManager, engineScene);
        menuScene = scene;
    }

    /**
     * The mode is set to 2 first, so hideModeMenu and themeTable.show already run with the new
     * mode.
     */
    @Override
    public void a(a_2 button, float x, float y) {
        super.a(button, x, y);
        menuScene.mode = 2;
        menuScene.hideModeMenu();
        menuScene.themeTable.show();
    }
}
