/*
 * Runs a two-sided Snap-style slapping game on an AndEngine scene. startGame stores the interval
 * and animates in the menu. A mode button sets opponentMode and calls startRound, which clears the
 * board and starts a countdown. When the countdown finishes it calls beginPlay, which builds the
 * round-end buttons once, passes this object to scene.a, starts the rules and gives the timer the
 * current interval. From then on TurnHandler2 deals one card per tick, and touches reach onSlap
 * through SlapTask2. The helper classes share cardStack, rules, cardCountTexts, messageTexts and
 * dealInterval.
 */
package com.zalveto.games.snap.game;

import android.content.Context;

import com.zalveto.games.snap.Card;
import com.zalveto.games.snap.CountdownText;
import com.zalveto.games.snap.GamePreferences;
import com.zalveto.games.snap.GameTextures;
import com.zalveto.games.snap.R;
import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SlidingButton;
import com.zalveto.games.snap.SnapGameActivity;
import com.zalveto.games.snap.model.SnapRound;
import com.zalveto.games.snap.scene.GameScene;
import com.zalveto.games.snap.scene.SpeedSettingsScene;

import java.util.HashMap;
import java.util.Random;
import java.util.Stack;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.c.a_2;
import org.andengine.c.c_2;
import org.andengine.c.f.b_2;

public class GameScene4 implements org.andengine.c.c.c {
	ResourceManager resources;
	private GameTextures regions;
	/**
	 * Set to 52 in startGame, where it goes to rules.setHandSize; beginPlay passes it to
	 * rules.startGame.
	 */
	private int deckSize;
	org.andengine.c.c.e scene;
	org.andengine.c.e.d hand;
	private SlidingButton speedButton;
	private SlidingButton helpButton;

	private SlidingButton vsComputerButton;
	private SlidingButton twoPlayerButton;
	SlidingButton replayButton;
	SlidingButton moreButton;
	/**
	 * Index 0 (the local named left in setupScene) spans x from cameraWidth/2 to cameraWidth, the
	 * right half, and index 1 spans the left half, matching SlapTask2, where touches right of
	 * centre belong to player 0.
	 */
	private org.andengine.c.b.a_2[] slotSprites;
	/**
	 * One per player, created on that player's first accepted slap and kept across rounds; null
	 * means that player has not slapped yet.
	 */
	private org.andengine.c.a.a[] slapEffects;

	/**
	 * Card index to Card sprite; startGame clears it on a theme change so new sprites use the
	 * reloaded theme's regions.
	 */
	private HashMap cardSprites = new HashMap();
	/**
	 * cards played onto the pile, most recent on top
	 */
	Stack cardStack = new Stack();
	private org.andengine.b.b.b.b timer;
	private a_2 boardLayer = new a_2();
	a_2 cardLayer = new a_2();

	private org.andengine.c.a.j flashSequence;
	private org.andengine.c.a.b flashDelay;
	private org.andengine.c.a.h flashMove;
	b_2[] cardCountTexts;
	private b_2 flashText;
	b_2[] messageTexts;
	private org.andengine.c.a.h[] messageMoves;
	org.andengine.c.a.h handMoveIn;
	org.andengine.c.a.h handMoveOut;
	org.andengine.c.a.j handMoveSequence;
	
	private SpeedSettingsScene settingsDialog;
	private GameScene helpScene;

	Random random = new Random();
	/**
	 * TurnHandler2 multiplies these by nextFloat(), so a dealt card shifts by under 50 in x and
	 * under 20 in y.
	 */
	float xJitter = 50f, yJitter = 20f;
	private CountdownText countdown;
	SnapRound rules;
	/**
	 * Seconds per deal tick after refreshTimer; onSlap and TurnHandler2 also scale the slap effect
	 * and the hand move by it.
	 */
	float dealInterval = 1f;
	/**
	 * 0 is against the computer and 1 is two players. In mode 0, SlapTask2 ignores the left half
	 * and the hand animation slaps for player 1.
	 */
	int opponentMode = 1;
	private int defaultTheme = 2;
	Context context;
	/**
	 * Limits the last-chance message to once; cleared by resetRound and when a player with an
	 * empty pile wins a slap.
	 */
	boolean lastChanceWarned = false;
	
	/**
	 * Field initializers run first, so the timer is built with the default interval of 1 second
	 * until beginPlay passes it dealInterval.
	 */
	public GameScene4(Context newContext) {
		context = newContext;
		rules = new PenaltyListener(this);
		timer = createTimerHandler();
	}
		
