/*
 * Theme picker built from a title background, two sample cards, and prev, next and action buttons.
 * moveSelection steps GamePreferences.theme, a value it shares with the buttons and
 * CardMoveListener, then queues slide and flip modifiers on both cards. When the left slide ends,
 * CardMoveListener reloads the theme. The constructor ends in the hide state, and hide and show
 * switch the whole group together.
 */
package com.zalveto.games.snap;

import android.opengl.GLES20;

import org.andengine.opengl.c.c.b;

public class GameTable extends org.andengine.c.a_2 {
    
    private Card leftCard;
    private Card rightCard;

    private org.andengine.c.a.j leftCardFlip;
    private org.andengine.c.a.j rightCardFlip;

    private org.andengine.c.a.j rightCardSlide;
    private org.andengine.c.a.j leftCardSlide;

    private GameMode mode;
    private org.andengine.c.c.e scene;
    ResourceManager resources;
        
    private SlidingButton prevButton;
    private SlidingButton nextButton;
    private SlidingButton actionButton;

    private org.andengine.c.e.d background; 

    public void resize(int theme, int count) {
    }
    
    public GameTable(
    GameMode mode,
    GameTextures textures,
    ResourceManager resources,
    org.andengine.c.c.e scene) {

    	this.mode = mode;
    	this.scene = scene;
    	this.resources = resources;

        // Anchored at 5% of the camera width and 85% of the camera height.
        background = new org.andengine.c.e.d(SnapGameActivity.cameraWidth * 0.05f, 
        		                   SnapGameActivity.cameraHeight * 0.85f, 
        		                   textures.themeTitleRegion, resources.getCamera());

    	background.b(false);
    	
    	scene.b(background);

    	// Card regions 0 and 1 supply the two sample faces; both cards get value 0.
    	b lc = resources.getCardRegion(0);
        leftCard = new Card(0, 0, 0, lc, resources.getCamera());
        leftCard.a(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        b rc = resources.getCardRegion(1);
        rightCard = new Card(0, 0, 0, rc, resources.getCamera());
        rightCard.a(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        
        // Card centres sit at 40% and 60% across and halfway down. The modifiers below read p()
        // and q() once at construction, so the cards must be placed first.
        leftCard.placeAt(SnapGameActivity.cameraWidth * 0.40f, SnapGameActivity.cameraHeight * 0.5f);
        rightCard.placeAt(SnapGameActivity.cameraWidth * 0.60f, SnapGameActivity.cameraHeight * 0.5f);

        // These angles match the end values of the i modifier in each flip, -10 and 6.
        leftCard.b(-10.0f);
        rightCard.b(6.0f);
        
        leftCardFlip = new org.andengine.c.a.j(new org.andengine.c.a.b(0.33f), 
        		                            new org.andengine.c.a.h(0.33f, -leftCard.e(), leftCard.p(), leftCard.q(), leftCard.q()), 
        		                            new org.andengine.c.a.i(0.33f, 0, -10));
        rightCardFlip = new org.andengine.c.a.j(new org.andengine.c.a.b(0.33f), 
        		                             new org.andengine.c.a.h(0.33f, SnapGameActivity.cameraWidth, rightCard.p(), rightCard.q(), rightCard.q()), 
        		                             new org.andengine.c.a.i(0.33f, 0, 6));
        // Slides take 0.2 seconds, against 0.33 for each flip step. Only the left slide has
        // CardMoveListener, so there is one theme reload per move.
        leftCardSlide = new org.andengine.c.a.j(new org.andengine.c.a.h(0.2f, leftCard.p(), -leftCard.e() * 1.2f, leftCard.q(), leftCard.q()));
        leftCardSlide.a(new CardMoveListener(this));
        rightCardSlide = new org.andengine.c.a.j(new org.andengine.c.a.h(0.2f, rightCard.p(), SnapGameActivity.cameraWidth * 1.2f, rightCard.q(), rightCard.q()));
        
        this.b(leftCard);
        this.b(rightCard);

        // Buttons are positioned after creation by placeAt, which also records the rest point that
        // animateIn returns to.
        prevButton = new PrevButton(this, 0, 0, textures.prevButtonRegion, resources, scene);
        prevButton.placeAt(SnapGameActivity.cameraWidth * 0.10f, SnapGameActivity.cameraHeight/2);

        nextButton = new NextButton(this, 0, 0, textures.nextButtonRegion, resources, scene);
        nextButton.placeAt(SnapGameActivity.cameraWidth * 0.90f, SnapGameActivity.cameraHeight/2);

        actionButton = new ActionButton(this, 0, 0, textures.goButtonRegion, resources, scene);
        actionButton.placeAt(SnapGameActivity.cameraWidth * 0.90f, SnapGameActivity.cameraHeight * 0.9f);

        scene.b(this);
        
        // Starts in the hide state until show is called.
        hide();
    }
    
    /**
     * Pairs with show(): hide passes false to every control and calls scene.b on each button,
     * while show passes true and calls scene.a.
     */
    public void hide() {
    	setControlsVisible(false);
        scene.b((org.andengine.c.c.d) prevButton);
        scene.b((org.andengine.c.c.d) nextButton);
        scene.b((org.andengine.c.c.d) actionButton);
    }

    /**
     * Covers all six parts, so a new control must be added here and to the scene calls in hide and
     * show.
     */
    private void setControlsVisible(boolean visibility) {
    	background.b(visibility);
    	leftCard.b(visibility);
    	rightCard.b(visibility);
    	prevButton.b(visibility);
    	nextButton.b(visibility);
    	actionButton.b(visibility);
    }
    
    public void show() {
    	setControlsVisible(true);
        scene.a(prevButton);
        scene.a(nextButton);
        scene.a(actionButton);
    }
    
    void moveSelection(int direction) {
    	
    	int theme = GamePreferences.theme;
    	int numThemes = resources.themeCountFor(mode);
    			
    	// Direction 0 steps forward and anything else steps back. With five themes in Snap mode,
    	// forward from 2 goes to 3, skips to 4 and stays there; forward from 4 goes to 5 and wraps
    	// to 0.
    	if (direction == 0) {
        	theme++;
            
        	// theme 3 is skipped unless playing Snap and Match
        	if ((mode != GameMode.SnapAndMatch) && (theme == 3)) { theme++; }          
        
    		if (theme > numThemes-1) { theme = 0; }
    	}
    	else {
    		theme--;
            // theme 3 is skipped unless playing Snap and Match
        	if ((mode != GameMode.SnapAndMatch) && (theme == 3)) { theme--; }       
        	
            if (theme < 0) { theme = numThemes-1; }            
    	}
    	    	
		// Stored before the animations start, so CardMoveListener reads the new value when the
		// left slide ends.
		GamePreferences.theme = theme;

	    // The same four modifier objects serve every move. Each is given c() and then applied,
	    // slides before flips.
	    leftCardSlide.c();
	    leftCard.a(leftCardSlide);
	    
	    rightCardSlide.c();
	    rightCard.a(rightCardSlide);
	    
	    leftCardFlip.c();
	    leftCard.a(leftCardFlip);

	    rightCardFlip.c();
	    rightCard.a(rightCardFlip);	
    }
}
