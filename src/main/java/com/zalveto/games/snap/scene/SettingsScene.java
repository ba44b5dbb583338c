/*
 * Builds a menu of a logo, two tilted cards, six SlidingButton subclasses and three OptionSelector
 * subclasses, and drives their layout from the int phase. The constructor gives most controls
 * b(false), loads stored preferences into the selectors through syncOptions, then calls
 * updatePhase, which at phase 0 brings startButton and optionsButton in and replays the card
 * animations. StartButton sets phase 4 and calls resetLayout, which trades start and options for
 * the other four buttons; updatePhase with 4 reverses that, and phase 1 brings the selectors in.
 */
package com.zalveto.games.snap.scene;

import android.content.Context;

import com.zalveto.games.snap.Card;
import com.zalveto.games.snap.CardTextures;
import com.zalveto.games.snap.GamePreferences;
import com.zalveto.games.snap.OptionSelector;
import com.zalveto.games.snap.R;
import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SlidingButton;
import com.zalveto.games.snap.SnapGameActivity;
import com.zalveto.games.snap.Tally;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;


/**
 * The Snap! menu scene with the menu buttons and the selectors for the game settings.
 *
 */
public class SettingsScene extends org.andengine.c.c.e {

	/**
	 * Read by updatePhase. Phase 1 brings the selectors in and phase 4 returns from resetLayout's
	 * layout. Any other value, including the initial 0 and the 3 set by finishSequence, takes the
	 * default branch. StartButton writes this field directly.
	 */
	int phase = 0;
	private Context context;
	private org.andengine.c.e.d logoSprite;
	/**
	 * snapButton, matchButton, heartButton and jackButton are PlayButton, PauseButton,
	 * RestartButton and QuitButton, placed at 0.2, 0.4, 0.6 and 0.8 of the camera width on midY
	 * and started with b(false). Only startButton and optionsButton use the centerX column.
	 */
	private SlidingButton startButton, snapButton, matchButton, optionsButton, heartButton, jackButton;
	private Card leftCard, rightCard;
	private org.andengine.c.a.j leftAnim, rightAnim;
	/**
	 * Assigned late in the constructor, and syncOptions reads it through this. Keep the
	 * assignment before syncOptions.
	 */
	ResourceManager resources;
	// layout positions
	float topY = SnapGameActivity.cameraHeight * 0.25f;
	/**
	 * These are fractions of the camera size, set before the constructor body runs. With
	 * cameraHeight 480, topY is 120, midY 264, lowY 336 and bottomY 408.
	 */
	float centerX = SnapGameActivity.cameraWidth * 0.77f;
	float midY = SnapGameActivity.cameraHeight * 0.55f;
	float lowY = SnapGameActivity.cameraHeight * 0.7f;
	float bottomY = SnapGameActivity.cameraHeight * 0.85f;
	private OptionSelector themeSelector, speedSelector;
	OptionSelector cardCountSelector;
	// Constants used for positioning
	float optionWidth = 120f;
	/**
	 * Each selector gets a first x of centerX - optionWidth and a second x of centerX +
	 * optionOffset. With cameraWidth 800, centerX is 616, so these are 496 and 666.
	 */
	float optionOffset = 50f;

