/*
 * Runnable that GameScene3 queues from a touch to map the touched area to a player. It yields 0
 * for pile 0's top card, 1 for pile 1's top card, and -1 otherwise; onSlap ignores -1.
 */
package com.zalveto.games.snap.game;

import java.util.Stack;

class SlapTask implements Runnable {
    final GameScene3 gameScene;
    private final org.andengine.c.c.d touchedSprite;

    SlapTask(GameScene3 scene, org.andengine.c.c.d touchArea) {
        gameScene = scene;
        touchedSprite = touchArea;
    }

    @Override
    public void run() {
        // isEmpty is checked before each peek, because Stack.peek throws EmptyStackException on an
        // empty stack.
        int playerIndex;
        // The second pile can only be slapped by hand in two-player mode.
        if (!((Stack) gameScene.stackPiles.get(0)).isEmpty() && ((Stack) gameScene.stackPiles.get(0)).peek() == touchedSprite) {
            playerIndex = 0;
        } else if (!((Stack) gameScene.stackPiles.get(1)).isEmpty() && ((Stack) gameScene.stackPiles.get(1)).peek() == touchedSprite && gameScene.gameMode == 1) {
            playerIndex = 1;
        } else {
            playerIndex = -1;
        }
        gameScene.onSlap(playerIndex);
    }
}
