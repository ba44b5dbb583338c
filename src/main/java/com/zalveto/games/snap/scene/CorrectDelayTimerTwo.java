/*
 * Second ding callback of SnapLevelOneScene.startSequence, registered with 6f;
 * CorrectResetTimerTwo, registered with 7.5f, passes false to the same correctMark.
 */
package com.zalveto.games.snap.scene;

class CorrectDelayTimerTwo implements org.andengine.b.b.b.a {

    final SnapLevelOneScene scene;

    CorrectDelayTimerTwo(SnapLevelOneScene sc){
        scene = sc;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        scene.correctMark.b(true);
        scene.resources.playSound("ding.ogg");
    }

}
