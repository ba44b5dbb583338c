/*
 * Runs a Snap round on an AndEngine scene: a mode menu, a theme table, a countdown, two dealt
 * cards and snap and play buttons for each player. Callers set resources and level, then call
 * initScene and startGame; MatchRoundHandler.resize later calls setupRound, whose countdown ends
 * in beginPlay. Button taps then go to attemptSnap or playCard. Each asks the SnapScore in deck
 * whether the move is allowed, records it and deals again, until finishGame shows the result and
 * the replay buttons. Card sprites are pooled by card ID and reused across deals, and in mode 1 a
 * timer handler counts down 60 seconds.
 */
package com.zalveto.games.snap.game;

import android.content.Context;
import android.opengl.GLES20;

import com.zalveto.games.snap.Card;
import com.zalveto.games.snap.CountdownText;
import com.zalveto.games.snap.FeedbackSprite;
import com.zalveto.games.snap.GameMode;
import com.zalveto.games.snap.GamePreferences;
import com.zalveto.games.snap.GameTable;
import com.zalveto.games.snap.GameTextures;
import com.zalveto.games.snap.R;
import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SlidingButton;
import com.zalveto.games.snap.SnapGameActivity;
import com.zalveto.games.snap.Tally;
import com.zalveto.games.snap.model.SnapScore;
import com.zalveto.games.snap.scene.SnapLevelOneScene;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.c.a_2;
import org.andengine.c.c_2;
import org.andengine.c.f.b_2;

public class GameScene2 implements org.andengine.c.c.b
{

	/**
	 * Set only by initScene, so every method that touches it needs initScene to have run first.
	 */
	org.andengine.c.c.e scene;
	private a_2 sceneLayer = new a_2();
	/**
	 * Receives every card sprite that obtainCard creates; initScene adds it to the scene before
	 * sceneLayer.
	 */
	private a_2 cardLayer = new a_2();
	
	private GameTextures level;
	/**
	 * Card sprite pools searched by card ID: the centre card comes from secondaryCards and the
	 * left card from primaryCards. MatchRoundHandler.resize empties both when the theme changes,
	 * so sprites with the old theme's textures are not reused.
	 */
	ArrayList primaryCards = new ArrayList();
	ArrayList secondaryCards = new ArrayList();
	private ResourceManager resources;
	/**
	 * Holds the rules and state the scene asks about: who may snap or play, scores, turns, elapsed
	 * time, the winner and the result.
	 */
	SnapScore deck;
	private SnapLevelOneScene helpScene;
	private CountdownText countdown;
	/**
	 * Built once in the constructor with a 0.1 second interval and TimerCallback as its callback.
	 * restartTimer passes it to scene.a, and finishGame and clearRoundSprites pass it to scene.b.
	 */
	private org.andengine.b.b.b.b roundTimer;
	/**
	 * mode is 1 for the timed single-player round and 2 when the second player's buttons and score
	 * are used. cachedTheme is the theme the card pools were built for.
	 */
	int mode, cachedTheme;
	
	private b_2 player1ScoreText, player2ScoreText, timerText, messageText;
	private SlidingButton player1SnapButton, player1PlayButton, player2SnapButton, player2PlayButton, 
							nextRoundButton, moreButton, modeOneButton, modeTwoButton, helpButton;
	GameTable themeTable;
	private FeedbackSprite correctSprite, wrongSprite, noMatchSprite, gameOverSprite;
	
	private Card currentCardA, currentCardB;
	private Random random = new Random();
	/**
	 * Upper bounds, in pixels, of the random shift added to each dealt card's x and y position.
	 */
	private float horizontalSpread = 50, verticalSpread = 20;
	
	private Context context;
	/**
	 * Shared by all messages; showMessage gives it a new duration and new start and end points
	 * each time, then applies it to messageText.
	 */
	private org.andengine.c.a.h textModifier;
	
	/**
	 * Only the deck and the timer handler are built here; everything that is drawn waits for
	 * initScene.
	 */
	public GameScene2(Context context) 
	{
		this.context = context;
		
		deck = new SnapScore();
		
		roundTimer = createTimerHandler();
	}
	
	private org.andengine.b.b.b.b createTimerHandler() 
	{
		TimerCallback timerHandler = new TimerCallback(this);
		
		return new org.andengine.b.b.b.b(0.1f, timerHandler);
	}

