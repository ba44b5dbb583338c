/*
 * Help dialog that GameScene3.showTutorial builds once and then reuses. It keeps the scene so that
 * release can report back to it.
 */
package com.zalveto.games.snap.game;

import com.zalveto.games.snap.GameTextures;
import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.scene.SnapLevelTwoScene;

class ResultsDialogImpl extends SnapLevelTwoScene {
    final GameScene3 gameScene;

    ResultsDialogImpl(GameScene3 scene, GameTextures gameTextures, ResourceManager resourceManager) {
        super(gameTextures, resourceManager);
        gameScene = scene;
    }

    /**
     * Release forwards to GameScene3.onHelpClosed, and this dialog does nothing else here.
     */
    @Override
    public void release() {
        gameScene.onHelpClosed();
    }
}
