/*
 * Last callback SnapLevelTwoScene.startSequence registers, with 8; it calls the scene's release
 * before its G.
 */
package com.zalveto.games.snap.scene;

class EndLevelTimerTwo implements org.andengine.b.b.b.a {

    final SnapLevelTwoScene scene;

    EndLevelTimerTwo(SnapLevelTwoScene sc){
        scene = sc;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        scene.release();
        scene.G();
    }

}
