/*
 * Registered by SnapLevelOneScene.startSequence with 3.5f, it returns tileLeft to the 0 that
 * TileOneFrameListener changed to 1, and passes false to correctMark.
 */
package com.zalveto.games.snap.scene;

class CorrectResetTimerOne implements org.andengine.b.b.b.a {

    final SnapLevelOneScene scene;

    CorrectResetTimerOne(SnapLevelOneScene sc){
        scene = sc;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        scene.tileLeft.a(0);
        scene.correctMark.b(false);
    }

}
