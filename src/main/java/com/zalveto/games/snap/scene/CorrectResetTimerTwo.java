/*
 * Registered by SnapLevelOneScene.startSequence with 7.5f, it returns tileRight to the 0 that
 * TileTwoFrameListener changed to 1, and passes false to correctMark.
 */
package com.zalveto.games.snap.scene;

class CorrectResetTimerTwo implements org.andengine.b.b.b.a {

    final SnapLevelOneScene scene;

    CorrectResetTimerTwo(SnapLevelOneScene sc){
        scene = sc;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        scene.tileRight.a(0);
        scene.correctMark.b(false);
    }

}
