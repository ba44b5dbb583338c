/*
 * Base for the table buttons: a sprite that registers itself as its own click listener, plays a
 * click sound when enabled, and moves on or off screen with one reused move modifier. placeAt
 * stores the rest point that animateIn returns to. ShowOnFinishListener on that modifier calls
 * b(true) after the b(false) made before each move.
 */
package com.zalveto.games.snap;

import org.andengine.c.e.b;
import org.andengine.opengl.c.c.c;

public class SlidingButton extends org.andengine.c.e.a_2 implements b {
		
    private ResourceManager resources;
	private org.andengine.c.a.h moveModifier;
	
	private float posX;
	private float posY;
	
	private boolean enabled = true;
			
    public SlidingButton(
    final float pX,
    final float pY,
    final c pTextureRegion,
	final ResourceManager resources,
	final org.andengine.c.c.e scene) {
    
    	super(pX, pY, pTextureRegion,
    		resources.getCamera());
    	
    	this.posX = pX;
    	this.posY = pY;
    	this.resources = resources;
        
        // Registered as its own listener, so subclasses override a(...) and call super to keep the
        // sound.
        this.a(this);
        
    	this.moveModifier = new org.andengine.c.a.h(
    	0f, 
    	0, 
    	0, 
    	0, 
    	0, 
    	new ShowOnFinishListener(this), 
    	org.andengine.d.h.a.h.a());

		scene.b(this);
		scene.a(this);
    }
    
    @Override
    public void a(
    final org.andengine.c.e.a_2 button,
    final float touchAreaLocalX, 
    final float touchAreaLocalY) {
    	if (enabled) {
    		resources.playSound("buttonclick.ogg");
    	}
    }
    
    public void setEnabled(boolean state) {
    	enabled = state;
    }
    
    public void animateIn(int from, float duration) {
    	this.b(false);
    	// Codes 0 and 1 start beyond -e() or cameraWidth on x, and 2 and 3 start beyond -f() or
    	// cameraHeight on y; any other value replays the previous settings.
    	if (from == 0) {
            moveModifier.a(duration, -this.e(), posX, q(), posY);
    	}
    	else if (from == 1) {
            moveModifier.a(duration, SnapGameActivity.cameraWidth, posX, q(), q());
    	}
    	else if (from == 2) {
            moveModifier.a(duration, posX, posX, -this.f(), q());
    	}
    	else if (from == 3) {
            moveModifier.a(duration, posX, posX, SnapGameActivity.cameraHeight, q());
    	}
        this.a(moveModifier);
    }

    public void animateOut(int to, float duration) {
    	this.b(false);
    	// These codes differ from animateIn's: 0 heads for cameraWidth and 1 for -e().
    	if (to == 0) {
            moveModifier.a(duration, p(), SnapGameActivity.cameraWidth, q(), q());
    	}
    	else if (to == 1) {
            moveModifier.a(duration, p(), -this.e(), q(), q());    		
    	}
        this.a(moveModifier);
    }

    public void placeAt(float pX, float pY) {
        // Example: e() of 100 and pX 400 give posX 350.
        posX = pX-(e()/2);
	    posY = pY-(f()/2);
        this.a_(posX, posY);
    }
}