	public static String formatTime(Long milliseconds)
	{
		// Remaining time goes negative once more than 60000 ms have been spent, and that is shown
		// as zero.
		if (milliseconds < 0)
			milliseconds = 0L;
		
		// Example: 61234 ms gives totalTime 61.234, minutes 1, seconds 1 and millis 61234 - 1000 -
		// 60000 = 234, formatted as "01.234". The minutes are not part of the text.
		double totalTime = milliseconds*0.001;
		int minutes = (int)totalTime/60;
		int seconds = (int)totalTime%60;
		int millis = (int)(milliseconds - seconds*1000 - minutes*60*1000);
		
		if (totalTime >= 0)
			return String.format("%02d.%03d", seconds, millis);
		else
			return "-";
	}
	
	private float randomOffset()
	{
		// The sign is a coin flip and the size is 15 times nextFloat, so the result lies between
		// -15 and 15. dealCards passes it to each card's b.
		return (random.nextBoolean() ? 1 : -1)*15*random.nextFloat();
	}
	
	/**
	 * Called only from beginPlay in mode 1; the handler gets a_ and is then handed to the scene.
	 */
	private void restartTimer() 
	{
		roundTimer.a_();
		scene.a(roundTimer);
	}
	
	public void setResources(ResourceManager resources)
	{
		this.resources = resources;
	}
	
	/**
	 * setResources and setLevel must come first, because this reads fonts and the camera from
	 * resources and the feedback regions from level.
	 */
	public void initScene(org.andengine.c.c.e scene) {
		this.scene = scene;
		this.scene.a(false);
		this.scene.d(true);
		
		// The translucent backdrop covers 95% of the camera and is centred. With an 800 px wide
		// camera it is 760 px wide and starts at x 20.
		float backgroundWidth = SnapGameActivity.cameraWidth*.95f, backgroundHeight = SnapGameActivity.cameraHeight*.95f;
		org.andengine.c.b.a_2 background = new org.andengine.c.b.a_2((SnapGameActivity.cameraWidth-backgroundWidth)/2, (SnapGameActivity.cameraHeight-backgroundHeight)/2, 
				backgroundWidth, backgroundHeight, resources.getCamera());
		background.a(1, 1, 1, 0.15f);
		background.b(true);
		scene.b((c_2) background);		
		scene.b(cardLayer);
		scene.b(sceneLayer); //card sprites go under this layer
		
		org.andengine.opengl.a.a_2 font = resources.headingFont;
		timerText = new b_2(0, 0, font, context.getString(R.string.time_label) + "00:00:000", 100, resources.getCamera());
		timerText.b(false);
		timerText.a_(20, SnapGameActivity.cameraHeight - font.e()*1.2f);
		sceneLayer.b(timerText);	
		
		// Player 1's score starts 250 px from the right edge. Player 2's score takes the timer's
		// spot at x 20, and setupRound shows only one of the two: the score in mode 2 and the
		// timer otherwise.
		player1ScoreText = new b_2(SnapGameActivity.cameraWidth-250, SnapGameActivity.cameraHeight - font.e()*1.2f, font, String.format(context.getString(R.string.snap_label), 0, SnapScore.winCount), 100, resources.getCamera());
		player1ScoreText.b(false);
		sceneLayer.b(player1ScoreText);
		
		player2ScoreText = new b_2(20, SnapGameActivity.cameraHeight - font.e()*1.2f, font, String.format(context.getString(R.string.snap_label), 0, SnapScore.winCount), 100, resources.getCamera());
		player2ScoreText.b(false);
		sceneLayer.b(player2ScoreText);
		
		// Correct and wrong feedback appear at the screen centre; the no-match and game-over
		// images sit lower, at 40% of the height.
		correctSprite = new FeedbackSprite(SnapGameActivity.cameraWidth/2, SnapGameActivity.cameraHeight/2, level.correctRegion, resources.getCamera(), sceneLayer);
		wrongSprite = new FeedbackSprite(SnapGameActivity.cameraWidth/2, SnapGameActivity.cameraHeight/2, level.wrongRegion, resources.getCamera(), sceneLayer);
		noMatchSprite = new FeedbackSprite(SnapGameActivity.cameraWidth/2, SnapGameActivity.cameraHeight*0.4f, level.noMatchRegion, resources.getCamera(), sceneLayer);
		gameOverSprite = new FeedbackSprite(SnapGameActivity.cameraWidth/2, SnapGameActivity.cameraHeight*0.4f, level.gameOverRegion, resources.getCamera(), sceneLayer);

		
		messageText = new b_2(0, 0, font, "", 100, resources.getCamera()); //hidden initially
		messageText.b(false);
		textModifier = new org.andengine.c.a.h(0, 0, 0, 0, 0, org.andengine.d.h.a.h.a());
		
		sceneLayer.b(messageText);
		
		// When this countdown ends, it calls beginPlay.
		countdown = new CountdownSprite(this, SnapGameActivity.cameraWidth/2, SnapGameActivity.cameraHeight/2, resources.titleFont, resources, sceneLayer);

		this.scene.a(this);
	}
	
