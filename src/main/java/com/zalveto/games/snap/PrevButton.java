/*
 * Table button whose click, after the shared handling, calls GameTable.moveSelection(0), which
 * steps the theme up and wraps to 0 past the last one.
 */
package com.zalveto.games.snap;

import org.andengine.opengl.c.c.c;

class PrevButton extends SlidingButton {

    final GameTable table;

    PrevButton(final GameTable table, float pX, float pY, c pTextureRegion,
    		ResourceManager resources, org.andengine.c.c.e scene) {
        super(pX, pY, pTextureRegion, resources, scene);
        this.table = table;
    }                        
                
    // Steps the theme selection forward.
    @Override
    public void a(final org.andengine.c.e.a_2 button,
        final float touchAreaLocalX, final float touchAreaLocalY) {
        // The base handler plays the click sound only when enabled; moveSelection runs regardless.
        super.a(button, touchAreaLocalX, touchAreaLocalY);

        table.moveSelection(0);
    }
}