	public SettingsScene(Context context, CardTextures textures, ResourceManager resources, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super();
		this.context = context;

		d(true);

		logoSprite = new org.andengine.c.e.d(0f, 0f, textures.logoRegion, vertexBufferObjectManager);
		logoSprite.a_(centerX - (logoSprite.e() / 2), topY - (logoSprite.f() / 2));

		// Each button is built at 0, 0 and then moved with placeAt. Every button receives this
		// scene twice, once as its SettingsScene and once as the scene argument.
		startButton = new StartButton(this, 0, 0, textures.startButtonRegion, resources, this);
		startButton.placeAt(centerX, midY);
		snapButton = new PlayButton(this, 0, 0, textures.snapButtonRegion, resources, this);
		snapButton.placeAt(SnapGameActivity.cameraWidth * 0.2f, midY);
		snapButton.b(false);
		matchButton = new PauseButton(this, 0, 0, textures.matchButtonRegion, resources, this);
		matchButton.placeAt(SnapGameActivity.cameraWidth * 0.4f, midY);
		matchButton.b(false);
		heartButton = new RestartButton(this, 0, 0, textures.heartButtonRegion, resources, this);
		heartButton.placeAt(SnapGameActivity.cameraWidth * 0.6f, midY);
		heartButton.b(false);
		jackButton = new QuitButton(this, 0, 0, textures.jackButtonRegion, resources, this);
		jackButton.placeAt(SnapGameActivity.cameraWidth * 0.8f, midY);
		jackButton.b(false);
		optionsButton = new NewRoundButton(this, 0, 0, textures.optionsButtonRegion, resources, this);
		optionsButton.placeAt(centerX, lowY);

		org.andengine.opengl.c.c.b region;
		region = resources.getCardRegion(0);
		leftCard = new Card(0, 0, 0, region, resources.getCamera());
		leftCard.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		region = resources.getCardRegion(1);
		rightCard = new Card(0, 0, 0, region, resources.getCamera());
		rightCard.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		// With cameraHeight 480 and Card.cardHeight 300, y is 126 for both cards.
		leftCard.a_(SnapGameActivity.cameraWidth * 0.1f, (SnapGameActivity.cameraHeight - Card.cardHeight) * 0.7f);
		rightCard.a_(SnapGameActivity.cameraWidth * 0.22f, (SnapGameActivity.cameraHeight - Card.cardHeight) * 0.7f);

		leftCard.b(-10f);
		rightCard.b(6f);

		// Built once and reused by updatePhase. p() and q() are read now, after the a_ and b calls
		// above, so later moves of the cards do not change these values.
		leftAnim = new org.andengine.c.a.j(new org.andengine.c.a.h(0.25f, -leftCard.e(), leftCard.p(), leftCard.q(),
				leftCard.q()), new org.andengine.c.a.i(0.25f, 0f, -10f));
		rightAnim = new org.andengine.c.a.j(new org.andengine.c.a.h(0.25f, SnapGameActivity.cameraWidth, rightCard.p(), rightCard.q(),
				rightCard.q()), new org.andengine.c.a.i(0.25f, 0f, 6f));

		b(leftCard);
		b(rightCard);
		b(logoSprite);

		// LinkedHashMap keeps insertion order, so each selector lists its options in the order put
		// here. Themes follow getThemes' entry order, speeds run slow, medium, fast, and counts
		// run 20 to 32.
		LinkedHashMap<String, Integer> themeMap = new LinkedHashMap<String, Integer>();

		// loop and add themes
		for (Map.Entry themePair : (Set<Map.Entry>) resources.getThemes().entrySet()) {
			int themeInt = (Integer) themePair.getKey();
			String themeString = context.getString(((Tally) themePair.getValue()).nameId);
			themeMap.put(themeString, themeInt);
		}
		LinkedHashMap<String, Float> speedMap = new LinkedHashMap<String, Float>();
		speedMap.put(context.getString(R.string.slow), GamePreferences.slowSpeed);
		speedMap.put(context.getString(R.string.medium), GamePreferences.normalSpeed);
		speedMap.put(context.getString(R.string.fast), GamePreferences.fastSpeed);

		LinkedHashMap<String, Integer> cardCountMap = new LinkedHashMap<String, Integer>();
		cardCountMap.put("20", 20);
		cardCountMap.put("24", 24);
		cardCountMap.put("28", 28);
		cardCountMap.put("32", 32);

		// theme 2 also offers the full 52 card count
		if (GamePreferences.theme == 2)
			cardCountMap.put("52", 52);

		this.resources = resources;

		themeSelector = new PlayerCountSelector(this, centerX - optionWidth, midY, centerX + optionOffset, midY, resources.scoreFont,
				resources.scoreShadowFont, context.getString(R.string.theme), themeMap, resources, this);
		themeSelector.b(false);

		speedSelector = new SpeedSelector(this, centerX - optionWidth, lowY, centerX + optionOffset, lowY, resources.scoreFont,
				resources.scoreShadowFont, context.getString(R.string.speed), speedMap, resources, this);
		speedSelector.b(false);

		cardCountSelector = new IntegerOption(this, centerX - optionWidth, bottomY, centerX + optionOffset, bottomY, resources.scoreFont,
				resources.scoreShadowFont, context.getString(R.string.number_of_card), cardCountMap, resources, this);
		cardCountSelector.b(false);

		// Must follow the three selector constructors, since syncOptions calls select on each. By
		// this point the theme 2 check has already added or left out the 52 option.
		syncOptions();

		org.andengine.c.e.d background = new org.andengine.c.e.d(0f, 0f, SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, resources.getBackgroundRegion(),
				resources.getCamera());
		a(new org.andengine.c.c.a.d(background));

		// With phase 0, the following updatePhase calls setControlsVisible(true, true), so these
		// false flags hold only until then.
		setControlsVisible(false, true);
		updatePhase();
		
	}