	/**
	 * Starts a round. It clears the previous one, builds the hidden, disabled buttons on first use
	 * and shows the score or timer for the mode. A 3-step countdown then leads to beginPlay.
	 * Requires initScene.
	 */
	final void setupRound()
	{
		// Clearing first takes down the previous round's buttons, cards and messages, resets the
		// score texts to zero and sets the timer text to a full round.
		clearRoundSprites();
		
		// Subclasses get the mode before any buttons are built for it.
		onModeSelected(mode);
		
		// The replay and more buttons are built once, together, and stay out of view until
		// finishGame animates them in.
		if(nextRoundButton == null)
		{
			nextRoundButton = new ReplayButton(this, 0, 0, level.replayButtonRegion, resources, this.scene);
			nextRoundButton.placeAt(SnapGameActivity.cameraWidth*0.25f, SnapGameActivity.cameraHeight*0.7f);
			nextRoundButton.b(false);
			
			if (moreButton == null) {
				moreButton = new CancelButton(this, 0, 0, level.moreButtonRegion, resources, scene);
				moreButton.placeAt(SnapGameActivity.cameraWidth*0.75f, SnapGameActivity.cameraHeight*0.7f);
			}
			moreButton.b(false);		
		}
		
		// Snap and play buttons start disabled; beginPlay brings them into the scene and
		// updateButtons enables them from the deck.
		if(player1SnapButton == null)
		{
			player1SnapButton = new PlayButton(this, 0, 0, level.snapButtonRegion, resources, scene);
			player1SnapButton.setEnabled(false);
			player1SnapButton.placeAt(SnapGameActivity.cameraWidth*0.9f, SnapGameActivity.cameraHeight*0.6f);
			player1SnapButton.b(false);
		}
		
		if(player1PlayButton == null)
		{
			player1PlayButton = new Player1PlayButton(this, 0, 0, level.playButtonRegion, resources, scene);
			player1PlayButton.setEnabled(false);
			player1PlayButton.placeAt(SnapGameActivity.cameraWidth*0.9f, SnapGameActivity.cameraHeight*0.8f);
			player1PlayButton.b(false);
		}
		
		player1ScoreText.b(true);
		
		// Player 2 buttons exist only once a mode 2 round has been set up. In mode 2,
		// beginPlay and finishGame use them without null checks.
		if (mode == 2)
		{
			if(player2SnapButton == null)
			{
				player2SnapButton = new Player2SnapButton(this, 0, 0, level.snapButtonRegion, resources, scene);
				player2SnapButton.setEnabled(false);
				player2SnapButton.placeAt(SnapGameActivity.cameraWidth*0.1f, SnapGameActivity.cameraHeight*0.6f);
				player2SnapButton.b(false);
			}
			
			if(player2PlayButton == null)
			{
				player2PlayButton = new Player2PlayButton(this, 0, 0, level.playButtonRegion, resources, scene);
				player2PlayButton.setEnabled(false);
				player2PlayButton.placeAt(SnapGameActivity.cameraWidth*0.1f, SnapGameActivity.cameraHeight*0.8f);
				player2PlayButton.b(false);
			}
			
			player2ScoreText.b(true);
		}
		else //mode 1 has a timer
			timerText.b(true);
		
		//run a card dealing delay
		countdown.startCountdown(3);
	}
	
