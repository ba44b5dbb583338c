package com.zalveto.games.snap.game;

import android.content.Context;
import android.opengl.GLES20;

import com.zalveto.games.snap.Card;
import com.zalveto.games.snap.CountdownText;
import com.zalveto.games.snap.GamePreferences;
import com.zalveto.games.snap.GameTextures;
import com.zalveto.games.snap.R;
import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SlidingButton;
import com.zalveto.games.snap.SnapGameActivity;
import com.zalveto.games.snap.model.SnapDeck;
import com.zalveto.games.snap.scene.GameScene2;
import com.zalveto.games.snap.scene.SecondSpeedMenuScene;

import java.util.HashMap;
import java.util.Random;
import java.util.Stack;

import org.andengine.c.a_2;
import org.andengine.c.f.b_2;

/**
 * Game board scene. It builds its layers, labels and buttons on a supplied scene and turns touches
 * into CardTouchTask objects.
 */
@SuppressWarnings("unchecked")
public class GameScene implements org.andengine.c.c.c {
	ResourceManager resources;
	Context context;

	a_2 cardLayer;

	private GameScene2 tutorialOverlay;
	private CountdownText countdown;
	private SecondSpeedMenuScene settingsDialog;

	@SuppressWarnings("rawtypes")
	private HashMap cards;

	Stack<Card> cardStack;

	private a_2 boardLayer;
	b_2[] cardCountTexts;
	b_2 messageText;
	b_2 statusText;
	private b_2 bannerText;

	org.andengine.c.a.h handMoveIn;
	org.andengine.c.a.h handMoveOut;
	org.andengine.c.a.j handMoveSequence;

	SlidingButton resetButton;
	SlidingButton moreButton;

	private SlidingButton vsComputerButton;
	private SlidingButton twoPlayerButton;
	private SlidingButton helpButton;
	private SlidingButton speedButton;
	private org.andengine.c.b.a_2[] playerHalves;
	private org.andengine.c.a.a[] slapEffects;

	private org.andengine.c.a.h messageMove;
	private org.andengine.c.a.h statusMove;
	private org.andengine.c.a.h bannerMove;
    private org.andengine.c.a.b bannerDelay;
	private org.andengine.c.a.j bannerSequence;

	org.andengine.c.e.d hand;
	SnapDeck deck;
	float dealInterval; // timer interval, also the base duration of the slap effect

	Random random;

	float wobbleWidth;
	float wobbleHeight;

	org.andengine.c.c.e scene;

	private int deckSize;
	int opponentMode;

    private org.andengine.b.b.b.b timer;
    private GameTextures textures;
    private int defaultTheme;

	public GameScene(Context context) {
		super();
		this.context = context;
		dealInterval = 1;
		cards = new HashMap();
		cardStack = new Stack<Card>();
		boardLayer = new a_2();
		cardLayer = new a_2();
		random = new Random();
		wobbleWidth = 50;
		wobbleHeight = 20;
		opponentMode = 1;
		defaultTheme = 2;
		deck = new SnapDeck();
		// Must stay after dealInterval is set, because createTimer passes it to the timer. At this
		// point it is always 1.
		timer = createTimer();
	}

	protected void onPause() {
	}

	public void onGameOver() {
	}

	public void onHelpClosed() {
	}

	public void onHelpShown() {
	}

	protected void onMoreSelected() {
	}

	/**
	 * Set the interval used by the game timer and the slap effect.
	 * 
	 * @param interval
	 */
	public void setDealInterval(float interval) {
		// Only the field changes here. The timer receives the new value the next time
		// refreshTimer runs.
		dealInterval = interval;
	}

	/**
	 * Create the timer that drives the game
	 */
	private org.andengine.b.b.b.b createTimer() {
		CardPlacer cardPlacer = new CardPlacer(this);
		return new org.andengine.b.b.b.b(dealInterval, cardPlacer);
	}

	/**
	 * Reset every card on the pile.
	 */
	final void hideCards() {
		for (Card card : cardStack) {
			card.b(false);
		}
	}

	/**
	 * Restart the game timer on the scene
	 */
	private void refreshTimer() {
		// Runs from beginPlay each time a game starts, handing the current interval to the timer.
		scene.b(timer);
		timer.b(dealInterval);
		timer.a_();
		scene.a(timer);
	}

