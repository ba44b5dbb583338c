/*
 * Runs a Snap round between two sides: a mode menu, a timed deal of cards onto two stacks, slaps
 * by touch, and an end-of-round message with replay and more buttons. setResources and setTextures
 * must come before buildScene, because buildScene reads both. buildScene in turn must run before
 * enterScene, startGame or any touch, since it creates the layers, labels, movers and slap
 * overlays the rest uses. A timer handler built in the constructor calls TurnHandler, which reads
 * and writes this scene's stacks, labels and gameLogic, while touch events queue a SlapTask that
 * calls onSlap. Stack, label and overlay index 0 is the right-hand player and 1 the left.
 */
package com.zalveto.games.snap.game;

import android.content.Context;
import android.opengl.GLES20;

import com.zalveto.games.snap.Card;
import com.zalveto.games.snap.CountdownText;
import com.zalveto.games.snap.GameMode;
import com.zalveto.games.snap.GamePreferences;
import com.zalveto.games.snap.GameTable;
import com.zalveto.games.snap.GameTextures;
import com.zalveto.games.snap.R;
import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SlidingButton;
import com.zalveto.games.snap.SnapGameActivity;
import com.zalveto.games.snap.model.SpitDeck;
import com.zalveto.games.snap.scene.FirstSpeedMenuScene;
import com.zalveto.games.snap.scene.SnapLevelTwoScene;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;
import java.util.Stack;

import org.andengine.c.a_2;
import org.andengine.c.f.b_2;

public class GameScene3 implements org.andengine.c.c.b {
    private SlidingButton helpButton;
    private SlidingButton speedButton;
    private SnapLevelTwoScene helpScene;
    private CountdownText countdownOverlay;
    private FirstSpeedMenuScene settingsDialog;

    /**
     * This class only reads it: beginPlay passes it to gameLogic.startGame.
     */
    int deckSize;

    /**
     * Created once in enterScene as a BoardSelector for GameMode.Snap. The mode buttons call its
     * show after they set gameMode.
     */
    GameTable snapController;

    org.andengine.c.c.e engineScene;

    ResourceManager resources;

    /**
     * Index 0 is the right-hand label and 1 the left, matching the stack and player indices that
     * onSlap and TurnHandler use.
     */
    b_2 cardCountTexts[];
    /**
     * Half-screen overlays: index 0 covers the right half, 1 the left half. onSlap attaches each
     * player's slap timer to its overlay.
     */
    private org.andengine.c.b.a_2 slotSprites[];
    /**
     * Built lazily per player on that player's first slap, then reused for later slaps.
     */
    private org.andengine.c.a.a slapTimers[];

    b_2 messageText;

    private org.andengine.c.a.h messageMover;

    private GameTextures textures;
    SlidingButton replayButton;
    SlidingButton moreButton;
    /**
     * Combines rightSlideMover and leftSlideMover. TurnHandler refills both legs before each reuse
     * on the hand.
     */
    org.andengine.c.a.j sideMover;
    org.andengine.c.a.h leftSlideMover;
    org.andengine.c.a.h rightSlideMover;
    org.andengine.c.e.d hand;

    /**
     * Maps a card index to its Card. getOrCreateCard fills it and enterScene clears it only on a
     * theme switch, so cards are reused across rounds.
     */
    HashMap cardsByIndex;
    /**
     * One stack of drawn cards per player, indexed by player.
     */
    ArrayList stackPiles;
    private a_2 gameLayer;
    a_2 cardHolder;
    /**
     * Interval for the turn timer. It also scales the slap timer and the hand's movement.
     */
    float dealInterval;
    Random random;
    /**
     * The largest random offset TurnHandler adds to a dealt card's x; spreadY is the same for y.
     */
    float spreadX;
    float spreadY;
    /**
     * 0 plays against the computer and 1 is two players. The mode buttons set it, and it starts at
     * 1.
     */
    int gameMode;
    int cachedTheme;