	/**
	 * Shows the mode menu; the mode itself is set later, for example ModeOneButton sets it to 1.
	 */
	public void startGame(int mode)
	{	
		countdown.a_();
		
		// The theme table is created once, and later calls hide it so the mode menu is chosen
		// first.
		if(themeTable == null)
			themeTable = new MatchRoundHandler(this, GameMode.SnapAndMatch, level, resources, scene);
		else 
			themeTable.hide();
		
		// Menu buttons are built on first use; later calls hand the existing ones back to scene.a.
		if(helpButton == null)
		{
			helpButton = new HelpButton2(this, 0, 0, level.helpButtonRegion, resources, scene);
			helpButton.placeAt(SnapGameActivity.cameraWidth*0.92f, SnapGameActivity.cameraHeight*0.86f);
		}
		else
			scene.a((org.andengine.c.c.d) helpButton);
		
		if (modeOneButton == null) {
			modeOneButton = new ModeOneButton(this, 0, 0, level.onePlayerButtonRegion, resources, scene);
			modeOneButton.placeAt(SnapGameActivity.cameraWidth * 0.3f, SnapGameActivity.cameraHeight * 0.5f);
		}
		else
			scene.a((org.andengine.c.c.d) modeOneButton);
		
		if (modeTwoButton == null) {
			modeTwoButton = new MenuButton(this, 0, 0, level.twoPlayersButtonRegion, resources, scene);
			modeTwoButton.placeAt(SnapGameActivity.cameraWidth * 0.7f, SnapGameActivity.cameraHeight * 0.5f);
		}
		else
			scene.a((org.andengine.c.c.d) modeTwoButton);
		
		//animate the menu
		modeOneButton.animateIn(0, 0.25f);
		modeTwoButton.animateIn(1, 0.25f);
		helpButton.animateIn(3, 0.25f);
		
		// Help opens by itself only on the first start. The flag is cleared before showHelp, so it
		// isn't shown again.
		if(GamePreferences.shouldShowSnapAndMatchHelp)
		{
			GamePreferences.shouldShowSnapAndMatchHelp = false;
			showHelp();
		}
	}
	
	/**
	 * Deals the next pair: two IDs from the deck, theme-specific remapping, pooled sprites, random
	 * placement and the deal animation.
	 */
	final void dealCards() 
	{		
		int[] dealtCards = deck.drawCards();
		
		// Example with an 800 px wide camera: the centre card lands at x 400 to 450 and the left
		// card at x 120 to 170, each with a y between 0 and 20.
		float centreX = SnapGameActivity.cameraWidth*0.5f+random.nextFloat()*horizontalSpread;
		float centreY = SnapGameActivity.cameraWidth*0f+random.nextFloat()*verticalSpread;
		float baseX = SnapGameActivity.cameraWidth*0.15f+random.nextFloat()*horizontalSpread;
		float baseY = SnapGameActivity.cameraWidth*0f+random.nextFloat()*verticalSpread;
		
		scene.b((org.andengine.c.c.d) currentCardA);
		scene.b((org.andengine.c.c.d) currentCardB);		
		
		int cardOne = dealtCards[0];
		int cardTwo = dealtCards[1];
		
		//choose the cards
		if(GamePreferences.theme == 2)
		{
			cardOne += random.nextInt(3)*13;
			
			while (cardOne == cardTwo)
				cardTwo += random.nextInt(3)*13;
		}
		else if (GamePreferences.theme ==3)
		{
			cardOne = cardOne%13;
			if(cardTwo <= 13)
				cardTwo += (random.nextInt(3)+1)*13;
		}
		else if (GamePreferences.theme ==4)
		{
			cardOne += random.nextInt(6)*13;
			cardTwo += random.nextInt(6)*13;
		}
		
		currentCardA = obtainCard(cardOne, 1);
		currentCardA.a_(centreX, centreY);
		currentCardB = obtainCard(cardTwo, 0);
		currentCardB.a_(baseX, baseY);
		
		// Both cards get the deck's turn count as their z value.
		int zIndex = deck.getTurns();
		currentCardA.b(randomOffset());
		currentCardA.b(true);
		currentCardA.b(zIndex);
		
		currentCardB.b(randomOffset());
		currentCardB.b(true);
		currentCardB.b(zIndex);
		
		cardLayer.c(true);
		// The centre card slides in from the right and the left card from the left, each over 0.3
		// seconds. attemptSnap and playCard wait for both animations to finish.
		currentCardA.deal(0.3f, Card.DEAL_FROM_RIGHT, false);
		currentCardB.deal(0.3f, Card.DEAL_FROM_LEFT, false);
		
		resources.playSound("placecard.ogg");
	}
	
