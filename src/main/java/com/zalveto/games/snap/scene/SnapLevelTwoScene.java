/*
 * Follows the same scripted pattern as SnapLevelOneScene with four cards and a pointer sprite
 * instead of tiles. startSequence calls resetCards, attaches modifier chains to the cards and two
 * to the pointer, and registers numbered callbacks. The pointer's h gets cardOneTargetX and
 * cardOneTargetY, the same values passed to a_ on correctMark and wrongMark. cardOne and cardTwo
 * are package-private because ZoomTimer attaches new h modifiers to them; ResetSceneTimer and the
 * delay timers reach the pointer, the marks and resources.
 */
package com.zalveto.games.snap.scene;

import com.zalveto.games.snap.GameTextures;
import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SnapGameActivity;

import org.andengine.c.b.a_2;

public class SnapLevelTwoScene extends org.andengine.c.c.e {

    /**
     * Package-private for ZoomTimer, while cardThree and cardFour stay private.
     */
    org.andengine.c.e.d cardOne;
    org.andengine.c.e.d cardTwo;
    private org.andengine.c.e.d cardThree;
    private org.andengine.c.e.d cardFour;

    /**
     * Placed at (cameraWidth, cameraHeight) by the constructor, resetCards and ResetSceneTimer.
     */
    final org.andengine.c.e.d pointer;
    final org.andengine.c.e.d correctMark;
    final org.andengine.c.e.d wrongMark;

    ResourceManager resources;

    private final float cardOneTargetX;
    private final float cardOneTargetY;
    private final float cardTwoTargetX;
    private final float cardTwoTargetY;

    private final float cardThreeTargetX;
    private final float cardThreeTargetY;
    private final float cardFourTargetX;
    private final float cardFourTargetY;

    public SnapLevelTwoScene(GameTextures textures, ResourceManager resources){
        this.a(false);

        this.resources = resources;
        a_2 background = new a_2(0, 0, SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, resources.getCamera());
        background.a(0.0f, 0.0f, 0.0f, 0.8f);
        this.b(background);

        org.andengine.c.e.d helpTitle = new org.andengine.c.e.d(SnapGameActivity.cameraWidth * 0.05f, SnapGameActivity.cameraHeight * 0.85f, textures.helpTitleRegion, resources.getCamera());
        // Regions match SnapLevelOneScene's first four cards: One and Two share region 0, Three
        // uses 1 and Four uses 2.
        cardOne = new org.andengine.c.e.d(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, 240, 320, resources.getCardRegion(0), resources.getCamera());
        cardTwo = new org.andengine.c.e.d(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, 240, 320, resources.getCardRegion(0), resources.getCamera());
        cardThree = new org.andengine.c.e.d(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, 240, 320, resources.getCardRegion(1), resources.getCamera());
        cardFour = new org.andengine.c.e.d(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, 240, 320, resources.getCardRegion(2), resources.getCamera());
        pointer = new org.andengine.c.e.d(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, textures.replayButtonRegion, resources.getCamera());
        correctMark = new org.andengine.c.e.d(0, 0, textures.correctRegion, resources.getCamera());
        wrongMark = new org.andengine.c.e.d(0, 0, textures.wrongRegion, resources.getCamera());

        cardOne.b(15f);
        cardTwo.b(-3f);
        cardThree.b(-5f);
        cardFour.b(7f);
        // The pointer's b value of -45 is set once here; resetCards does not change it.
        pointer.b(-45f);

        // Same formulas as SnapLevelOneScene; with cameraWidth 800, cardThreeTargetX is 400 + 15 =
        // 415 and cardFourTargetX is 120 + 7 = 127.
        cardOneTargetX = SnapGameActivity.cameraWidth * 0.5f + 10f;
        cardOneTargetY = 10f;
        cardTwoTargetX = SnapGameActivity.cameraWidth * 0.15f + 15f;
        cardTwoTargetY = 11f;

        cardThreeTargetX = SnapGameActivity.cameraWidth * 0.5f + 15f;
        cardThreeTargetY = 7f;
        cardFourTargetX = SnapGameActivity.cameraWidth * 0.15f + 7f;
        cardFourTargetY = 12f;

        this.b(helpTitle);
        this.b(cardTwo);
        this.b(cardOne);
        this.b(cardFour);
        this.b(cardThree);
        this.b(pointer);
        this.b(correctMark);
        this.b(wrongMark);
    }