    private org.andengine.b.b.b.b updateHandler;
    Context context;
    SpitDeck gameLogic;
    private SlidingButton computerModeButton;
    private SlidingButton playerModeButton;
    private b_2 statusText;
    private org.andengine.c.a.j statusMover;
    private org.andengine.c.a.b statusDelay;
    private org.andengine.c.a.h statusSlide;

    public GameScene3(Context context) {
        cardsByIndex = new HashMap();
        stackPiles = new ArrayList();
        gameLayer = new a_2();
        cardHolder = new a_2();
        dealInterval = 1.0F;
        random = new Random();
        spreadX = 50F;
        spreadY = 20F;
        gameMode = 1;
        cachedTheme = -1;
        this.context = context;
        gameLogic = new SpitDeck();
        // Built while dealInterval is still 1.0. Later speed changes reach it only through
        // restartUpdate.
        updateHandler = createUpdateHandler();
    }

    public void onGameOver() {

    }

    public void onModeSelected(int mode) {
    }

    public void setSpeed(float speed) {
        dealInterval = speed;
    }

    /**
     * The handler is built once with a TurnHandler bound to this scene and reused for every round.
     */
    private org.andengine.b.b.b.b createUpdateHandler() {
        TurnHandler turnHandler = new TurnHandler(this);
        return new org.andengine.b.b.b.b(dealInterval, turnHandler);
    }

    /**
     * Calls b(false) on each card as it is popped. The Card objects stay in cardsByIndex and
     * cardHolder for reuse.
     */
    final void clearStacks() {
        Stack stack;
        for (Iterator iterator = stackPiles.iterator(); iterator.hasNext(); ) {
            stack = (Stack) iterator.next();
            for (; !stack.isEmpty(); ((Card) stack.pop()).b(false)) ;
        }
    }

    /**
     * Takes the handler off the scene, passes it the current dealInterval, calls a_(), then adds
     * the same object back.
     */
    private void restartUpdate() {
        engineScene.b(updateHandler);
        updateHandler.b(dealInterval);
        updateHandler.a_();
        engineScene.a(updateHandler);
    }

    public void setResources(ResourceManager resourceManager) {
        resources = resourceManager;
    }

