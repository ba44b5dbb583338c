/*
 * Callback that SnapLevelOneScene.startSequence registers with 2f; it passes true to correctMark's
 * b and plays "ding.ogg".
 */
package com.zalveto.games.snap.scene;

class CorrectDelayTimerOne implements org.andengine.b.b.b.a {

    final SnapLevelOneScene scene;

    CorrectDelayTimerOne(SnapLevelOneScene sc){
        scene = sc;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        scene.correctMark.b(true);
        scene.resources.playSound("ding.ogg");
    }

}
