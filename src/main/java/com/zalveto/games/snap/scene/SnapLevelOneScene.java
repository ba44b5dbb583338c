/*
 * Builds a scripted scene of six cards, two marks and two tiles and replays it on demand.
 * startSequence first calls resetCards to restore every card, mark and tile to its starting
 * values, then attaches modifier chains to the cards in pairs and registers numbered callbacks.
 * The callback classes in this package reach back into the scene through the package-private
 * fields correctMark, wrongMark, tileLeft, tileRight and resources. Listeners passed with the last
 * element of the cardTwo, cardFour and cardSix chains pass 1 to a tile, and the reset callbacks
 * pass 0 back.
 */
package com.zalveto.games.snap.scene;

import com.zalveto.games.snap.GameTextures;
import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SnapGameActivity;

import org.andengine.c.b.a_2;

public class SnapLevelOneScene extends org.andengine.c.c.e {

    /**
     * Private, so besides the constructor only resetCards and startSequence touch them;
     * startSequence works on them in pairs: One with Two, Three with Four, Five with Six.
     */
    private org.andengine.c.e.d cardOne;
    private org.andengine.c.e.d cardTwo;
    private org.andengine.c.e.d cardThree;
    private org.andengine.c.e.d cardFour;
    private org.andengine.c.e.d cardFive;
    private org.andengine.c.e.d cardSix;

    /**
     * Package-private so TileOneFrameListener, TileOneRepeatListener, TileTwoFrameListener and the
     * two CorrectResetTimer classes can pass 1 or 0 to their a method.
     */
    org.andengine.c.e.e tileLeft;
    org.andengine.c.e.e tileRight;

    /**
     * Final and package-private; CorrectDelayTimerOne, CorrectDelayTimerTwo, both
     * CorrectResetTimer classes and WrongDelayTimerOne pass true or false to their b.
     */
    final org.andengine.c.e.d correctMark;
    final org.andengine.c.e.d wrongMark;

    /**
     * Set first in the constructor; CorrectDelayTimerOne, CorrectDelayTimerTwo and
     * WrongDelayTimerOne read it to play their sounds, so it must be set before they run.
     */
    ResourceManager resources;

    /**
     * Computed once in the constructor from cameraWidth; Y targets are small fixed numbers.
     * Odd-numbered cards use half of cameraWidth plus an offset, even-numbered ones 0.15 of it
     * plus an offset.
     */
    private final float cardOneTargetX;
    private final float cardOneTargetY;
    private final float cardTwoTargetX;
    private final float cardTwoTargetY;

    private final float cardThreeTargetX;
    private final float cardThreeTargetY;
    private final float cardFourTargetX;
    private final float cardFourTargetY;

    private final float cardFiveTargetX;
    private final float cardFiveTargetY;
    private final float cardSixTargetX;
    private final float cardSixTargetY;