    public void buildScene(org.andengine.c.c.e scene) {
        engineScene = scene;
        engineScene.a(false);
        engineScene.d(true);
        // The frame takes 95% of each camera dimension and is centred: on an 800x480 camera it is
        // 760x456 at (20, 12).
        float width = SnapGameActivity.cameraWidth * 0.95F;
        float height = SnapGameActivity.cameraHeight * 0.95F;
        float left = (SnapGameActivity.cameraWidth - width) / 2.0F;
        float top = (SnapGameActivity.cameraHeight - height) / 2.0F;
        org.andengine.c.b.a_2 frame = new org.andengine.c.b.a_2(left, top, width, height, resources.getCamera());
        frame.a(1.0F, 1.0F, 1.0F, 0.15F);
        frame.b(true);
        engineScene.b(frame);
        engineScene.b(cardHolder);
        // gameLayer is added after cardHolder, so the labels, overlays and hand follow the cards
        // in the child order.
        engineScene.b(gameLayer);

        // Fresh stacks replace the ones made in the constructor.
        stackPiles = new ArrayList();
        stackPiles.add(new Stack());
        stackPiles.add(new Stack());
        slapTimers = new org.andengine.c.a.a[2];
        slotSprites = new org.andengine.c.b.a_2[2];

        // On an 800-wide camera, slotSprites[0] starts at x 400 and is 400 wide; slotSprites[1]
        // starts at x 0.
        slotSprites[0] = new org.andengine.c.b.a_2(SnapGameActivity.cameraWidth / 2, 0.0F, SnapGameActivity.cameraWidth / 2, SnapGameActivity.cameraHeight, resources.getCamera());
        slotSprites[0].a(1.0F, 1.0F, 1.0F, 0.0F);
        slotSprites[0].b(99);
        slotSprites[1] = new org.andengine.c.b.a_2(0.0F, 0.0F, SnapGameActivity.cameraWidth / 2, SnapGameActivity.cameraHeight, resources.getCamera());
        slotSprites[1].a(1.0F, 1.0F, 1.0F, 0.0F);
        slotSprites[1].b(99);
        slotSprites[0].b(false);
        slotSprites[1].b(false);

        gameLayer.b(slotSprites[0]);
        gameLayer.b(slotSprites[1]);

        cardCountTexts = new b_2[2];
        org.andengine.opengl.a.a_2 font = resources.headingFont;
        cardCountTexts[0] = new b_2(0.0F, 0.0F, font, "", 2, resources.getCamera());
        cardCountTexts[1] = new b_2(0.0F, 0.0F, font, "", 2, resources.getCamera());
        cardCountTexts[0].a("");
        cardCountTexts[1].a("");
        layoutLabels();
        gameLayer.b(cardCountTexts[0]);
        gameLayer.b(cardCountTexts[1]);

        messageText = new b_2(0.0F, 0.0F, font, "", 100, resources.getCamera());
        messageText.b(false);
        messageMover = new org.andengine.c.a.h(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, org.andengine.d.h.a.h.a());
        gameLayer.b(messageText);

        statusText = new b_2(0.0F, 0.0F, font, "", 99, resources.getCamera());
        statusText.b(false);
        gameLayer.b(statusText);
        statusSlide = new org.andengine.c.a.h(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, org.andengine.d.h.a.h.a());
        // statusMover pairs the slide with a 0.75 step that carries BoardHideListener. showStatus
        // refills statusSlide and reuses statusMover each time.
        statusDelay = new org.andengine.c.a.b(0.75F, new BoardHideListener(this));
        statusMover = new org.andengine.c.a.j(statusSlide, statusDelay);

        // Only rightSlideMover carries BoardTurnListener. Its five numbers stay zero until
        // TurnHandler sets them.
        rightSlideMover = new org.andengine.c.a.h(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, new BoardTurnListener(this), org.andengine.d.h.a.a.a());
        leftSlideMover = new org.andengine.c.a.h(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, org.andengine.d.h.a.a.a());
        sideMover = new org.andengine.c.a.j(rightSlideMover, leftSlideMover);
        sideMover.a(true);
        // Starts at (cameraWidth, cameraHeight) until TurnHandler moves it.
        hand = new org.andengine.c.e.d(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, textures.handRegion, resources.getCamera());
        hand.b(45F);
        gameLayer.b(hand);
        countdownOverlay = new BoardMenuButton(this, SnapGameActivity.cameraWidth / 2, SnapGameActivity.cameraHeight / 2, resources.titleFont, resources, gameLayer);
        // Hands this object to engineScene.a. As an org.andengine.c.c.b it supplies the touch
        // method a defined below.
        engineScene.a(this);
    }

    /**
     * The left label [1] sits 30 from the left edge, and the right label [0] ends 30 from the
     * right edge, using the measured width of its own text. Both sit at cameraHeight minus
     * font.e() minus 10: for example 480 - 40 - 10 = 430. Rerun this after every text change,
     * since [0]'s x depends on its text.
     */
    final void layoutLabels() {
        org.andengine.opengl.a.a_2 font = resources.headingFont;
        cardCountTexts[1].a_(30F, SnapGameActivity.cameraHeight - font.e() - 10F);
        cardCountTexts[0].a_(
                (SnapGameActivity.cameraWidth - org.andengine.opengl.a.d.a(font, cardCountTexts[0].D())) - 30F,
                SnapGameActivity.cameraHeight - font.e() - 10F
        );
    }