	/**
	 * Runs when a snap button is tapped; the button then calls updateButtons.
	 */
	final void attemptSnap(int playerID)
	{
		// Taps during the deal animation do nothing, and neither do snaps the deck refuses for
		// this player.
		if(deck.canPlayerSnap(playerID)
			&& currentCardA.isFinished() && currentCardB.isFinished())
		{					
			if(deck.recordSnap(playerID))
			{
				resources.playSound("ding.ogg");
				correctSprite.runSequence();
			}
			else
			{
				resources.playSound("wrong.ogg");
				wrongSprite.runSequence();
			}
			
			// Only the snapping player's label changes, and it shows their score against
			// SnapScore.winCount.
			if(playerID == SnapScore.firstPlayer)
				player1ScoreText.a(String.format(context.getString(R.string.snap_label), deck.getScore(playerID), SnapScore.winCount));			
			else
				player2ScoreText.a(String.format(context.getString(R.string.snap_label), deck.getScore(playerID), SnapScore.winCount));
			
			// The deck decides when the game ends. Until then each snap, right or wrong, deals a
			// new pair.
			if(deck.isGameOver())
				finishGame();
			else
				dealCards();
		}
	}
	
	/**
	 * Uses the same deck test that updateButtons uses for the play buttons, plus the
	 * finished-deal check.
	 */
	final void playCard(int playerID)
	{
		// Plays are ignored until both cards have finished their deal animation.
		if(deck.canPlayerPlay(playerID)
				&& currentCardA.isFinished() && currentCardB.isFinished())
		{
			deck.recordPlay(playerID);
			dealCards();
		}
	}
	
	/**
	 * The text is set first, so the slide positions use the new text's width.
	 */
	private void showMessage(float duration, int startPos, String text) 
	{
		float initialX = 0, finalX = 0, initialY;
		org.andengine.opengl.a.a_2 font = resources.headingFont;
		
		messageText.b(true);
		messageText.a(text);
		
		// startPos 0 slides the text in from the left to centre it on 30% of the width, 1 slides
		// it from the right edge to 70%, and 2 slides it from the left to the middle. Any other
		// value keeps x at 0. Example: with a camera 800 px wide and text 200 px wide, startPos 2
		// slides from -200 to 300.
		if(startPos == 0)
		{
			initialX = -messageText.e();
			finalX = SnapGameActivity.cameraWidth*0.3f - messageText.e()/2;
		}
		else if(startPos == 1)
		{
			initialX = SnapGameActivity.cameraWidth;				
			finalX = SnapGameActivity.cameraWidth*0.7f - messageText.e()/2;
		}
		else if(startPos == 2)
		{
			initialX = -messageText.e();
			finalX = SnapGameActivity.cameraWidth*0.5f - messageText.e()/2;
		}
		
		// The vertical position stays fixed, centred using the heading font's height.
		initialY = SnapGameActivity.cameraHeight/2 - font.e()/2;
		textModifier.a(duration, initialX, finalX, initialY, initialY);
		messageText.a(textModifier);
	}
	
	/**
	 * Runs when the countdown ends; only mode 1 starts the timer. newGame comes before the queued
	 * DealCardsTask, so the first deal draws from the new game, and updateButtons sets the snap
	 * and play buttons to the new game's state.
	 */
	final void beginPlay() 
	{		
		// Both modes bring player 1's buttons into play; only mode 1 starts the countdown timer.
		if(mode == 1)
		{
			player1SnapButton.b(true);
			scene.a((org.andengine.c.c.d) player1SnapButton);
			player1PlayButton.b(true);
			scene.a((org.andengine.c.c.d) player1PlayButton);
			restartTimer();
		}
		else
		{					
			// Mode 2 relies on setupRound having built player 2's buttons.
			player1SnapButton.b(true);
			scene.a((org.andengine.c.c.d) player1SnapButton);
			player1PlayButton.b(true);
			scene.a((org.andengine.c.c.d) player1PlayButton);
			
			player2SnapButton.b(true);
			scene.a((org.andengine.c.c.d) player2SnapButton);
			player2PlayButton.b(true);
			scene.a((org.andengine.c.c.d) player2PlayButton);
		}
		
		// The new game uses the column count of the selected theme's Tally.
		deck.newGame(mode, ((Tally)resources.getThemes().get(GamePreferences.theme)).columns);
		updateButtons();
		
		scene.a(new DealCardsTask(this));
	}
	
