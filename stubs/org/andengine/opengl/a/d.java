// Stands in for the engine's FontUtils.
package org.andengine.opengl.a;

public class d {
	/** The width of the text in the font. */
	public static float a(e font, CharSequence text) {
		// Fonts of other classes throw here; AndEngine measures any font.
		a_2 measured = (a_2) font;
		if (text.length() == 0) return 0;
		if (measured.awtFont == null) return measured.size * 0.55f * text.length();
		return (float) measured.awtFont.getStringBounds(text.toString(), a_2.RENDER_CONTEXT).getWidth();
	}
}