	public void onGameOver() {
		
	}

	public void onModeSelected(int mode) {
		
	}
	
	public void setDealInterval(float interval) {
		dealInterval = interval;
	}

	/**
	 * The handler gets the interval that is current at construction time; refreshTimer passes it
	 * the latest interval before each game.
	 */
	private org.andengine.b.b.b.b createTimerHandler() {
		TurnHandler2 turnHandler = new TurnHandler2(this);
		return new org.andengine.b.b.b.b(dealInterval, turnHandler);
	}

	/**
	 * Calls b(false) on each pile card but leaves them in cardStack; only resetRound clears the
	 * stack.
	 */
	final void hideCards() {
		Card card;
		for (Object c : cardStack) {
			card = (Card)c;
			card.b(false);
		}
	}


	/**
	 * Called from beginPlay, so an interval changed through DifficultyDialog reaches the timer at
	 * the start of the next game.
	 */
	private void refreshTimer() {
		scene.b(timer);
		timer.b(dealInterval);
		timer.a_();
		scene.a(timer);
	}

	public void setResources(ResourceManager sharedResources) {
		resources = sharedResources;
	}

	/**
	 * Reads regions.handRegion and the resources' camera and fonts, so setTextureRegions and
	 * setResources must run first.
	 */
	public void setupScene(org.andengine.c.c.e newScene) {
		scene = newScene;
		scene.a(false);
		scene.d(true);

		float width = SnapGameActivity.cameraWidth * 0.95f;
		float height = SnapGameActivity.cameraHeight * 0.95f;
		org.andengine.c.b.a_2 border = new org.andengine.c.b.a_2((SnapGameActivity.cameraWidth - width)/2f, (SnapGameActivity.cameraHeight - height)/2f, width, height, resources.getCamera());
		border.a(1f, 1f, 1f, 0.15f);
		border.b(true);
		scene.b((c_2) border);
		
		scene.b(cardLayer);
		scene.b(boardLayer);

		int left = 0;
		int right = 1;
		slapEffects = new org.andengine.c.a.a[2];

		slotSprites = new org.andengine.c.b.a_2[2];
		slotSprites[left] = new org.andengine.c.b.a_2(SnapGameActivity.cameraWidth / 2, 0, SnapGameActivity.cameraWidth / 2, SnapGameActivity.cameraHeight, resources.getCamera());
		slotSprites[left].a(1f, 1f, 1f, 0f);
		slotSprites[left].b(99);
		slotSprites[right] = new org.andengine.c.b.a_2(0, 0, SnapGameActivity.cameraWidth / 2, SnapGameActivity.cameraHeight, resources.getCamera());
		slotSprites[right].a(1f, 1f, 1f, 0f);
		slotSprites[right].b(99);

		slotSprites[left].b(false);
		slotSprites[right].b(false);
		boardLayer.b(slotSprites[left]);
		boardLayer.b(slotSprites[right]);

		// card count text
		cardCountTexts = new b_2[2];
		org.andengine.opengl.a.a_2 font = resources.headingFont;
		cardCountTexts[left] = new b_2(0, 0, font, "", 2,
				resources.getCamera());
		cardCountTexts[right] = new b_2(0, 0, font, "", 2,
				resources.getCamera());
		cardCountTexts[left].a("");
		cardCountTexts[right].a("");

		layoutCardCounts();

		boardLayer.b(cardCountTexts[left]);
		boardLayer.b(cardCountTexts[right]);
		
		messageTexts = new b_2[2];
		messageTexts[0] = new b_2(0, 0, font, "", 100, resources.getCamera());
		messageTexts[0].b(false);
		messageTexts[1] = new b_2(0, 0, font, "", 100, resources.getCamera());
		messageTexts[1].b(false);
		messageMoves = new org.andengine.c.a.h[2];
		messageMoves[0] = new org.andengine.c.a.h(0, 0, 0, 0, 0, org.andengine.d.h.a.h.a());
		messageMoves[1] = new org.andengine.c.a.h(0, 0, 0, 0, 0, org.andengine.d.h.a.h.a());
		boardLayer.b(messageTexts[0]);
		boardLayer.b(messageTexts[1]);

		flashText = new b_2(0, 0, font, "", 99, resources.getCamera());
		flashText.b(false);
		boardLayer.b(flashText);

		flashMove = new org.andengine.c.a.h(0, 0, 0, 0, 0, org.andengine.d.h.a.h.a());
		// After flashMove, the sequence waits 0.75 seconds and then HideOnFinishListener calls
		// b(false) on the banner.
		flashDelay = new org.andengine.c.a.b(0.75f, new HideOnFinishListener(this));
		flashSequence = new org.andengine.c.a.j(flashMove, flashDelay);
	
		// SlapOnFinishListener calls onSlap(1) from this move, making the computer the slapper in
		// mode 0.
		handMoveIn = new org.andengine.c.a.h(0, 0, 0, 0, 0, new SlapOnFinishListener(this), org.andengine.d.h.a.a.a());
		handMoveOut = new org.andengine.c.a.h(0, 0, 0, 0, 0, org.andengine.d.h.a.a.a());
		handMoveSequence = new org.andengine.c.a.j(handMoveIn, handMoveOut);
		handMoveSequence.a(true);
		
		hand = new org.andengine.c.e.d(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, regions.handRegion, resources.getCamera());
		float handRotation = 45f;
		hand.b(handRotation);
		boardLayer.b(hand);
		
		float xCenter = SnapGameActivity.cameraWidth / 2;
		float yCenter = SnapGameActivity.cameraHeight / 2;
		
		countdown = new StartCountdown(this, xCenter, yCenter, resources.titleFont, resources, boardLayer);
		
		
	}