    /**
     * It does not call a_ on the marks; startSequence does that with card one's target. It leaves
     * wrongMark at b(true) until startSequence passes false later in the same call.
     */
    private void resetCards(){
        this.s();
        pointer.t();
        cardOne.t();
        cardTwo.t();
        cardThree.t();
        cardFour.t();
        cardOne.a_(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight);
        cardTwo.a_(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight);
        cardThree.a_(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight);
        cardFour.a_(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight);
        pointer.a_(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight);
        correctMark.b(false);
        wrongMark.b(true);
    }

    /**
     * The numbers interleave: cards 0.5 and 1.0, pointer 1.5, callbacks 2, 3.5 and 4, cards 4.5
     * and 5, pointer 5.5, callbacks 6 and 8. cardFour's chain starts at 4.5, before cardThree's at
     * 5.
     */
    public void startSequence(){
        resetCards();
        cardOne.a(new org.andengine.c.a.j(new org.andengine.c.a.b(1.0f), new org.andengine.c.a.h(0.15f, 1000, cardOneTargetX, cardOneTargetY, cardOneTargetY)));
        cardTwo.a(new org.andengine.c.a.j(new org.andengine.c.a.b(0.5f), new org.andengine.c.a.h(0.15f, -240f, cardTwoTargetX, cardTwoTargetY, cardTwoTargetY)));
        // The pointer's h gets cameraWidth and cardOneTargetX as second and third arguments and
        // cameraHeight and cardOneTargetY as fourth and fifth, with 0.25 where the cards use 0.15.
        pointer.a(new org.andengine.c.a.j(new org.andengine.c.a.b(1.5f), new org.andengine.c.a.h(0.25f, SnapGameActivity.cameraWidth, cardOneTargetX, SnapGameActivity.cameraHeight, cardOneTargetY)));
        correctMark.b(false);
        // correctMark gets card one's target through a_, the same values the pointer's h receives
        // last.
        correctMark.a_(cardOneTargetX, cardOneTargetY);
        // CorrectDelayTimerThree (2) plays ding.ogg, ResetSceneTimer (3.5) passes false to
        // correctMark and returns the pointer, and ZoomTimer (4) gives cardOne and cardTwo new h
        // modifiers built from their p() and q().
        a(new org.andengine.b.b.b.b(2, new CorrectDelayTimerThree(this)));
        a(new org.andengine.b.b.b.b(3.5f, new ResetSceneTimer(this)));
        a(new org.andengine.b.b.b.b(4f, new ZoomTimer(this)));
        cardThree.a(new org.andengine.c.a.j(new org.andengine.c.a.b(5f), new org.andengine.c.a.h(0.15f, SnapGameActivity.cameraWidth, cardThreeTargetX, cardThreeTargetY, cardThreeTargetY)));
        cardFour.a(new org.andengine.c.a.j(new org.andengine.c.a.b(4.5f), new org.andengine.c.a.h(0.15f, -240f, cardFourTargetX, cardFourTargetY, cardFourTargetY)));
        // A second chain on the pointer with the same h arguments, led by b(5.5f).
        pointer.a(new org.andengine.c.a.j(new org.andengine.c.a.b(5.5f), new org.andengine.c.a.h(0.25f, SnapGameActivity.cameraWidth, cardOneTargetX, SnapGameActivity.cameraHeight, cardOneTargetY)));
        wrongMark.b(false);
        // wrongMark gets the same point as correctMark; WrongDelayTimerTwo (6) passes true to it
        // and plays wrong.ogg, and EndLevelTimerTwo (8) calls release and then G.
        wrongMark.a_(cardOneTargetX, cardOneTargetY);
        a(new org.andengine.b.b.b.b(6, new WrongDelayTimerTwo(this)));
        a(new org.andengine.b.b.b.b(8, new EndLevelTimerTwo(this)));
    }

    /**
     * Empty; EndLevelTimerTwo calls it before G.
     */
    public void release(){

    }
}
