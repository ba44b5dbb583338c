/*
 * Table button that, after the shared click handling, calls GameTable.moveSelection(1), which
 * steps GamePreferences.theme down and wraps to the last theme below 0.
 */
package com.zalveto.games.snap;

import org.andengine.opengl.c.c.c;

class NextButton extends SlidingButton {

    final GameTable table;

    NextButton(
    final GameTable table,
    final float pX, 
    final float pY, 
    final c pTextureRegion,
    final ResourceManager resources,
    final org.andengine.c.c.e scene) {
        super(pX, pY, pTextureRegion, resources, scene);
        this.table = table;
    }                        
                
    // Steps the theme selection back.
    @Override
    public void a(final org.andengine.c.e.a_2 button, final float touchAreaLocalX, final float touchAreaLocalY) {
        // Only the sound depends on enabled; moveSelection runs even when the button is disabled.
        super.a(button, touchAreaLocalX, touchAreaLocalY);

        table.moveSelection(1);
    }
}