	/** assumes the cardCountTexts have been populated */
	final void layoutCardCounts() {
		float topGutter = 10f;
		float sideGutter = 30f;
		org.andengine.opengl.a.a_2 font = resources.headingFont;
		float y = SnapGameActivity.cameraHeight - font.e() - topGutter;
		cardCountTexts[1].a_(sideGutter, y);
		cardCountTexts[0].a_(SnapGameActivity.cameraWidth - org.andengine.opengl.a.d.a(font, cardCountTexts[0].D()) - sideGutter, y);
	}

	/**
	 * resetRound blanks the counts before both are set to SnapRound.handSize, the banner follows
	 * opponentMode, and play starts only when the countdown given 3 calls beginPlay.
	 */
	final void startRound() {
		onModeSelected(opponentMode);
		resetRound();
		
		cardCountTexts[0].a(Integer.toString(SnapRound.handSize));
		cardCountTexts[1].a(Integer.toString(SnapRound.handSize));
		
		layoutCardCounts();

		if (opponentMode == 0) {
			showBanner(2f, context.getString(R.string.player1_vs_comp));
		} else {
			showBanner(2f, context.getString(R.string.player1_vs_player2));
		}

		countdown.startCountdown(3);
	}
	
	final void beginPlay() {
		
		// The replay and more buttons are built on the first beginPlay only; TurnHandler2 animates
		// them in at round end.
		if (replayButton == null) {
			replayButton = new RoundEndButton(this, 0f, 0f, regions.replayButtonRegion,
					resources, scene);
			replayButton.placeAt(SnapGameActivity.cameraWidth * 0.5f,
					SnapGameActivity.cameraHeight * 0.35f);
			replayButton.b(false);

			if (moreButton == null) {
				moreButton = new ExitButton(this, 0f, 0f,
						regions.moreButtonRegion, resources, scene);
				moreButton.placeAt(SnapGameActivity.cameraWidth * 0.5f,
						SnapGameActivity.cameraHeight * 0.5f);
			}
			moreButton.b(false);
		}

		// The rules are started before refreshTimer, so the deal ticks work on the new game.
		scene.a(this);
		rules.startGame(deckSize);
		
		refreshTimer();
	}

	final void showHelp() {
		if (helpScene == null) {
			helpScene = new GameTimeout(this, regions, resources, context);
		}
		scene.a(helpScene, false, true, true);
		onHelpShown();
		helpScene.startRound();
	}
	