	/**
	 * Set up scene and Layers
	 * 
	 * @param scene
	 */
	public void setupScene(org.andengine.c.c.e scene) {
		// setResources and setTextureRegions must be called first, because resources and textures
		// are read below.
		this.scene = scene;
		scene.a(false);
		scene.d(true);

		// translucent panel covering most of the screen
		float w = 0.95f * SnapGameActivity.cameraWidth;
		float h = 0.95f * SnapGameActivity.cameraHeight;

		org.andengine.c.b.a_2 grid = new org.andengine.c.b.a_2((SnapGameActivity.cameraWidth - w) / 2, (SnapGameActivity.cameraHeight - h) / 2, w, h, resources.getCamera());
		grid.a(1, 1, 1, 0.15f);

		grid.b(true);

		scene.b(grid);
		scene.b(cardLayer);
		scene.b(boardLayer);

		slapEffects = new org.andengine.c.a.a[2];

		playerHalves = new org.andengine.c.b.a_2[2];
		// Index 0 is the right half, starting at cameraWidth / 2, and index 1 is the left half.
		// onSlap indexes these by player.
		playerHalves[0] = new org.andengine.c.b.a_2(SnapGameActivity.cameraWidth / 2, 0, SnapGameActivity.cameraWidth / 2, SnapGameActivity.cameraHeight, resources.getCamera());
		playerHalves[0].a(1f, 1f, 1f, 0f);
		playerHalves[0].b(99);

		playerHalves[1] = new org.andengine.c.b.a_2(0, 0, SnapGameActivity.cameraWidth / 2, SnapGameActivity.cameraHeight, resources.getCamera());
		playerHalves[1].a(1f, 1f, 1f, 0f);
		playerHalves[1].b(99);

		playerHalves[0].b(false);
		playerHalves[1].b(false);

		boardLayer.b(playerHalves[0]);
		boardLayer.b(playerHalves[1]);

        // Statistics
		cardCountTexts = new b_2[2];
		org.andengine.opengl.a.a_2 font1 = resources.headingFont;
		
		cardCountTexts[0] = new b_2(0, 0, font1, "", 2, resources.getCamera());
		cardCountTexts[1] = new b_2(0, 0, font1, "", 2, resources.getCamera());
		cardCountTexts[0].a("");
		cardCountTexts[1].a("");

		layoutLabels();
		
		boardLayer.b(cardCountTexts[0]);
		boardLayer.b(cardCountTexts[1]);

		messageText = new b_2(0, 0, font1, "", 100, resources.getCamera());
		messageText.b(false);
		messageMove = new org.andengine.c.a.h(0, 0, 0, 0, 0, org.andengine.d.h.a.h.a());
		boardLayer.b(messageText);

        statusText = new b_2(0, 0, resources.headingFont, "", 100, resources.getCamera());
        statusText.b(false);
        statusMove = new org.andengine.c.a.h(0, 0, 0, 0, 0, org.andengine.d.h.a.h.a());
        boardLayer.b(statusText);

		// banner
		bannerText = new b_2(0, 0, font1, "", 99, resources.getCamera());
		bannerText.b(false);
		bannerMove = new org.andengine.c.a.h(0, 0, 0, 0, 0, org.andengine.d.h.a.h.a());
        bannerDelay = new org.andengine.c.a.b(0.75f, new GameHideListener(this));
		bannerSequence = new org.andengine.c.a.j(bannerMove, bannerDelay);
		boardLayer.b(bannerText);

		// set up the hand's moves
		handMoveIn = new org.andengine.c.a.h(0, 0, 0, 0, 0, new GameTurnListener(this),
				org.andengine.d.h.a.a.a());
		handMoveOut = new org.andengine.c.a.h(0, 0, 0, 0, 0,
				org.andengine.d.h.a.a.a());
		handMoveSequence = new org.andengine.c.a.j(handMoveIn, handMoveOut);
		handMoveSequence.a(true);

		hand = new org.andengine.c.e.d(SnapGameActivity.cameraWidth,
				SnapGameActivity.cameraHeight, textures.handRegion, resources.getCamera());
		hand.b(45f);
		boardLayer.b(hand);
		
		countdown = new GameMenuButton(this, SnapGameActivity.cameraWidth / 2, SnapGameActivity.cameraHeight / 2, resources.titleFont, resources, boardLayer);
	}

