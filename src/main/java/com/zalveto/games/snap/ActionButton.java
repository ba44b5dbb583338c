/*
 * Button that ends theme selection: after the shared click handling it hides the GameTable and
 * passes GamePreferences.theme with a card count to GameTable.resize.
 */
package com.zalveto.games.snap;

import org.andengine.opengl.c.c.c;

class ActionButton extends SlidingButton {
    
    final GameTable table;

    ActionButton(
    final GameTable table,
    final float pX, 
    final float pY, 
    final c pTextureRegion,
    final ResourceManager resources,
    final org.andengine.c.c.e scene) {
        super(pX, pY, pTextureRegion, resources, scene);
        this.table = table;
    }                        
                
    // Hides the table and passes on the selected theme with its card count.
    @Override
    public void a(
    final org.andengine.c.e.a_2 button,
    final float touchAreaLocalX, 
    final float touchAreaLocalY) {
    	
        // SlidingButton's handler only plays the click sound when enabled; the hide and resize
        // below run either way.
        super.a(button, touchAreaLocalX, touchAreaLocalY);
        
        table.hide();
        
        int theme = GamePreferences.theme;
        
    	// Themes 0 and 1 keep 32, theme 2 gives 52, theme 3 gives 36, and any other theme gives 0.
    	int cardCount = 32;
    	
    	switch(theme) {
        	case 0:
        	case 1:
        	break;
        	case 2:
        		cardCount = 52;
        	break;
        	case 3:
        		cardCount = 36;
        	break;
        	default:
        		cardCount = 0;
        	break;
    	}
    	
        table.resize(theme, cardCount);
    }
}
