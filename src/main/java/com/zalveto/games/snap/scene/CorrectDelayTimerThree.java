/*
 * Callback that SnapLevelTwoScene.startSequence registers with 2; it passes true to correctMark's
 * b and plays "ding.ogg", and ResetSceneTimer passes false afterwards.
 */
package com.zalveto.games.snap.scene;

class CorrectDelayTimerThree implements org.andengine.b.b.b.a {

    final SnapLevelTwoScene scene;

    CorrectDelayTimerThree(SnapLevelTwoScene sc){
        scene = sc;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        scene.correctMark.b(true);
        scene.resources.playSound("ding.ogg");
    }

}
