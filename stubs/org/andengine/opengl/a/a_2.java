// Stands in for the engine's Font: the TTF from assets at its size, measured with headless AWT.
package org.andengine.opengl.a;

import java.awt.font.FontRenderContext;

public class a_2 implements e {
	static final FontRenderContext RENDER_CONTEXT = new FontRenderContext(null, true, true);
	/** null when AWT could not load it: widths are then estimated from the size */
	final java.awt.Font awtFont;
	final float size;

	a_2(java.awt.Font awtFont, float size) {
		this.awtFont = awtFont;
		this.size = size;
	}

	@Override
	public float e() {
		if (awtFont == null) return size * 1.2f;
		return awtFont.getLineMetrics("Ag", RENDER_CONTEXT).getHeight();
	}

	/** load: nothing to upload here */
	public void d() {
	}
}
