/*
 * Sprite for one playing card that is dealt in from either side of the screen or slid away past an
 * edge. Its two move modifiers are built once in the constructor with zero settings, and each deal
 * or slide reconfigures the same object through a(...). deal clears finished before it starts.
 */
package com.zalveto.games.snap;

import java.util.Random;

import org.andengine.opengl.c.c.b;

public class Card extends org.andengine.c.e.d {

	/**
	 * Passed to the super constructor as the size; cardWidth is also the left-hand off-screen
	 * margin in slide and deal.
	 */
	public static float cardWidth = 240.0f;
	public static float cardHeight = 300.0f;

	public static int SLIDE_FROM_LEFT = 0;
	public static int SLIDE_FROM_RIGHT = 1;
	
	public static int DEAL_FROM_LEFT = 0;
	public static int DEAL_FROM_RIGHT = 1;
	
	private org.andengine.c.a.h dealModifier;
	private org.andengine.c.a.h slideModifier;
	
	private Random random;
	
	public int value;

	boolean finished = false;
	
    public Card(
    int value,
    float pX,
    float pY,
    b region,
    org.andengine.opengl.d.e vertexBufferObjectManager) {
    	super(pX, pY, cardWidth, cardHeight, region, vertexBufferObjectManager);

    	this.random = new Random();
    	this.value = value;
    	
		this.slideModifier = new org.andengine.c.a.h(
		0f, 
		0, 
		0, 
		0, 
		0);
    	
		this.dealModifier = new org.andengine.c.a.h(
		0f, 
		0, 
		0, 
		0, 
		0, 
		new SceneEndListener(
		Card.this), 
		org.andengine.d.h.a.e.a());
    }

    public void slide(
    float duration,
    int side) {
    	
        float xTo;
        float yTo = SnapGameActivity.cameraHeight * 1.2f;
    	
        // Any side other than SLIDE_FROM_LEFT is treated as the right.
        if (side == SLIDE_FROM_LEFT) {
            xTo = -cardWidth;
        }
        else {
            xTo = SnapGameActivity.cameraWidth;
        }
    	
        slideModifier.a(duration, p(), xTo, q(), yTo);
        
        this.a(slideModifier);
    }
    
    public void deal(
    float duration,
    int side,
    boolean fan) {
    	
    	finished = false;
    	
        // bring the card in from off-screen on the given side to its current position
        float startX;
        // sign is -1 from the left and 1 from the right.
        float sign;
        
        if (side == DEAL_FROM_LEFT) {
            startX = -cardWidth;
            sign = -1;
        }
        else {
            startX = SnapGameActivity.cameraWidth;
            sign = 1;
        }
        
        this.b(true);
        
    	// From the left, sign is -1, so a nextFloat of 0.5 gives -7.5. From the right the same
    	// draw gives 7.5, with a limit of 15 either way.
    	if (fan) {
            this.b(sign * 15f * random.nextFloat());
    	}
        
        dealModifier.a(duration, startX, p(), q(), q());        
        
        this.a(dealModifier);
    }    
    
    public void placeAt(float posX, float posY) {
        // Stores t and u_2 as the point minus half of e() and f(); with e() of 240, posX 400 gives
        // t of 280.
        t = posX - e() / 2.0f;
        u_2 = posY - f() / 2.0f;
        this.a_(t, u_2);
    }

    public void reset() {
    }
    
    public boolean isFinished() {
    	return finished;
    }
}
