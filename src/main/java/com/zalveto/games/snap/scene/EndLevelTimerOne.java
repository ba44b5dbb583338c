/*
 * Last callback SnapLevelOneScene.startSequence registers, with 11f; it calls the scene's release
 * before its G.
 */
package com.zalveto.games.snap.scene;

class EndLevelTimerOne implements org.andengine.b.b.b.a {

    final SnapLevelOneScene scene;

    EndLevelTimerOne(SnapLevelOneScene sc){
        scene = sc;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        scene.release();
        scene.G();
    }

}