    /**
     * Set the label positions for the current font size
     */
    final void layoutLabels() {
		org.andengine.opengl.a.a_2 font1 = resources.headingFont;
		
		// Both labels share one y: cameraHeight minus font1.e() minus 10.
		cardCountTexts[1].a_(30, SnapGameActivity.cameraHeight - font1.e() - 10);
		// Label 0 is placed from the right edge using a value computed from its current text plus
		// a margin of 30. Rerun this whenever either text changes.
		float offset = org.andengine.opengl.a.d.a(font1, cardCountTexts[0].D()) + 30;
		
		cardCountTexts[0].a_(SnapGameActivity.cameraWidth - offset, SnapGameActivity.cameraHeight - font1.e() - 10);
	}

	/**
	 * Reset the board, show the match-up banner and start the countdown
	 */
	final void startRound() {
		// onModeSelected is an empty hook that receives the opponent mode.
		onModeSelected(opponentMode);
		resetScene();

		cardCountTexts[0].a(Integer.toString(SnapDeck.handSize));
		cardCountTexts[1].a(Integer.toString(SnapDeck.handSize));
		layoutLabels();

		// Mode 0 is player versus computer. Every other value is shown as player versus player.
		if (opponentMode == 0) {
			showBanner(2, context.getString(R.string.player1_vs_comp));
		} else {
			showBanner(2, context.getString(R.string.player1_vs_player2));
		}

		countdown.startCountdown(3);
	}

    /**
     * Create the hidden end-of-round buttons, listen for touches and start a new game
     */
	final void beginPlay() {
		// Both end-of-round buttons are built only on the first call, and later calls reuse them.
		// moreButton is created only inside this block.
		if (resetButton == null) {
			resetButton = new GameResetTap(this, 0, 0, textures.replayButtonRegion, resources, scene);
			resetButton.placeAt(SnapGameActivity.cameraWidth * 0.5f, SnapGameActivity.cameraHeight * 0.35f);
			resetButton.b(false);
			
			if (moreButton == null) {
				moreButton = new GamePlayTap(this, 0, 0, textures.moreButtonRegion, resources, scene);
				moreButton.placeAt(SnapGameActivity.cameraWidth * 0.5f, SnapGameActivity.cameraHeight * 0.5f);
			}
			moreButton.b(false);
		}
		// resetScene makes this same call with null.
		scene.a(this);
		
		// deckSize is 0 until showMainMenu has run, so that must happen before a game starts here.
		deck.startGame(deckSize);
		refreshTimer();
	}
	
	/**
	 * Set up the main menu buttons and slide them in.
	 */
	public void showMainMenu(float interval) {
		setDealInterval(interval);
	    // The hand size is always 52 from the main menu.
	    deckSize = 52;
	    deck.setHandSize(deckSize);
        
        // The theme goes back to the default. The card cache is emptied so getCard builds new
        // cards from the reloaded theme's regions.
        if (GamePreferences.theme != defaultTheme) {
            cards.clear();
            GamePreferences.theme = defaultTheme;
            resources.loadTheme(GamePreferences.theme);
        }
	    
		// Each button is built only on the first call. Later calls pass the existing button to the
		// scene again instead of building a new one.
		if (helpButton == null) {
			helpButton = new GameMenuTap(this, 0, 0, textures.helpButtonRegion, resources, scene);
			helpButton.placeAt(SnapGameActivity.cameraWidth * 0.92f, SnapGameActivity.cameraHeight * .86f);
		} else {
			scene.a(helpButton);
		}
		if (speedButton == null) {
			speedButton = new GameRestartTap(this, 0, 0, textures.speedButtonRegion, resources, scene);
			speedButton.placeAt(SnapGameActivity.cameraWidth * 0.1f, SnapGameActivity.cameraHeight * .86f);
		} else {
			scene.a(speedButton);
		}
		
		if (vsComputerButton == null) {
			vsComputerButton = new GameSkipTap(this, 0, 0, textures.vsComputerButtonRegion, resources, scene);
			vsComputerButton.placeAt(SnapGameActivity.cameraWidth * 0.3f, SnapGameActivity.cameraHeight * .5f);
		} else {
			scene.a(vsComputerButton);
		}

		if (twoPlayerButton == null) {
			twoPlayerButton = new GameStartTap(this, 0, 0, textures.twoPlayersButtonRegion, resources, scene);
			twoPlayerButton.placeAt(SnapGameActivity.cameraWidth * 0.7f, SnapGameActivity.cameraHeight * .5f);
		} else {
			scene.a(twoPlayerButton);
		}
		
		vsComputerButton.animateIn(0, 0.25f);
		twoPlayerButton.animateIn(1, 0.25f);

		// help and speed along the bottom row
		helpButton.animateIn(3, 0.25f);
		speedButton.animateIn(3, 0.25f);
		
		// The flag is cleared before showing, so the tutorial appears at most once per flag
		// setting.
		if (GamePreferences.shouldShowHeartAttackHelp) {
			GamePreferences.shouldShowHeartAttackHelp = false;
			showTutorial();
		}
	}

