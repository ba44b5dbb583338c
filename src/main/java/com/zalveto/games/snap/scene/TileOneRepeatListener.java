/*
 * Same body as TileOneFrameListener but attached to cardSix's chain; no callback with a later
 * number passes 0 to tileLeft, so resetCards clears it on the next startSequence.
 */
package com.zalveto.games.snap.scene;

import org.andengine.c.c_2;

class TileOneRepeatListener implements org.andengine.c.a.g {

    final SnapLevelOneScene scene;

    TileOneRepeatListener(SnapLevelOneScene s){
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
