/*
 * Places a sprite from a centre point and drives modifier objects that are built once and re-aimed
 * later. placeAt fills revealModifier and hideModifier from the current position. runSequence
 * replays them with slideTimer between them. slideIn re-aims slideModifier to start off one side.
 * Each modifier's listener holds this sprite, and the constructor hands the sprite to container.b
 * only after placing it.
 */
package com.zalveto.games.snap;

import org.andengine.c.a.b;
import org.andengine.c.a.h;
import org.andengine.c.a.j;
import org.andengine.c.c_2;
import org.andengine.c.e.d;
import org.andengine.opengl.d.e;

/**
 * Built with b(false). The reveal and deal listeners call b(true) when they start, and the hide
 * listener calls b(false) when it finishes.
 */
public class FeedbackSprite extends d {
	public static int DIRECTION_LEFT = 0; 
	public static int DIRECTION_RIGHT = 1; 

	private b slideTimer = new b(0.15f);
	/**
	 * Built with zero values. The constructor's call to placeAt fills them in before any run.
	 */
	private h revealModifier = new h(0, 0, 0, 0, 0, 
			new CardRevealListener(this), org.andengine.d.h.a.d.a());
	private h hideModifier = new h(0, 0, 0, 0, 0, 
			new CardHideListener(this), org.andengine.d.h.a.k.a());
	/**
	 * The sequence holds these same modifier objects, so re-aiming them in placeAt also changes
	 * what runSequence plays.
	 */
	private j sequence = new j(revealModifier, slideTimer, hideModifier);
	private h slideModifier = new h(0, 0, 0, 0, 0, new CardDealListener(this), org.andengine.d.h.a.b.a());
	private float positionX;
	private float positionY;

	public FeedbackSprite(float pX, float pY, org.andengine.opengl.c.c.b textureRegion, 
			e pVertexBufferObjectManager, c_2 container) {
		super(pX, pY, textureRegion.b(), textureRegion.c(), textureRegion,
				pVertexBufferObjectManager);
		placeAt(pX, pY);
		b(false);
		container.b(this);
	}

	/**
	 * Converts a centre point to a corner: destX 400 with e() 100 gives 350. The reveal ends at
	 * positionY - 75.
	 */
	public void placeAt(float destX, float destY) {
		positionX = destX - e() / 2;
		positionY = destY - f() / 2;
		a_(positionX, positionY);
		// Worked example: destY 240 with f() 60 gives positionY 210, so revealModifier gets 210
		// and then 135.
		revealModifier.a(0.1f, positionX, positionX, positionY, positionY - 75);
		// q() is read here, not when the hide plays, so a later move of the sprite leaves this
		// value unchanged until placeAt runs again.
		hideModifier.a(0.2f, positionX, positionX, q(), SnapGameActivity.cameraHeight);
	}

	/**
	 * The same sequence instance is replayed each time, so c() is called on it before every
	 * a(...).
	 */
	public void runSequence() {
		sequence.c();
		a(sequence);
	}

	public void slideIn(float duration, int direction) {
		// Any direction other than DIRECTION_LEFT, not only DIRECTION_RIGHT, slides in from
		// cameraWidth.
		float startX = (direction == DIRECTION_LEFT) ? 
				-e() : SnapGameActivity.cameraWidth;
		// With direction left and e() 100 the start value is -100. Otherwise it is 800 at the
		// default camera width. p() and q() are read at this call.
		slideModifier.a(duration, startX, p(), q(), q());
		a(slideModifier);
	}
}
