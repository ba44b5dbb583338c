// Stands in for the engine's FontFactory: loads the TTF from the assets under the base path.
package org.andengine.opengl.a;

import android.content.res.AssetManager;
import java.io.IOException;
import java.io.InputStream;

public class b {
	private static String basePath = "";

	public static void a(String assetBasePath) {
		// AndEngine throws unless the path ends in a slash; no check here.
		basePath = assetBasePath;
	}

	/**
	 * Texture, colour, stroke and antialias are ignored; AndEngine draws glyphs into that texture.
	 */
	public static a_2 a(c fontManager, org.andengine.opengl.c.d texture, AssetManager assets, String file, float size,
			boolean antialias, int color, float strokeWidth, int strokeColor, boolean strokeOnly) {
		byte[] data;
		try (InputStream in = assets.open(basePath + file)) {
			data = in.readAllBytes();
		} catch (IOException e) {
			throw new IllegalStateException("Font asset missing: " + basePath + file, e);
		}
		java.awt.Font font;
		try {
			font = java.awt.Font.createFont(java.awt.Font.TRUETYPE_FONT, new java.io.ByteArrayInputStream(data)).deriveFont(size);
		} catch (Exception | LinkageError | java.awt.AWTError e) {
			font = null;
		}
		return new a_2(font, size);
	}
}
