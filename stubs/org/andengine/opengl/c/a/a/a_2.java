// Stands in for the engine's BitmapTextureAtlas.
package org.andengine.opengl.c.a.a;

public class a_2 extends org.andengine.opengl.c.a_2 {
	/** what each region position shows now: a region placed again after l() shows the new image */
	private final java.util.HashMap<String, String> sources = new java.util.HashMap<>();

	public a_2(org.andengine.opengl.c.e textureManager, int width, int height, org.andengine.opengl.c.f options) {
	}

	/** clear its sources */
	public void l() {
		sources.clear();
	}

	public void place(int x, int y, String name) {
		sources.put(x + "," + y, name);
	}

	public String sourceAt(int x, int y) {
		return sources.get(x + "," + y);
	}
}