    public SnapLevelOneScene(GameTextures textures, ResourceManager resources){
        this.resources = resources;
        this.a(false);

        a_2 background = new a_2(0, 0, SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, resources.getCamera());
        background.a(0.0f, 0.0f, 0.0f, 0.8f);
        this.b(background);

        org.andengine.c.e.d helpTitle = new org.andengine.c.e.d(SnapGameActivity.cameraWidth * 0.05f, SnapGameActivity.cameraHeight * 0.85f, textures.helpTitleRegion, resources.getCamera());
        // cardOne, cardTwo and cardFive use card region 0; cardThree, cardFour and cardSix use
        // regions 1, 2 and 3. All start at (cameraWidth, cameraHeight), the values resetCards
        // restores.
        cardOne = new org.andengine.c.e.d(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, 240, 320, resources.getCardRegion(0), resources.getCamera());
        cardTwo = new org.andengine.c.e.d(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, 240, 320, resources.getCardRegion(0), resources.getCamera());
        cardThree = new org.andengine.c.e.d(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, 240, 320, resources.getCardRegion(1), resources.getCamera());
        cardFour = new org.andengine.c.e.d(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, 240, 320, resources.getCardRegion(2), resources.getCamera());
        cardFive = new org.andengine.c.e.d(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, 240, 320, resources.getCardRegion(0), resources.getCamera());
        cardSix = new org.andengine.c.e.d(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, 240, 320, resources.getCardRegion(3), resources.getCamera());
        correctMark = new org.andengine.c.e.d(0, 0, textures.correctRegion, resources.getCamera());
        wrongMark = new org.andengine.c.e.d(0, 0, textures.wrongRegion, resources.getCamera());
        tileLeft = new org.andengine.c.e.e(0f, 0f, textures.snapButtonRegion, resources.getCamera());
        tileRight = new org.andengine.c.e.e(0f, 0f, textures.playButtonRegion, resources.getCamera());

        // Both tiles take x as 0.9 of cameraWidth less half of their e(); y is 0.6 of cameraHeight
        // for tileLeft and 0.8 for tileRight, each less half of f(). With cameraWidth 800 and e()
        // 100, x is 720 - 50 = 670.
        tileLeft.a_(SnapGameActivity.cameraWidth * 0.9f - tileLeft.e() / 2f, SnapGameActivity.cameraHeight * 0.6f - tileLeft.f() / 2f);
        tileRight.a_(SnapGameActivity.cameraWidth * 0.9f - tileRight.e() / 2f, SnapGameActivity.cameraHeight * 0.8f - tileRight.f() / 2f);

        // Each card gets its own fixed b value, from 15 down to -10; resetCards does not change
        // these.
        cardOne.b(15f);
        cardTwo.b(-3f);
        cardThree.b(-5f);
        cardFour.b(7f);
        cardFive.b(2f);
        cardSix.b(-10f);

        // With cameraWidth 800, cardOneTargetX is 400 + 10 = 410 and cardTwoTargetX is 120 + 15 =
        // 135; each card has its own small offset.
        cardOneTargetX = SnapGameActivity.cameraWidth * 0.5f + 10f;
        cardOneTargetY = 10f;
        cardTwoTargetX = SnapGameActivity.cameraWidth * 0.15f + 15f;
        cardTwoTargetY = 11f;

        cardThreeTargetX = SnapGameActivity.cameraWidth * 0.5f + 15f;
        cardThreeTargetY = 7f;
        cardFourTargetX = SnapGameActivity.cameraWidth * 0.15f + 7f;
        cardFourTargetY = 12f;

        cardFiveTargetX = SnapGameActivity.cameraWidth * 0.5f + 12f;
        cardFiveTargetY = 3f;
        cardSixTargetX = SnapGameActivity.cameraWidth * 0.15f + 12f;
        cardSixTargetY = 15f;

        // Cards are added after helpTitle in the order Two, One, Four, Three, Six, Five, with each
        // pair's second card first, and the marks and tiles come last.
        this.b(helpTitle);
        this.b(cardTwo);
        this.b(cardOne);
        this.b(cardFour);
        this.b(cardThree);
        this.b(cardSix);
        this.b(cardFive);
        this.b(correctMark);
        this.b(wrongMark);
        this.b(tileLeft);
        this.b(tileRight);
    }

    /**
     * Runs at the start of each startSequence: s() on the scene and t() on each card come before
     * any position is set, so a replay begins from the constructor's positions.
     */
    private void resetCards(){
        this.s();
        cardOne.t();
        cardTwo.t();
        cardThree.t();
        cardFour.t();
        cardFive.t();
        cardSix.t();
        cardOne.a_(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight);
        cardTwo.a_(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight);
        cardThree.a_(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight);
        cardFour.a_(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight);
        cardFive.a_(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight);
        cardSix.a_(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight);
        // Each mark's x is (cameraWidth - e()) / 2, so cameraWidth 800 and e() 200 give 300; y is
        // 0.2 of cameraHeight.
        correctMark.a_((SnapGameActivity.cameraWidth - correctMark.e()) / 2f, SnapGameActivity.cameraHeight * 0.2f);
        correctMark.b(false);
        wrongMark.a_((SnapGameActivity.cameraWidth - wrongMark.e()) / 2f, SnapGameActivity.cameraHeight * 0.2f);
        wrongMark.b(false);
        // Both tiles go back to 0, which clears the 1 TileOneRepeatListener leaves on tileLeft,
        // since no callback registered with a number after cardSix's chain passes 0 to it.
        tileLeft.a(0);
        tileRight.a(0);
    }

