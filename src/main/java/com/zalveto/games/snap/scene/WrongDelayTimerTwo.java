/*
 * Registered by SnapLevelTwoScene.startSequence with 6, after wrongMark is given card one's
 * target; passes true to its b and plays "wrong.ogg".
 */
package com.zalveto.games.snap.scene;

class WrongDelayTimerTwo implements org.andengine.b.b.b.a {

    final SnapLevelTwoScene scene;

    WrongDelayTimerTwo(SnapLevelTwoScene sc){
        scene = sc;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        scene.wrongMark.b(true);
        scene.resources.playSound("wrong.ogg");
    }

}