    final void startGame() {
        onModeSelected(gameMode);
        // resetGame clears the previous round before both labels are set to SpitDeck.handSize.
        resetGame();
        cardCountTexts[0].a(Integer.toString(SpitDeck.handSize));
        cardCountTexts[1].a(Integer.toString(SpitDeck.handSize));
        layoutLabels();
        if (gameMode == 0) {
            showStatus(2F, context.getString(R.string.player1_vs_comp));
        } else {
            showStatus(2F, context.getString(R.string.player1_vs_player2));
        }
        countdownOverlay.startCountdown(3);
    }

    /**
     * The buttons are built once and then reused. Game logic starts with deckSize before the
     * update handler is restarted.
     */
    final void beginPlay() {
        // moreButton is checked only inside this block, so both buttons are created together on
        // the first call.
        if (replayButton == null) {
            replayButton = new BoardResetTap(this, 0.0F, 0.0F, textures.replayButtonRegion, resources, engineScene);
            replayButton.placeAt(SnapGameActivity.cameraWidth * 0.5F, SnapGameActivity.cameraHeight * 0.35F);
            replayButton.b(false);
            if (moreButton == null) {
                moreButton = new BoardPlayTap(this, 0.0F, 0.0F, textures.moreButtonRegion, resources, engineScene);
                moreButton.placeAt(SnapGameActivity.cameraWidth * 0.5F, SnapGameActivity.cameraHeight * 0.5F);
            }
            moreButton.b(false);
        }
        // gameLogic must be started before the timer restarts, because the first TurnHandler call
        // reads its turn and piles.
        gameLogic.startGame(deckSize);
        restartUpdate();
    }

    /**
     * Themes 3 and 4, which Snap's theme table does not hold, are switched to 2 and the card cache
     * is cleared, so getOrCreateCard builds new cards from the newly loaded regions.
     */
    public void enterScene(float speed) {
        if (GamePreferences.theme > 2) {
            cardsByIndex.clear();
            GamePreferences.theme = 2;
            resources.loadTheme(GamePreferences.theme);
        }
        dealInterval = speed;
        // Each button is created and placed on the first entry. Later entries only pass the
        // existing button to engineScene.a again.
        if (helpButton == null) {
            helpButton = new BoardMenuTap(this, 0.0F, 0.0F, textures.helpButtonRegion, resources, engineScene);
            helpButton.placeAt(SnapGameActivity.cameraWidth * 0.92F, SnapGameActivity.cameraHeight * 0.86F);
        } else {
            engineScene.a(helpButton);
        }
        if (speedButton == null) {
            speedButton = new BoardRestartTap(this, 0.0F, 0.0F, textures.speedButtonRegion, resources, engineScene);
            speedButton.placeAt(SnapGameActivity.cameraWidth * 0.1F, SnapGameActivity.cameraHeight * 0.86F);
        } else {
            engineScene.a(speedButton);
        }
        // On re-entry the selector is hidden, so it stays out of view until a mode button calls
        // its show.
        if (snapController == null) {
            snapController = new BoardSelector(this, GameMode.Snap, textures, resources, engineScene);
        } else {
            snapController.hide();
        }

        if (computerModeButton == null) {
            computerModeButton = new ComputerModeButton(this, 0.0F, 0.0F, textures.vsComputerButtonRegion, resources, engineScene);
            computerModeButton.placeAt(SnapGameActivity.cameraWidth * 0.3F, SnapGameActivity.cameraHeight * 0.5F);
        } else {
            engineScene.a(computerModeButton);
        }
        if (playerModeButton == null) {
            playerModeButton = new PlayerModeButton(this, 0.0F, 0.0F, textures.twoPlayersButtonRegion, resources, engineScene);
            playerModeButton.placeAt(SnapGameActivity.cameraWidth * 0.7F, SnapGameActivity.cameraHeight * 0.5F);
        } else {
            engineScene.a(playerModeButton);
        }
        computerModeButton.animateIn(0, 0.25F);
        playerModeButton.animateIn(1, 0.25F);
        helpButton.animateIn(3, 0.25F);
        speedButton.animateIn(3, 0.25F);

        // The tutorial opens by itself only once, because the flag is cleared before showTutorial
        // runs.
        if (GamePreferences.shouldShowHelp) {
            GamePreferences.shouldShowHelp = false;
            showTutorial();
        }
    }

