/*
 * Listener on SlidingButton's move modifier. Its a callback calls b(true) on the moved item,
 * undoing the b(false) that animateIn and animateOut make first.
 */
package com.zalveto.games.snap;

class ShowOnFinishListener implements org.andengine.c.a.g {

    final SlidingButton button;

    ShowOnFinishListener(SlidingButton button) {
    	this.button = button;
    }

	@Override
	public void a(org.andengine.d.h.e pModifier, org.andengine.c.c_2 pItem) {
        pItem.b(true);
	}

	@Override
	public void b(org.andengine.d.h.e pModifier, org.andengine.c.c_2 pItem) {
		// do nothing
	}    	
}
