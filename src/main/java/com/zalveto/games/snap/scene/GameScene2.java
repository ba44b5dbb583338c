/*
 * Builds an overlay with a backdrop, a headline, six card sprites, a pointer, two marks and a
 * message text, and startSequence replays a fixed two-round script on them. Each round hands three
 * cards j objects whose listeners write prompts through showMessage. It then registers callbacks
 * at rising float values from 5f to 14f that set a mark, clear the round, give its cards new h
 * objects and finally call onRestart and G. The callbacks read the package-visible fields
 * directly.
 */
package com.zalveto.games.snap.scene;

import com.zalveto.games.snap.GameTextures;
import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SnapGameActivity;

import org.andengine.c.b.a_2;
import org.andengine.c.c_2;
import org.andengine.c.f.b_2;

/**
 * Overlay scene that plays a short animated card sequence.
 */
public class GameScene2 extends org.andengine.c.c.e {
	/**
	 * The callback classes reach playSound through this field, and the constructor and showMessage
	 * take the camera, fonts and card regions from it.
	 */
	ResourceManager resources;



	/**
	 * All six are built at cameraWidth, cameraHeight with 240f and 320f, and card2 and card5 share
	 * region 12. card1 to card3 serve round one, and card4 to card6 serve round two.
	 */
	org.andengine.c.e.d card1, card2, card3, card4, card5, card6;


	// feedback sprites shown during the sequence
	final org.andengine.c.e.d pointerSprite, correctMark, wrongMark;
	// text shown above the cards
	b_2 messageText;

	/**
	 * Fixed at construction, and every card plus correctMark and wrongMark is sent to this one
	 * point.
	 */
	private final float startX, startY;

	public GameScene2(GameTextures textures, ResourceManager resources) {
		super();
		a(false);
		this.resources = resources;
		

		
		// add background
		a_2 background = new a_2(0f, 0f, SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, resources.getCamera());
		background.a(0f, 0f, 0f, 0.8f);
		b((c_2) background);

		// add headline
		org.andengine.c.e.d headline = new org.andengine.c.e.d(SnapGameActivity.cameraWidth * .05f, SnapGameActivity.cameraHeight * .85f, textures.helpTitleRegion, resources.getCamera());

		// set up the playing cards

		card1 = new org.andengine.c.e.d(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, 240f, 320f, resources.getCardRegion(18), resources.getCamera());
		card2 = new org.andengine.c.e.d(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, 240f, 320f, resources.getCardRegion(12), resources.getCamera());
		card3 = new org.andengine.c.e.d(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, 240f, 320f, resources.getCardRegion(28), resources.getCamera());
		card4 = new org.andengine.c.e.d(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, 240f, 320f, resources.getCardRegion(2), resources.getCamera());
		card5 = new org.andengine.c.e.d(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, 240f, 320f, resources.getCardRegion(12), resources.getCamera());
		card6 = new org.andengine.c.e.d(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, 240f, 320f, resources.getCardRegion(33), resources.getCamera());


		
		// set up the board feedback sprites
		pointerSprite = new org.andengine.c.e.d(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, textures.handRegion, resources.getCamera());
		correctMark = new org.andengine.c.e.d(0f, 0f, textures.correctRegion, resources.getCamera());
		wrongMark = new org.andengine.c.e.d(0f, 0f, textures.wrongRegion, resources.getCamera());


		// rotate the cards
		card1.b(15f);
		card2.b(-3f);
		card3.b(5f);
		card4.b(-7f);
		card5.b(12f);
		card6.b(-4f);
		
		pointerSprite.b(-45f);

		// store the starting cardsprite locations
		startX = (SnapGameActivity.cameraWidth  * 0.5f) - (card1.e() / 2f);
		startY = 10f;
		
		

		// now set up all the children and so on
		b((c_2) headline);
		
		b((c_2) card1);
		b((c_2) card2);
		b((c_2) card3);
		b((c_2) card4);
		b((c_2) card5);
		b((c_2) card6);
		
		b((c_2) pointerSprite);
		b((c_2) correctMark);
		b((c_2) wrongMark);


		messageText = new b_2(0f, 0f, resources.titleShadowFont, "", 100, resources.getCamera());
		messageText.b(false);
		b((c_2) messageText);

	}

	/**
	 * Called first by startSequence. It runs s(), then t() on the pointer and each card, and puts
	 * all six cards and the pointer back at cameraWidth, cameraHeight as the constructor did. Both
	 * marks and messageText get b(false).
	 */
	private void resetCards() {
		
		s();
		messageText.b(false);
		
		pointerSprite.t();
		card1.t();
		card2.t();
		card3.t();
		card4.t();
		card5.t();
		card6.t();
		
		card1.a_(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight);
		card2.a_(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight);
		card3.a_(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight);
		card4.a_(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight);
		card5.a_(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight);
		card6.a_(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight);
		
		pointerSprite.a_(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight);
		
		correctMark.b(false);
		wrongMark.b(false);
		
		messageText.b(false);
		
	}
	