    protected void showSettings() {
        if (settingsDialog == null) {
            settingsDialog = new SettingsDialogImpl(this, context, resources);
        }
        engineScene.a(settingsDialog, false, true, true);
    }

    /**
     * The dialog is built once. onHelpShown runs before startSequence, and
     * ResultsDialogImpl.release later calls onHelpClosed.
     */
    final void showTutorial() {
        if (helpScene == null) {
            helpScene = new ResultsDialogImpl(this, textures, resources);
        }
        engineScene.a(helpScene, false, true, true);
        onHelpShown();
        helpScene.startSequence();
    }

    final void fadeModeButtons() {
        computerModeButton.animateOut(1, 0.15F);
        playerModeButton.animateOut(0, 0.15F);
        helpButton.animateOut(3, 0.15F);
        speedButton.animateOut(3, 0.15F);
    }

    /**
     * Relies on beginPlay having run, since neither button is null-checked here.
     */
    final void fadeMenu() {
        replayButton.animateOut(1, 0.15F);
        moreButton.animateOut(0, 0.15F);
    }

    protected void onMoreSelected() {
    }

    /**
     * The timer comes off first, so no turn runs while the stacks are cleared. The replay and more
     * buttons do not exist until beginPlay first runs, hence the null checks.
     */
    public void resetGame() {
        engineScene.b(updateHandler);
        engineScene.F();
        if (countdownOverlay != null) {
            countdownOverlay.a_();
        }
        if (replayButton != null) {
            replayButton.b(false);
        }
        if (moreButton != null) {
            moreButton.b(false);
        }
        clearStacks();
        cardCountTexts[0].a("");
        cardCountTexts[1].a("");
        layoutLabels();
        messageText.b(false);
    }

