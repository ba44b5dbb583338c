// Stands in for the engine's BitmapTextureAtlas.
package org.andengine.opengl.c.a.a;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

public class a_2 extends org.andengine.opengl.c.a_2 {
	/** what each region position shows now: a region placed again after l() shows the new image */
	private final HashMap<String, String> sources = new HashMap<>();
	/** bitmap sources not read yet: the atlas asks them for their bitmaps when it loads */
	private final HashMap<String, org.andengine.opengl.c.a.a.a.a> unread = new HashMap<>();
	private boolean loaded;

	/**
	 * Width, height and options are ignored, so no placement is bounds-checked; AndEngine throws
	 * for a source outside the atlas.
	 */
	public a_2(org.andengine.opengl.c.e textureManager, int width, int height, org.andengine.opengl.c.f options) {
	}

	/** clear its sources */
	public void l() {
		sources.clear();
		unread.clear();
	}

	/** load: each bitmap source gives its bitmap now; one placed on a loaded atlas gives it at once */
	@Override
	public void f() {
		// Nothing goes to the texture manager; AndEngine's load registers the texture with it.
		loaded = true;
		for (Map.Entry<String, org.andengine.opengl.c.a.a.a.a> source : unread.entrySet()) {
			sources.put(source.getKey(), face(source.getValue().a(Bitmap.Config.ARGB_8888)));
		}
		unread.clear();
	}

	public void place(int x, int y, String name) {
		sources.put(x + "," + y, name);
	}

	public void place(int x, int y, org.andengine.opengl.c.a.a.a.a source) {
		unread.put(x + "," + y, source);
		if (loaded) f();
	}

	public String sourceAt(int x, int y) {
		return sources.get(x + "," + y);
	}

	/** A card's face: the colour that most of its bitmap shows, white and transparent aside. */
	private static String face(Bitmap bitmap) {
		int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
		bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
		HashMap<Integer, Integer> counts = new HashMap<>();
		int face = Color.WHITE;
		for (int pixel : pixels) {
			if (Color.alpha(pixel) < 255 || pixel == Color.WHITE) continue;
			if (counts.merge(pixel, 1, Integer::sum) > counts.getOrDefault(face, 0)) face = pixel;
		}
		return String.format("face #%06x", face & 0xffffff);
	}
}
