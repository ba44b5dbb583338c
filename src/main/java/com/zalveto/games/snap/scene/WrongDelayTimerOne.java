/*
 * Registered by SnapLevelOneScene.startSequence with 9.5f, after the cardFive and cardSix chains;
 * passes true to wrongMark's b and plays "wrong.ogg".
 */
package com.zalveto.games.snap.scene;

class WrongDelayTimerOne implements org.andengine.b.b.b.a {

    final SnapLevelOneScene scene;

    WrongDelayTimerOne(SnapLevelOneScene sc){
        scene = sc;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        scene.wrongMark.b(true);
        scene.resources.playSound("wrong.ogg");
    }

}