	// hooks for subclasses
	protected void onSnapSelected() {
	}

	protected void onMatchSelected() {
	}

	protected void onHeartSelected() {
	}

	protected void onJackSelected() {
	}


	/**
	 * Applies the stored preferences to the option selectors and loads the theme.
	 *
	 */
	private void syncOptions() {

		themeSelector.select(Integer.valueOf(GamePreferences.theme));
		speedSelector.select(Float.valueOf(GamePreferences.speed));
		cardCountSelector.select(Integer.valueOf(GamePreferences.cardCount));
		// loadTheme uses the same GamePreferences.theme that decided the 52 card option earlier in
		// the constructor.
		resources.loadTheme(GamePreferences.theme);

	}

	/**
	 * The first flag goes to both cards, startButton and optionsButton; the second goes to
	 * logoSprite only.
	 */
	public void setControlsVisible(boolean controlsVisible, boolean logoVisible) {
		leftCard.b(controlsVisible);
		rightCard.b(controlsVisible);
		startButton.b(controlsVisible);
		optionsButton.b(controlsVisible);
		logoSprite.b(logoVisible);
	}

	/**
	 * Called by StartButton after it sets phase 4. The logo gets b(false), both cards slide with
	 * DEAL_FROM_RIGHT, startButton and optionsButton get animateOut, and the other four buttons
	 * get animateIn. updatePhase with phase 4 reverses these steps.
	 */
	final void resetLayout() {

		logoSprite.b(false);

		leftCard.slide(0.25f, Card.DEAL_FROM_RIGHT);
		rightCard.slide(0.25f, Card.DEAL_FROM_RIGHT);
		startButton.animateOut(0, 0.25f);
		optionsButton.animateOut(0, 0.35f);

		snapButton.animateIn(1, 0.5f);
		matchButton.animateIn(1, 0.33f);
		heartButton.animateIn(0, 0.33f);
		jackButton.animateIn(0, 0.5f);
		
	}

	public int getPhase() {
		return phase;
	}

	public void setPhase(int phase) {
		this.phase = phase;
	}
	
	/**
	 * Empty hook; StartButton calls it after resetLayout, so an override runs once the new layout
	 * has begun.
	 */
	public void onStartSelected() {
	}

	public void onOptionsSelected() {
	}

	public void updatePhase() {

		if (phase == 1) {
			// The values rise from 0.25f to 0.35f per selector, and closeOptions passes the same
			// three values.
			themeSelector.slideIn(0, 0.25f);
			speedSelector.slideIn(0, 0.3f);
			cardCountSelector.slideIn(0, 0.35f);
			// The selectors take the rows of startButton and optionsButton, so these stay out.
			setControlsVisible(false, true);

		} else if (phase == 4) {
			
			leftAnim.c();
			leftCard.a(leftAnim);
			rightAnim.c();
			rightCard.a(rightAnim);
			snapButton.animateOut(0, 0.25f);
			matchButton.animateOut(0, 0.3f);
			heartButton.animateOut(0, 0.35f);
			jackButton.animateOut(0, 0.4f);
			startButton.animateIn(1, 0.25f);
			optionsButton.animateIn(1, 0.35f);
			
			setControlsVisible(true, true);

		} else {
			
			// Taken for phase 0 at construction and for 3 after finishSequence. Unlike phase 4, it
			// leaves the other four buttons alone.
			startButton.animateIn(1, 0.25f);
			optionsButton.animateIn(1, 0.35f);
			
			leftAnim.c();
			leftCard.a(leftAnim);
			rightAnim.c();
			rightCard.a(rightAnim);

			setControlsVisible(true, true);
		}

	}

	/**
	 * The way out of phase 1: the selectors slide off as they came in.
	 */
	public void closeOptions() {
		themeSelector.slide(OptionSelector.FROM_RIGHT, 0.25f);
		speedSelector.slide(OptionSelector.FROM_RIGHT, 0.3f);
		cardCountSelector.slide(OptionSelector.FROM_RIGHT, 0.35f);
	}

	/**
	 * Gives every control and the logo false through setControlsVisible and calls animateOut on
	 * the other four buttons. It then stores 3, which updatePhase treats as its default branch.
	 */
	final void finishSequence() {
		setControlsVisible(false, false);
		snapButton.animateOut(1, 0.25f);
		matchButton.animateOut(1, 0.3f);
		heartButton.animateOut(1, 0.35f);
		jackButton.animateOut(1, 0.4f);
		phase = 3;

	}
	


}
