/*
 * Listener passed with the last element of cardFour's chain in SnapLevelOneScene.startSequence;
 * its b is empty and its a passes 1 to tileRight, which CorrectResetTimerTwo later sets back to 0.
 */
package com.zalveto.games.snap.scene;

import org.andengine.c.c_2;

class TileTwoFrameListener implements org.andengine.c.a.g {

    final SnapLevelOneScene scene;

    TileTwoFrameListener(SnapLevelOneScene s){
        scene = s;
    }

    @Override
    public void b(org.andengine.d.h.e modifier, c_2 entity) {

    }

    @Override
    public void a(org.andengine.d.h.e modifier, c_2 entity) {
        scene.tileRight.a(1);
    }

}
