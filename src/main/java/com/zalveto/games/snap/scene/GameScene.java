/*
 * Runs a timed round on a scene. startRound first restores the six cards, the hand and both
 * markers. It then queues modifier sequences on the cards and the hand, plus timer handlers at
 * 5.0, 5.5, 6.0, 11.0, 12.5 and 14.5. The timer and listener classes in this package each hold
 * this scene and act on its package-private fields at the moments those handlers and sequences
 * reach. showMessage is the shared step the two text-showing listeners call.
 */
package com.zalveto.games.snap.scene;

import android.content.Context;

import com.zalveto.games.snap.GameTextures;
import com.zalveto.games.snap.ResourceManager;
import com.zalveto.games.snap.SnapGameActivity;

import org.andengine.c.b.a_2;
import org.andengine.c.c_2;
import org.andengine.c.f.b_2;

public class GameScene extends org.andengine.c.c.e {
	
	/**
	 * hand receives two j sequences in startRound, numbered 4 and 10. ClearMessageCallback and
	 * ResetWrongCallback pass it the camera pair after each of them.
	 */
	final org.andengine.c.e.d hand;
	final org.andengine.c.e.d dingMarker;
	final org.andengine.c.e.d wrongMarker;
	/**
	 * These stay package-private because the listener and timer classes read context, resources,
	 * messageText, the first three cards, the hand and both markers. fourthCard to sixthCard are
	 * used only here.
	 */
	Context context;
	ResourceManager resources;
	org.andengine.c.e.d firstCard;
	org.andengine.c.e.d secondCard;
	org.andengine.c.e.d thirdCard;
	private org.andengine.c.e.d fourthCard;
	private org.andengine.c.e.d fifthCard;
	private org.andengine.c.e.d sixthCard;
	private final float cardStartX;
	private final float cardStartY;
	/**
	 * Built with an empty string and passed false. Its string is changed only through showMessage.
	 */
	b_2 messageText;
	
	public GameScene(GameTextures textures, ResourceManager resources,
					Context context) {
		
		a(false);
		this.context = context;
		this.resources = resources;
		
		// Use a black partially transparent background
		a_2 darkBackground = new a_2(0, 0, SnapGameActivity.cameraWidth, 
										SnapGameActivity.cameraHeight, resources.getCamera());
		darkBackground.a(0, 0, 0, 0.8f);
		b((c_2)darkBackground);
		
		// Set cards on table
		// Help title
		org.andengine.c.e.d helpTitle = new org.andengine.c.e.d(SnapGameActivity.cameraWidth * 0.05f, 
								SnapGameActivity.cameraHeight * 0.85f,
							textures.helpTitleRegion, resources.getCamera());
		
		// Every card and the hand start at the camera width and height pair. resetCards and the
		// reset callbacks restore that same pair, so each round begins from identical values.
		firstCard = new org.andengine.c.e.d(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, 
								240, 320, resources.getCardRegion(18), resources.getCamera());
		secondCard = new org.andengine.c.e.d(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, 
								240, 320, resources.getCardRegion(12), resources.getCamera());
		thirdCard = new org.andengine.c.e.d(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, 
								240, 320, resources.getCardRegion(23), resources.getCamera());
		fourthCard = new org.andengine.c.e.d(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, 
								240, 320, resources.getCardRegion(2), resources.getCamera());
		fifthCard = new org.andengine.c.e.d(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, 
								240, 320, resources.getCardRegion(17), resources.getCamera());
		sixthCard = new org.andengine.c.e.d(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, 
								240, 320, resources.getCardRegion(33), resources.getCamera());
		hand = new org.andengine.c.e.d(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight, 
								textures.handRegion, resources.getCamera());
		
		// Ding and Wrong markers
		dingMarker = new org.andengine.c.e.d(0, 0, textures.correctRegion, resources.getCamera());
		wrongMarker = new org.andengine.c.e.d(0, 0, textures.wrongRegion, resources.getCamera());
		
		// Apply rotation to cards
		firstCard.b(15f);
		secondCard.b(-3f);
		thirdCard.b(5f);
		fourthCard.b(-7f);
		fifthCard.b(9f);
		sixthCard.b(-14f);
		hand.b(-45f);
		
		// This must follow firstCard's construction because it reads firstCard.e(). For a width of
		// 800 and an e() of 240, cardStartX is 400 - 120 = 280.
		cardStartX = SnapGameActivity.cameraWidth * 0.5f - (firstCard.e() / 2);
		cardStartY = 10;
		
		b((c_2)helpTitle);
		b((c_2)firstCard);
		b((c_2)secondCard);
		b((c_2)thirdCard);
		b((c_2)fourthCard);
		b((c_2)fifthCard);
		b((c_2)sixthCard);
		b((c_2)hand);
		b((c_2)dingMarker);
		b((c_2)wrongMarker);
		
		messageText = new b_2(0, 0, resources.headingFont, "",
				100, resources.getCamera());
		messageText.b(false);
		b((c_2)messageText);
	}
	