	/**
	 * Resets the cards and plays the timed card sequence.
	 */
	public void startSequence() {
		
		// Must come first so a repeat run begins from the constructor's placement instead of
		// wherever ScaleUpCallback left card4 to card6.
		resetCards();
		
		// animate the cards:
		card1.a(new org.andengine.c.a.j(new org.andengine.c.a.b(1f), new org.andengine.c.a.h(0.15f, 1000f, startX, startY, startY, new ShowPromptListener(this) )));
		card2.a(new org.andengine.c.a.j(new org.andengine.c.a.b(2f), new org.andengine.c.a.h(0.15f, -240f, startX, startY, startY, new CountdownTwoListener(this) )));
		card3.a(new org.andengine.c.a.j(new org.andengine.c.a.b(3f), new org.andengine.c.a.h(0.15f, SnapGameActivity.cameraWidth, startX, startY, startY, new CountdownThreeListener(this) )));

		pointerSprite.a(new org.andengine.c.a.j(new org.andengine.c.a.b(4f), new org.andengine.c.a.h(0.25f, SnapGameActivity.cameraWidth, SnapGameActivity.cameraWidth * .6f, SnapGameActivity.cameraHeight, startY)));
		
		// correctMark gets b(false) here, b(true) from DingCallback at 5f, and b(false) again from
		// HideCallback at 5.5f.
		correctMark.b(false);
		correctMark.a_(startX, startY);

		// The float values order the callbacks: DingCallback at 5f, HideCallback at 5.5f and
		// SlideOutCallback at 6f, all before card4's b(7f).
		a(new org.andengine.b.b.b.b(5f, new DingCallback(this) ));
		a(new org.andengine.b.b.b.b(5.5f, new HideCallback(this) ));
		
		a(new org.andengine.b.b.b.b(6f, new SlideOutCallback(this) ));
		
		// Round two repeats round one with values six higher, using card4 to card6.
		// ShowPromptAltListener writes the same A as ShowPromptListener.
		card4.a(new org.andengine.c.a.j(new org.andengine.c.a.b(7f), new org.andengine.c.a.h(0.15f, 1000f, startX, startY, startY, new ShowPromptAltListener(this) )));
		card5.a(new org.andengine.c.a.j(new org.andengine.c.a.b(8f), new org.andengine.c.a.h(0.15f, -240f, startX, startY, startY, new CountdownTwoListener2(this) )));
		card6.a(new org.andengine.c.a.j(new org.andengine.c.a.b(9f), new org.andengine.c.a.h(0.15f, SnapGameActivity.cameraWidth, startX, startY, startY, new CountdownThreeListener2(this) )));

		pointerSprite.a(new org.andengine.c.a.j(new org.andengine.c.a.b(10f), new org.andengine.c.a.h(0.25f, SnapGameActivity.cameraWidth, SnapGameActivity.cameraWidth * .6f, SnapGameActivity.cameraHeight, startY)));
		
		// wrongMark mirrors correctMark, with WrongAnswerCallback at 11f and ResetCallback at
		// 12.5f.
		wrongMark.b(false);
		wrongMark.a_(startX, startY);

		a(new org.andengine.b.b.b.b(11f, new WrongAnswerCallback(this) ));
		a(new org.andengine.b.b.b.b(12.5f, new ResetCallback(this) ));
		
		// ScaleUpCallback at 13.5f gives card4 to card6 new h objects, and RestartCallback at 14f
		// calls onRestart then G.
		a(new org.andengine.b.b.b.b(13.5f, new ScaleUpCallback(this) ));
		a(new org.andengine.b.b.b.b(14f, new RestartCallback(this) ));

	}

	/**
	 * The text is set before e() is read, so x uses the new string. x is half the camera width
	 * less half of messageText.e(), and y is cameraHeight less the font's e() less 10. For
	 * example, width 800, height 480, e() of 40 and font e() of 48 give x 380 and y 422.
	 */
	void showMessage(String s) {
		
		messageText.a(s);
		
		float x = (SnapGameActivity.cameraWidth * 0.5f) - (messageText.e() / 2f);
		float y = SnapGameActivity.cameraHeight - resources.titleShadowFont.e() - 10f;

		messageText.a_(x, y);
	}

	
	/**
	 * Empty hook that RestartCallback calls just before G(); a subclass can override it.
	 */
	public void onRestart() {
	
	}


}