	public void startGame(float interval) {
		setDealInterval(interval);
		deckSize = 52;
		rules.setHandSize(deckSize);
		
		// The theme is forced to 2, and the sprite cache is cleared before the reload.
		if (GamePreferences.theme != defaultTheme) {
			cardSprites.clear();
			GamePreferences.theme = defaultTheme;
			resources.loadTheme(GamePreferences.theme);
		}

		if (helpButton == null) {
			helpButton = new SettingsButton(this, 0f, 0f, regions.helpButtonRegion, resources, scene);
			helpButton.placeAt(SnapGameActivity.cameraWidth * 0.92f,
					SnapGameActivity.cameraHeight * 0.86f);
		} else {
			scene.a(helpButton);
		}

		if (speedButton == null) {
			speedButton = new HelpButton(this, 0f, 0f, regions.speedButtonRegion, resources, scene);
			speedButton.placeAt(SnapGameActivity.cameraWidth * 0.1f,
					SnapGameActivity.cameraHeight * 0.86f);
		} else {
			scene.a(speedButton);
		}
		
		if (vsComputerButton == null) {
			vsComputerButton = new PlayerOneSlot(this, 0f, 0f, regions.vsComputerButtonRegion, resources, scene);
			vsComputerButton.placeAt(SnapGameActivity.cameraWidth * 0.3f,
					SnapGameActivity.cameraHeight * 0.5f);
		} else {
			scene.a(vsComputerButton);
		}
		
		if (twoPlayerButton == null) {
			twoPlayerButton = new PlayerTwoSlot(this, 0f, 0f, regions.twoPlayersButtonRegion, resources, scene);
			twoPlayerButton.placeAt(SnapGameActivity.cameraWidth * 0.7f,
					SnapGameActivity.cameraHeight * 0.5f);
		} else {
			scene.a(twoPlayerButton);
		}

		vsComputerButton.animateIn(0, 0.25f);
		twoPlayerButton.animateIn(1, 0.25f);

		helpButton.animateIn(3, 0.25f);
		speedButton.animateIn(3, 0.25f);

		// The flag is cleared before showHelp, so the help opens on its own at most once.
		if (GamePreferences.shouldShowSlapJackHelp) {
			GamePreferences.shouldShowSlapJackHelp = false;
			showHelp();
		}
	}

	protected void showSettings() {
		if (settingsDialog == null) {
			settingsDialog = new DifficultyDialog(this, context, resources);
		}
		scene.a(settingsDialog, false, true, true);
	}

	final void hideMenuButtons() {
		vsComputerButton.animateOut(1, 0.15f);
		twoPlayerButton.animateOut(0, 0.15f);

		helpButton.animateOut(3, 0.15f);
		speedButton.animateOut(3, 0.15f);
	}
	
	final void hideCenterButtons() {
		replayButton.animateOut(1, 0.15f);
		moreButton.animateOut(0, 0.15f);
	}

	protected void onMoreSelected() {
		
	}
	
	/**
	 * Also runs before the first beginPlay, while replayButton and moreButton are still null,
	 * hence the null checks.
	 */
	public void resetRound() {
		scene.a((org.andengine.c.c.c) null);
		scene.b(timer);
		scene.F();

		if (countdown != null) {
			countdown.a_();
		}
		// clear buttons from field
		if (replayButton != null) {
			replayButton.b(false);
		}
		if (moreButton != null) {
			moreButton.b(false);
		}

		hideCards();
		cardStack.clear();

		cardCountTexts[0].a("");
		cardCountTexts[1].a("");
		layoutCardCounts();

		messageTexts[0].b(false);
		messageTexts[1].b(false);

		lastChanceWarned = false;
	}

	/**
	 * Builds and caches one sprite per index, adding it to cardLayer only when new; every call
	 * resets c(1f) and b(false).
	 */
	Card getCardSprite(int cardIndex) {
		Card card = (Card) cardSprites.get(cardIndex);
		if (card == null) {
			org.andengine.opengl.c.c.b region = resources.getCardRegion(cardIndex);
			card = new Card(cardIndex, 0f, 0f, region, resources.getCamera());
			card.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			cardLayer.b(card);
			cardSprites.put(cardIndex, card);
		}
		card.c(1f);
		card.b(false);
		return card;
	}
	
	/**
	 * The parameter named scene shadows the field, so this.scene queues the SlapTask2 when f() is
	 * true; always returns false.
	 */
	@Override
	public boolean a(org.andengine.c.c.e scene,
			final org.andengine.input.a.a_2 touchEvent) {

		if (touchEvent.f()) {
			this.scene.a(new SlapTask2(this, touchEvent));
		}
		
		return false;
	}
	