	/**
	 * Called by attemptSnap when the deck reports game over and by TimerCallback when time runs
	 * out.
	 */
	final void finishGame() 
	{
		player1SnapButton.b(false);
		player1PlayButton.b(false);
		// Two-player games always end in a winner message, and the game-over image slides in from
		// the left.
		if (mode == 2) {
			player2SnapButton.b(false);
			player2PlayButton.b(false);
			gameOverSprite.slideIn(0.5f, FeedbackSprite.DIRECTION_LEFT);
			
			if(deck.getWinner() == SnapScore.firstPlayer)
				showMessage(0.5f, 2, context.getString(R.string.player1_won));
			else 
				showMessage(0.5f, 2, context.getString(R.string.player2_won));
		}
		else {
			// In mode 1, isGameOver tells a completed game from a timeout; a timeout gets the
			// no-match image instead.
			if(deck.isGameOver()){
				gameOverSprite.slideIn(0.5f, FeedbackSprite.DIRECTION_LEFT);
				long winTime = remainingTime(deck.getResult());
				updateTimer(winTime);
				// The result is compared as time spent, so lower is better, and a stored best of
				// -1 means there is none yet. Example: with a best of 30000, a result of 28000 is
				// a new record, so it is saved and shown as remaining time 32000, "32.000". A
				// result of 31000 instead shows the stored best as "30.000".
				if (GamePreferences.snapAndMatchBestTime != -1 && GamePreferences.snapAndMatchBestTime <= deck.getResult())
					showMessage(0.5f, 2, String.format(context.getString(R.string.best_time), formatTime(remainingTime(GamePreferences.snapAndMatchBestTime))));
				else{
					showMessage(0.5f, 2, String.format(context.getString(R.string.best_time_newrecord), formatTime(winTime)));
					GamePreferences.snapAndMatchBestTime = deck.getResult();
					GamePreferences.save(context);
				}
			}
			else{
				noMatchSprite.slideIn(0.5f, FeedbackSprite.DIRECTION_LEFT);
			}
			
			// Only mode 1 ever registers the timer, so only this branch passes it to scene.b.
			roundTimer.a_();
			scene.b(roundTimer);
		}
		
		// onRoundEnd runs before the cards are cleared and the replay buttons appear.
		onRoundEnd();
		clearCards();

		// The replay and more buttons come in with a 1 second animation and are handed to scene.a.
		nextRoundButton.animateIn(2, 1f);
		moreButton.animateIn(3, 1f);
		scene.a((org.andengine.c.c.d) nextRoundButton);
		scene.a((org.andengine.c.c.d) moreButton);
	}
	
	/**
	 * time is the remaining milliseconds, shown through formatTime inside the time label.
	 */
	void updateTimer(long time) 
	{
		timerText.a(String.format(context.getString(R.string.time_label), formatTime(time)));					
	}
	
	/**
	 * Built on first use. onHelpShown runs before the help sequence starts.
	 */
	final void showHelp()
	{
		if(helpScene == null)
			helpScene = new PauseMenu(this, level, resources);
		
		scene.a(helpScene, false, true, true);
		onHelpShown();
		helpScene.startSequence();
	}
	
	/**
	 * Empty hooks for subclasses. onModeSelected runs from setupRound and MatchRoundHandler, and
	 * onHelpClosed from PauseMenu.release.
	 */
	public void onRoundEnd(){};
	public void onHelpShown(){};
	protected void onMoreSelected() {};
	public void onHelpClosed() {};
	public void onModeSelected(int mode) {};
	