	protected void showSettings() {
		if (settingsDialog == null) {
			settingsDialog = new GameMenuAction(this, context, resources);
		}
		scene.a(settingsDialog, false, true, true);
	}

    /**
     * Called with the opponent mode when a round starts.
     * @param i
     */
	public void onModeSelected(int i) {
	}

    final void showTutorial() {
		if (tutorialOverlay == null) {
			tutorialOverlay = new GameHintAction(this, textures, resources);
		}
		scene.a(tutorialOverlay, false, true, true);
		// onHelpShown is an empty hook in this class.
		onHelpShown();
		tutorialOverlay.startSequence();
	}

    /**
     * Slide the main menu buttons out
     */
	final void hideMenuButtons() {
		vsComputerButton.animateOut(1, 0.15f);
		twoPlayerButton.animateOut(0, 0.15f);
		
		// help and speed along the bottom row
		helpButton.animateOut(3, 0.15f);
		speedButton.animateOut(3, 0.15f);
	}
	
	/**
	 * Slide the end-of-round buttons out
	 */
	final void hideRoundEndButtons() {
		resetButton.animateOut(1, 0.15f);
		moreButton.animateOut(0, 0.15f);		
	}

    /**
     * Time to reset the scene for a new round
     */
	public void resetScene() {
		scene.a((org.andengine.c.c.c) null);
		scene.b(timer);
		scene.F();

		// countdown exists only after setupScene, and the end-of-round buttons only after
		// beginPlay, so each is checked for null.
		if (countdown != null) {
			countdown.a_();
		}

		if (resetButton != null) {
			resetButton.b(false);
		}
		if (moreButton != null) {
			moreButton.b(false);
		}

		hideCards();
		cardStack.clear();

		// cardCountTexts is used without a check, so setupScene must have run before a reset.
		cardCountTexts[0].a("");
		cardCountTexts[1].a("");
		layoutLabels();
		
		messageText.b(false);
		statusText.b(false);
	}