	/**
	 * Ignores -1. A first slap creates the effect with 1.2 × dealInterval, which is 0.6 at an
	 * interval of 0.5. Later slaps count only when d() is true, and c() is then called on the
	 * effect. The counts are refreshed even for a rejected slap.
	 */
	final void onSlap(int playerIndex) {
		if (playerIndex == -1) return;

		boolean shouldSlap = false;

		if (slapEffects[playerIndex] == null) {
			slapEffects[playerIndex] = new org.andengine.c.a.a(1.2f * dealInterval, 0.5f, 0f);
			slotSprites[playerIndex].b(true);
			slotSprites[playerIndex].a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			slapEffects[playerIndex].a(false);
			slotSprites[playerIndex].a(slapEffects[playerIndex]);
			resources.playSound("slap.ogg");
			shouldSlap = true;
		} else if (slapEffects[playerIndex].d()) {
			slapEffects[playerIndex].c();
			resources.playSound("slap.ogg");
			shouldSlap = true;
		}

		if (shouldSlap) {
			timer.a_();

			Card card;
			float slideTime = 0.75f;

			int oldPileSize = rules.getPileSize(playerIndex);

			if (rules.takePile(playerIndex)) {
				// Lets the last-chance warning show again after a player with an empty pile wins
				// the pile.
				if (oldPileSize == 0) {
					lastChanceWarned = false;
				}

				// Pops from the top, dividing 0.75 by the cards left, so three cards take 0.25,
				// 0.375 and 0.75; player 0 uses SLIDE_FROM_RIGHT.
				while (!cardStack.isEmpty()) {
					slideTime = 0.75f / cardStack.size();
					card = (Card) cardStack.pop();
					card.slide(slideTime * 1f,
							playerIndex == 0 ? Card.SLIDE_FROM_RIGHT
									: Card.SLIDE_FROM_LEFT);
					slideTime += 1f;
				}

				int slappingPlayer = playerIndex == 0 ? 0 : 1;
				showMessage(slappingPlayer, context.getString(R.string.slap));
			}
		}

		cardCountTexts[0].a(rules.getPileSize(0).toString());
		cardCountTexts[1].a(rules.getPileSize(1).toString());

		layoutCardCounts();
	}

	void showMessage(int targetPlayer, String message) {
		float slideTime = 0.3f;
		showMessageAt(slideTime, targetPlayer, message);
	}

	/**
	 * Target 1 uses slot 1, from x = -e() to 0.3 × width − e()/2. Target 0 uses slot 0, from the
	 * right edge to 0.7 × width − e()/2. Target 2 uses slot 0, from -e() to 0.5 × width − e()/2.
	 * Any other target gets slot 0 with both x at 0. With width 800 and e() 100, target 0 ends at
	 * 510.
	 */
	private void showMessageAt(float slideTime, int targetPlayer,
			String message) {
		org.andengine.opengl.a.a_2 font = resources.headingFont;

		float topGutter = 10f;
		float x1 = 0;
		float yTop = SnapGameActivity.cameraHeight - font.e() - topGutter;

		int idx = 0;

		if (targetPlayer == 1) {
			idx = 1;
		} else {
			idx = 0;
		}

		messageTexts[idx].b(true);
		messageTexts[idx].a(message);

		float x2 = 0f;

		if (targetPlayer == 1) {
			x1 = -messageTexts[idx].e();
			x2 = SnapGameActivity.cameraWidth * 0.3f - messageTexts[idx].e()
					/ 2f;
		} else if (targetPlayer == 0) {
			x1 = SnapGameActivity.cameraWidth;
			x2 = SnapGameActivity.cameraWidth * 0.7f - messageTexts[idx].e()
					/ 2f;
		} else if (targetPlayer == 2) {
			x1 = -messageTexts[idx].e();
			x2 = SnapGameActivity.cameraWidth * 0.5f - messageTexts[idx].e()
					/ 2f;
		}

		messageMoves[idx].a(slideTime, x1, x2, yTop, yTop);
		messageTexts[idx].a(messageMoves[idx]);

	}

	/**
	 * Moves flashText from -e() to 0.5 × cameraWidth − e()/2; c() runs on the shared sequence
	 * before reattaching it.
	 */
	private void showBanner(float slideTime, String message) {
		org.andengine.opengl.a.a_2 font = resources.headingFont;

		float topGutter = 10f;
		float yTop = SnapGameActivity.cameraHeight - font.e() - topGutter;

		flashText.b(true);
		flashText.a(message);

		float x1 = -flashText.e();
		float x2 = SnapGameActivity.cameraWidth * 0.5f - flashText.e() / 2f;

		flashMove.a(slideTime, x1, x2, yTop, yTop);
		flashSequence.c();
		flashText.a(flashSequence);
	}
	
	public void setTextureRegions(GameTextures sharedRegions) {
		regions = sharedRegions;
	}

	public void onHelpShown() {
		
	}

	public void onHelpClosed() {
		
	}

}
