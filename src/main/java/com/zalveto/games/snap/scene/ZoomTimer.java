/*
 * Registered by SnapLevelTwoScene.startSequence with 4f, it gives cardOne and cardTwo each a new h
 * modifier whose second and fourth arguments are the card's current p() and q(). The third and
 * fifth are 1.2 times cameraWidth and cameraHeight, so a width of 800 gives 960.
 */
package com.zalveto.games.snap.scene;

import com.zalveto.games.snap.SnapGameActivity;

class ZoomTimer implements org.andengine.b.b.b.a {

    final SnapLevelTwoScene scene;

    ZoomTimer(SnapLevelTwoScene sc){
        scene = sc;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        scene.cardOne.a(new org.andengine.c.a.h(0.4f, scene.cardOne.p(), SnapGameActivity.cameraWidth * 1.2f, scene.cardOne.q(), SnapGameActivity.cameraHeight * 1.2f));
        // cardTwo gets 0.5 where cardOne gets 0.4 as the first argument.
        scene.cardTwo.a(new org.andengine.c.a.h(0.5f, scene.cardTwo.p(), SnapGameActivity.cameraWidth * 1.2f, scene.cardTwo.q(), SnapGameActivity.cameraHeight * 1.2f));
    }

}