	/**
	 * Return the cached card for an image id, creating it on first use.
	 * 
	 * @param imageID
	 */
	@SuppressWarnings("rawtypes")
	Card getCard(int imageID) {
		// Cards are cached by image id, and each id gets one Card, which is added to cardLayer
		// once.
		Card card = (Card) cards.get(imageID);
		if (card == null) {
			org.andengine.opengl.c.c.b textureRegion = resources.getCardRegion(imageID);
			card = new Card(imageID, 0, 0,
					textureRegion, resources.getCamera());
			card.a(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			cardLayer.b(card);
			cards.put(imageID, card);
		}

		// These two calls run on every fetch, whether the card is new or cached.
		card.c(1);
		card.b(false);
		return card;
	}

	/**
	 * Handle touch events from the display
	 */
	@Override
	public boolean a(org.andengine.c.c.e sur, org.andengine.input.a.a_2 event) {
		// Only events for which event.f() is true produce a CardTouchTask. The method returns
		// false for every event.
		if (event.f()) {
			scene.a(new CardTouchTask(this, event));
		}
		return false;
	}

	/**
	 * Process slap by player (or computer)
	 * 
	 * @param player
	 *            index of the slapping player, or -1 for none
	 */
	final void onSlap(int player) {
		// A value of -1 means nobody slapped. Nothing happens and no label is updated.
		if (player != -1) {

			boolean slapped = false;
			// The effect is built on a player's first slap. After that, a slap counts only while
			// slapEffects[player].d() is true, and otherwise no sound plays and no cards move.
			if (slapEffects[player] == null) {
				slapped = true;
				// The length is 1.2 times dealInterval, so an interval of 0.5 gives 0.6.
				slapEffects[player] = new org.andengine.c.a.a(dealInterval * 1.2f,
						0.5f, 0.0f);
				playerHalves[player].b(true);
				playerHalves[player].a(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
				slapEffects[player].a(false);
				playerHalves[player].a(slapEffects[player]);
				resources.playSound("slap.ogg");
			} else if (slapEffects[player].d()) {
				slapEffects[player].c();
				resources.playSound("slap.ogg");
				slapped = true;
			}

			if (slapped) {
				timer.a_();
				if (deck.collectPile(player)) {
					String message = context.getString(R.string.miss);
					while (!cardStack.isEmpty()) {
						// The duration is recomputed from the cards still left, so 4 cards slide
						// with 0.1875, 0.25, 0.375 and 0.75. The loop leaves cardStack empty.
						float duration = 0.75f / cardStack.size();
						Card card = cardStack.pop();
						card.slide(duration * 1, player == 0 ? Card.SLIDE_FROM_LEFT
								: Card.SLIDE_FROM_RIGHT);
					}
					showMessage(player == 0 ? 0
							: 1, message);
				} else {
					String message = context.getString(R.string.miss);
					while (!cardStack.isEmpty()) {
						float duration = 0.75f / cardStack.size();
						Card card = cardStack.pop();
						card.slide(duration * 1, player == 0 ? Card.SLIDE_FROM_RIGHT
								: Card.SLIDE_FROM_LEFT);
					}
					showMessage(player == 0 ? 1
							: 0, message);
				}
			}

			// update stats: a snap sends the pile to the other player, so both counts change
			cardCountTexts[0].a(deck.getPileSize(0).toString());
			cardCountTexts[1].a(deck.getPileSize(1).toString());
			layoutLabels();			
		}

	}

    /**
     * Message on screen for a player
     * @param player
     * @param message
     */
	void showMessage(int player, String message) {
		showMessageAt(0.3f, player, message);
	}

    /**
     * A message slides in along the top of the screen
     * @param duration
     * @param type
     * @param message
     */
	private void showMessageAt(float duration, int type, String message) {
		float startX = 0;
		float endX = 0;

		org.andengine.opengl.a.a_2 font = resources.headingFont;
		
		messageText.b(true);
		messageText.a(message);

		// Type 0 ends at 0.3 of cameraWidth less half of messageText.e(). With a width of 800 and
		// an e() of 100, that is 190. Any type other than 0, 1 or 2 leaves both ends at 0.
		if (type == 0) {
			startX = -messageText.e();
			endX = SnapGameActivity.cameraWidth * 0.3f - messageText.e() / 2f;
		} else if (type == 1) {
			startX = SnapGameActivity.cameraWidth;
			endX = SnapGameActivity.cameraWidth * 0.7f - messageText.e() / 2;
		} else if (type == 2) {
			startX = -messageText.e();
			endX = SnapGameActivity.cameraWidth * 0.5f - messageText.e() / 2;
		}
		// Same y as the card-count labels, so the message and the labels overlap vertically.
		float top = SnapGameActivity.cameraHeight - font.e() - 10;
		
		messageMove.a(duration, startX, endX, top, top);
		messageText.a(messageMove);
	}

    /**
     * A message appears in the top bar
     * @param message
     */
    void showStatus(String message) {
        org.andengine.opengl.a.a_2 font = resources.headingFont;

        statusText.b(true);
        statusText.a(message);

        // Always slides in from the left and ends centred, taking 0.3.
        float startX = -statusText.e();
        float endX = SnapGameActivity.cameraWidth * 0.5f - statusText.e() / 2;

        float top = SnapGameActivity.cameraHeight - font.e() - 10;

        statusMove.a(0.3f, startX, endX, top, top);
        statusText.a(statusMove);
    }

    /**
     * Slide the center game banner message in
     * @param remainingTime
     *            duration of the slide in seconds
     * @param message
     *            text to display
     */
	private void showBanner(float remainingTime, String message) {
		org.andengine.opengl.a.a_2 font = resources.headingFont;
		
		bannerText.b(true);
		bannerText.a(message);
		// The banner uses the same top row as the messages and status. remainingTime becomes the
		// length of the slide.
		float startX = -bannerText.e();
		float endX = SnapGameActivity.cameraWidth * 0.5f
				- bannerText.e() / 2;
		float top = SnapGameActivity.cameraHeight - font.e() - 10;

		bannerMove.a(remainingTime, startX, endX, top, top);
		bannerSequence.c();
		bannerText.a(bannerSequence);
	}

	/**
	 * Must be called before setupScene, beginPlay and showMainMenu, which all read textures.
	 */
	public void setTextureRegions(GameTextures textures) {
		this.textures = textures;
	}

	/**
	 * Must be called before setupScene, which reads resources from its first lines.
	 */
	public void setResources(ResourceManager resources) {
		this.resources = resources;
	}
}
