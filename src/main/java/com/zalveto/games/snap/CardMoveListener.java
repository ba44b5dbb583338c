/*
 * Listener that GameTable attaches to the left card's slide. Its b callback reloads the theme now
 * in GamePreferences through the table's ResourceManager, while a does nothing.
 */
package com.zalveto.games.snap;

class CardMoveListener implements org.andengine.c.a.g {

    final GameTable table;

    CardMoveListener(final GameTable setTable) {
    	table = setTable;
    }
    
	@Override
	public void a(org.andengine.d.h.e pModifier, org.andengine.c.c_2 pItem) {
		// do nothing
	}

	@Override
	public void b(org.andengine.d.h.e pModifier, org.andengine.c.c_2 pItem) {
        (table).resources.loadTheme(GamePreferences.theme);                                    
	}
}
