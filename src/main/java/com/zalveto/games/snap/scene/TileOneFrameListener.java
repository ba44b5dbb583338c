/*
 * Listener passed with the last element of cardTwo's chain in SnapLevelOneScene.startSequence; its
 * b is empty and its a passes 1 to tileLeft, which CorrectResetTimerOne later sets back to 0.
 */
package com.zalveto.games.snap.scene;

import org.andengine.c.c_2;

class TileOneFrameListener implements org.andengine.c.a.g {

    final SnapLevelOneScene scene;

    TileOneFrameListener(SnapLevelOneScene s){
        scene = s;
    }

    @Override
    public void b(org.andengine.d.h.e modifier, c_2 entity) {

    }

    @Override
    public void a(org.andengine.d.h.e modifier, c_2 entity) {
        scene.tileLeft.a(1);
    }

}