    /**
     * On a cache miss it builds a Card from resources.getCardRegion, adds it to cardHolder once,
     * and caches it. For example, index 12 is built on first use and returned as the same object
     * afterwards. Both paths call c(1.0F) and b(false) before returning.
     */
    final Card getOrCreateCard(int index) {
        Card card = (Card) cardsByIndex.get(index);
        if (card == null) {
            org.andengine.opengl.c.c.b region = resources.getCardRegion(index);
            card = new Card(index, 0.0F, 0.0F, region, resources.getCamera());
            card.a(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            cardHolder.b(card);
            cardsByIndex.put(index, card);
        }
        card.c(1.0F);
        card.b(false);
        return card;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 touchEvent, org.andengine.c.c.d touchArea, float x, float y) {
        // Only an event whose e() is 0 queues a SlapTask through engineScene.a. The slap itself
        // runs later in that task, and this method returns false in every case.
        if (touchEvent.e() == 0) {
            engineScene.a(new SlapTask(this, touchArea));
        }
        return false;
    }

    final void onSlap(int playerIndex) {
        // -1 means the touch hit no stack top, and it is ignored. A first slap builds the timer
        // and its overlay setup. A later slap counts only while the timer's d() is true; otherwise
        // nothing happens and no label changes.
        if (playerIndex != -1) {
            boolean slapped;
            if (slapTimers[playerIndex] == null) {
                // The duration is fixed at the first slap, for example 1.2 with the default
                // dealInterval of 1.0. It does not follow later speed changes.
                slapTimers[playerIndex] = new org.andengine.c.a.a(dealInterval * 1.2F, 0.5F, 0.0F);
                slotSprites[playerIndex].b(true);
                slotSprites[playerIndex].a(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                slapTimers[playerIndex].a(false);
                slotSprites[playerIndex].a(slapTimers[playerIndex]);
                resources.playSound("slap.ogg");
                slapped = true;
            } else
            if (slapTimers[playerIndex].d()) {
                slapTimers[playerIndex].c();
                resources.playSound("slap.ogg");
                slapped = true;
            } else
            {
                slapped = false;
            }
            if (slapped) {
                if (gameLogic.collectPile(playerIndex)) {
                    updateHandler.a_();
                    Stack stack;
                    float step;
                    float order;
                    for (Iterator iterator = stackPiles.iterator(); iterator.hasNext(); ) {
                        stack = (Stack) iterator.next();
                        // With 3 cards the step is 0.25, so the slide values run 0.25, 0.5 and
                        // 0.75. The last card of any stack gets 0.75. An empty stack divides by
                        // zero, giving Infinity, but its loop body never runs.
                        step = 0.75F / (float) stack.size();
                        order = 1.0F;
                        while (!stack.isEmpty()) {
                            Card card = (Card) stack.pop();
                            card.slide(step * order, playerIndex == 0 ? Card.SLIDE_FROM_RIGHT : Card.SLIDE_FROM_LEFT);
                            order++;
                        }
                    }

                    // Player 0 gets direction 1, which lands at 0.7 width, and player 1 gets
                    // direction 0, which lands at 0.3 width. Either way the word appears over the
                    // slapper's own half.
                    showMessage(playerIndex == 0 ? 1 : 0, context.getString(R.string.snap));
                }
                // The count updates after every slap that counted, even when collectPile returns
                // false.
                cardCountTexts[playerIndex].a(gameLogic.getPileSize(playerIndex).toString());
                layoutLabels();
            }
        }
    }

    void showMessage(int direction, String s) {
        showTurnMessage(0.3F, direction, s);
    }

    /**
     * Direction 0 comes from off the left onto 0.3 width, 1 from the right edge onto 0.7 width,
     * and 2 from the left onto the centre. For example, with an 800 camera and e() of 100,
     * direction 1 runs from x 800 to 510. Any other value starts at x 0 and targets 0.
     */
    private void showTurnMessage(float duration, int direction, String message) {
        org.andengine.opengl.a.a_2 font = resources.headingFont;
        float targetX = 0.0F;
        messageText.b(true);
        messageText.a(message);

        float startX;
        if (direction == 0) {
            startX = -messageText.e();
            targetX = SnapGameActivity.cameraWidth * 0.3F - messageText.e() / 2.0F;
        } else if (direction == 1) {
            startX = SnapGameActivity.cameraWidth;
            targetX = SnapGameActivity.cameraWidth * 0.7F - messageText.e() / 2.0F;
        } else if (direction == 2) {
            startX = -messageText.e();
            targetX = SnapGameActivity.cameraWidth * 0.5F - messageText.e() / 2.0F;
        } else {
            startX = 0.0F;
        }
        // This is the same y as the count labels, so messages use their row.
        float textY = SnapGameActivity.cameraHeight - font.e() - 10F;
        messageMover.a(duration, startX, targetX, textY, textY);
        messageText.a(messageMover);
    }

    private void showStatus(float duration, String s) {
        org.andengine.opengl.a.a_2 font = resources.headingFont;
        statusText.b(true);
        statusText.a(s);
        // The status always enters from off the left and stops centred, on the same row as the
        // labels.
        float startX = -statusText.e();
        float targetX = SnapGameActivity.cameraWidth * 0.5F - statusText.e() / 2.0F;
        float textY = SnapGameActivity.cameraHeight - font.e() - 10F;
        statusSlide.a(duration, startX, targetX, textY, textY);
        statusMover.c();
        statusText.a(statusMover);
    }

    public void setTextures(GameTextures gameTextures) {
        textures = gameTextures;
    }

    public void onHelpShown() {
    }

    public void onHelpClosed() {

    }
}
