/*
 * Text label that forwards taps to its OptionSelector: on event code 1 it advances the selection
 * and reports the new key through onSelectionChanged.
 */
package com.zalveto.games.snap;

class SelectorLabel extends org.andengine.c.f.b_2 {

    final OptionSelector selector;

    SelectorLabel(
    final OptionSelector selector,
    float pX,
    float pY,
    org.andengine.opengl.a.e pFont,
    CharSequence pText,
    int pMaximumCharacterCount,
    org.andengine.opengl.d.e pVertexBufferObjectManager) {
    	super(pX, pY, pFont, pText, pMaximumCharacterCount, pVertexBufferObjectManager);
    	this.selector = selector;
    }               
        
    @Override
    public boolean a(final org.andengine.input.a.a_2 sceneTouchEvent,
    	final float touchAreaLocalX, final float touchAreaLocalY) 
	{

        switch (sceneTouchEvent.e()) {

	    	case 1: // touch released
    		
			    selector.next();
			    selector.onSelectionChanged(selector.getKey());
		    break;
		}
		
        // Returns false for every event; codes other than 1 do nothing.
        return false;
    }
}