    /**
     * The numbers passed to the card chains and callbacks interleave: cards 0.5, callbacks 2 and
     * 3.5, cards 4.5, callbacks 6 and 7.5, cards 8.0, callbacks 9.5 and 11.
     */
    public void startSequence(){
        resetCards();
        // cardOne's h gets 1000 as its second argument, cardTwo's -240, and the later odd cards
        // cameraWidth; each card's target Y is passed twice, as fourth and fifth argument.
        cardOne.a(new org.andengine.c.a.j(new org.andengine.c.a.b(0.5f), new org.andengine.c.a.h(0.15f, 1000, cardOneTargetX, cardOneTargetY, cardOneTargetY)));
        // Only the second card of each pair carries a listener, passed with a trailing b(1.0f);
        // here it is TileOneFrameListener, which passes 1 to tileLeft.
        cardTwo.a(new org.andengine.c.a.j(new org.andengine.c.a.b(0.5f), new org.andengine.c.a.h(0.15f, -240f, cardTwoTargetX, cardTwoTargetY, cardTwoTargetY), new org.andengine.c.a.b(1.0f, new TileOneFrameListener(this))));
        correctMark.b(false);
        // CorrectDelayTimerOne (2f) passes true to correctMark and plays ding.ogg;
        // CorrectResetTimerOne (3.5f) passes false to it and returns tileLeft to 0.
        a(new org.andengine.b.b.b.b(2f, new CorrectDelayTimerOne(this)));
        a(new org.andengine.b.b.b.b(3.5f, new CorrectResetTimerOne(this)));
        cardThree.a(new org.andengine.c.a.j(new org.andengine.c.a.b(4.5f), new org.andengine.c.a.h(0.15f, SnapGameActivity.cameraWidth, cardThreeTargetX, cardThreeTargetY, cardThreeTargetY)));
        cardFour.a(new org.andengine.c.a.j(new org.andengine.c.a.b(4.5f), new org.andengine.c.a.h(0.15f, -240f, cardFourTargetX, cardFourTargetY, cardFourTargetY), new org.andengine.c.a.b(1.0f, new TileTwoFrameListener(this))));
        correctMark.b(false);
        // Same pairing for the second card pair: CorrectDelayTimerTwo (6f) plays ding.ogg, and
        // CorrectResetTimerTwo (7.5f) returns tileRight, set by TileTwoFrameListener, to 0.
        a(new org.andengine.b.b.b.b(6f, new CorrectDelayTimerTwo(this)));
        a(new org.andengine.b.b.b.b(7.5f, new CorrectResetTimerTwo(this)));
        cardFive.a(new org.andengine.c.a.j(new org.andengine.c.a.b(8.0f), new org.andengine.c.a.h(0.15f, SnapGameActivity.cameraWidth, cardFiveTargetX, cardFiveTargetY, cardFiveTargetY)));
        // TileOneRepeatListener passes 1 to tileLeft again, where the second pair's listener used
        // tileRight.
        cardSix.a(new org.andengine.c.a.j(new org.andengine.c.a.b(8.0f), new org.andengine.c.a.h(0.15f, -240f, cardSixTargetX, cardSixTargetY, cardSixTargetY), new org.andengine.c.a.b(1.0f, new TileOneRepeatListener(this))));
        wrongMark.b(false);
        // WrongDelayTimerOne (9.5f) passes true to wrongMark's b and plays wrong.ogg;
        // EndLevelTimerOne (11f) then calls release and G.
        a(new org.andengine.b.b.b.b(9.5f, new WrongDelayTimerOne(this)));
        a(new org.andengine.b.b.b.b(11f, new EndLevelTimerOne(this)));
    }

    /**
     * Empty; EndLevelTimerOne calls it before G.
     */
    public void release(){

    }
}