	/**
	 * Called from startRound before any sequence is queued. It calls s() on the scene and t() on
	 * the hand and all six cards, then gives each of them the camera pair through a_. Because of
	 * this, a repeated startRound begins from the constructor's values rather than from where the
	 * last round left the sprites.
	 */
	private void resetCards() {
		
		// Reset cards
		s();
		messageText.b(false);
		hand.t();
		firstCard.t();
		secondCard.t();
		thirdCard.t();
		fourthCard.t();
		fifthCard.t();
		sixthCard.t();
		firstCard.a_(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight);
		secondCard.a_(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight);
		thirdCard.a_(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight);
		fourthCard.a_(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight);
		fifthCard.a_(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight);
		sixthCard.a_(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight);
		hand.a_(SnapGameActivity.cameraWidth, SnapGameActivity.cameraHeight);
		dingMarker.b(false);
		wrongMarker.b(false);
		messageText.b(false);
	}
	
	/**
	 * Each j pairs a b with an h. The b arguments are 1, 2, 3 and 4 for the first group (cards
	 * then hand) and 7, 8, 9 and 10 for the second. The cards' h second arguments cycle through
	 * 1000, -240 and the camera width. Only firstCard, fourthCard and the hand's second sequence
	 * carry listeners.
	 */
	public void startRound() {
		
		resetCards();
		
		// Card movements
		// Move cards onto the table
		
		firstCard.a(new org.andengine.c.a.j(
				new org.andengine.c.a.b(1),
				new org.andengine.c.a.h(0.15f, 1000,
						cardStartX,
						cardStartY,
						cardStartY, new SlapTouchListener(this))));

		secondCard.a(new org.andengine.c.a.j(
				new org.andengine.c.a.b(2),
				new org.andengine.c.a.h(0.15f, -240,
				cardStartX,
				cardStartY,
				cardStartY)));

		thirdCard.a(new org.andengine.c.a.j(
				new org.andengine.c.a.b(3),
				new org.andengine.c.a.h(0.15f, SnapGameActivity.cameraWidth,
				cardStartX,
				cardStartY,
				cardStartY)));
		
		// Move the hand onto the screen
		hand.a(new org.andengine.c.a.j(
				new org.andengine.c.a.b(4),
				new org.andengine.c.a.h(0.25f, SnapGameActivity.cameraWidth,
				SnapGameActivity.cameraWidth * 0.6f,
				SnapGameActivity.cameraHeight,
				cardStartY)));
		
		// Show the "ding" marker after 5 seconds
		dingMarker.b(false);
		// dingMarker is given cardStartX and cardStartY here, so it already holds the card stack's
		// values when DingTimerCallback passes it true at 5.0.
		dingMarker.a_(cardStartX, cardStartY);
		// Handlers are added in time order: 5.0 DingTimerCallback, then 5.5 ClearMessageCallback,
		// then 6.0 ShakeCardsCallback.
		a(new org.andengine.b.b.b.b(5.0f, new DingTimerCallback(this)));
		a(new org.andengine.b.b.b.b(5.5f, new ClearMessageCallback(this)));

		// Move cards off the screen
		a(new org.andengine.b.b.b.b(6.0f, new ShakeCardsCallback(this)));
		
		// Second set of cards
		
		fourthCard.a(new org.andengine.c.a.j(
				new org.andengine.c.a.b(7),
				new org.andengine.c.a.h(0.15f, 1000,
						cardStartX,
						cardStartY,
						cardStartY, new HideMessageListener(this))));

		fifthCard.a(new org.andengine.c.a.j(
				new org.andengine.c.a.b(8),
				new org.andengine.c.a.h(0.15f, -240,
				cardStartX,
				cardStartY,
				cardStartY)));

		sixthCard.a(new org.andengine.c.a.j(
				new org.andengine.c.a.b(9),
				new org.andengine.c.a.h(0.15f, SnapGameActivity.cameraWidth,
				cardStartX,
				cardStartY,
				cardStartY)));
		
		// Move the hand onto the screen
		hand.a(new org.andengine.c.a.j(
				new org.andengine.c.a.b(10),
				new org.andengine.c.a.h(0.25f, SnapGameActivity.cameraWidth,
				SnapGameActivity.cameraWidth * 0.6f,
				SnapGameActivity.cameraHeight,
				cardStartY, new LoseCardListener(this))));
		
		// Show the "wrong" marker after 11 seconds
		wrongMarker.b(false);
		wrongMarker.a_(cardStartX, cardStartY);
		// 11.0 and 12.5 bracket wrongMarker the same way 5.0 and 5.5 bracket dingMarker.
		// EndRoundCallback at 14.5 is the last handler.
		a(new org.andengine.b.b.b.b(11.0f, new WrongTimerCallback(this)));
		a(new org.andengine.b.b.b.b(12.5f, new ResetWrongCallback(this)));
		
		// End round
		a(new org.andengine.b.b.b.b(14.5f, new EndRoundCallback(this)));
	}
	
	/**
	 * Called by SlapTouchListener and LoseCardListener after they pass true to messageText.b. The
	 * string is set first through a(message), so the messageText.e() read for x comes after the
	 * change. For a width of 800 and an e() of 300, x is 250. The y subtracts titleShadowFont.e()
	 * rather than the headingFont messageText was built with, then a further 10.
	 */
	void showMessage(String message) {
		
		messageText.a(message);
		float nameX = SnapGameActivity.cameraWidth * 0.5f - (messageText.e() / 2);
		float nameY = SnapGameActivity.cameraHeight - resources.titleShadowFont.e() - 10;
		messageText.a_(nameX, nameY);
	}
	
	/**
	 * Called by EndRoundCallback just before the scene's G. It has no body, so anything added here
	 * runs ahead of G.
	 */
	public void onRoundEnd() {
		
	}
}
