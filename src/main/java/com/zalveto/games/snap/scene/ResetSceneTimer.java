/*
 * Registered by SnapLevelTwoScene.startSequence with 3.5f, after CorrectDelayTimerThree at 2. It
 * passes false to correctMark and returns the pointer to (cameraWidth, cameraHeight), the values
 * the constructor and resetCards also use.
 */
package com.zalveto.games.snap.scene;

import com.zalveto.games.snap.SnapGameActivity;

class ResetSceneTimer implements org.andengine.b.b.b.a {

    final SnapLevelTwoScene scene;

    ResetSceneTimer(SnapLevelTwoScene sc){
        scene = sc;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        scene.correctMark.b(false);
        scene.pointer.a_(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight);
    }

}