	/**
	 * Every member is null-checked because setupRound calls this before it builds the buttons on
	 * the first round.
	 */
	public void clearRoundSprites()
	{		
		scene.b(roundTimer);
		
		if(nextRoundButton != null)
			nextRoundButton.b(false);
		
		if(moreButton != null)
			moreButton.b(false);
		
		for (Card aCard: (ArrayList<Card>)primaryCards) {
			scene.b((org.andengine.c.c.d) aCard);
			aCard.b(false);
		}
		
		for (Card aCard: (ArrayList<Card>)secondaryCards) {
			scene.b((org.andengine.c.c.d) aCard);
			aCard.b(false);
		}
		
		if(player1SnapButton != null) 
		{
			player1SnapButton.b(false);
			scene.b((org.andengine.c.c.d) player1SnapButton);
		}
		
		if(player1PlayButton != null) 
		{
			player1PlayButton.b(false);
			scene.b((org.andengine.c.c.d) player1PlayButton);
		}
		
		if(player2SnapButton != null) {
			player2SnapButton.b(false);
			scene.b((org.andengine.c.c.d) player2SnapButton);
		}
		
		if(player2PlayButton != null) {
			player2PlayButton.b(false);
			scene.b((org.andengine.c.c.d) player2PlayButton);
		}
		
		if(player1ScoreText != null){
			player1ScoreText.b(false);
			player1ScoreText.a(String.format(context.getString(R.string.snap_label), 0, SnapScore.winCount));
		}
		
		if(player2ScoreText != null){
			player2ScoreText.b(false);
			player2ScoreText.a(String.format(context.getString(R.string.snap_label), 0, SnapScore.winCount));
		}
		
		if(timerText != null){
			// remainingTime(0) is 60000, a full round.
			updateTimer(remainingTime(0));
			timerText.b(false);
		}
		
		if(messageText != null){
			messageText.b(false);
		}
		
		if(noMatchSprite != null)
			noMatchSprite.b(false);
		
		if(gameOverSprite != null)
			gameOverSprite.b(false);
	}

	// a round lasts 60 seconds
	long remainingTime(long timeSpent)
	{
		// Example: 45000 ms spent leaves 15000. Past 60000 the value goes negative, which
		// formatTime shows as zero.
		return 60000L-timeSpent;
	}
	
	/**
	 * Returns a sprite for card ID from the pool chosen by cardType, and builds and adds one when
	 * no free sprite matches.
	 */
	private Card obtainCard(int ID, int cardType) 
	{		
		ArrayList cards = secondaryCards;
		
		// cardType 0 uses primaryCards; any other value uses secondaryCards.
		if (cardType == 0)
			cards = primaryCards;
		
		for (Card cardSprite: (ArrayList<Card>)cards) {
			// A pooled sprite is reused when the Integer from A() equals ID and l() is false.
			// Creation stores that Integer through c.
			if (((Integer) cardSprite.A()).intValue() == ID && !cardSprite.l()) {
				cardSprite.b(true);
				return cardSprite;
			}
		}
		 
		org.andengine.opengl.c.c.b cardTexture = resources.getCardRegion(ID);
		Card cardSprite = new CardSprite(this, ID, 0, 0, cardTexture, resources.getCamera());
		// Standard alpha blending, so transparent parts of the card texture show what lies
		// beneath.
		cardSprite.a(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		cardSprite.c(Integer.valueOf(ID));
		
		// The new sprite joins both the pool and cardLayer, so later deals can find it again.
		cards.add(cardSprite);
		cardLayer.b(cardSprite);
		
		cardSprite.c(1f);
		cardSprite.b(true);
	
		return cardSprite;
	}
	
	/**
	 * Returns false for every touch passed to it.
	 */
	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent,
			org.andengine.c.c.d pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		return false;
	}
	
	/**
	 * Sprites stay in their pools, so the next round's obtainCard can reuse them.
	 */
	private void clearCards()
	{
		for (Card cardSprite: (ArrayList<Card>)primaryCards)
			cardSprite.b(false);
		
		for (Card cardSprite: (ArrayList<Card>)secondaryCards)
			cardSprite.b(false);
	}

	/**
	 * Must be set before initScene, startGame and setupRound, which read texture regions from
	 * level.
	 */
	public void setLevel(GameTextures level)
	{
		this.level = level;
	}
	
	/**
	 * Uses shorter 0.15 second animations than the 0.25 seconds startGame uses to bring the menu
	 * in.
	 */
	final void hideModeMenu() {
		modeOneButton.animateOut(1, 0.15f);
		modeTwoButton.animateOut(0, 0.15f);
		helpButton.animateOut(3, 0.15f);
	}
	
	/**
	 * Snap buttons get canPlayerSnap and play buttons get canPlayerPlay, matching the checks in
	 * attemptSnap and playCard. Player 2 buttons are skipped until a mode 2 round has created
	 * them.
	 */
	final void updateButtons() {
		player1SnapButton.e(deck.canPlayerSnap(SnapScore.firstPlayer));
		player1PlayButton.e(deck.canPlayerPlay(SnapScore.firstPlayer));
		if (player2SnapButton != null) {
			player2SnapButton.e(deck.canPlayerSnap(SnapScore.secondPlayer));
			player2PlayButton.e(deck.canPlayerPlay(SnapScore.secondPlayer));
		}
	}
}
