// Stands in for the engine's BitmapTextureAtlas.
package org.andengine.opengl.c.a.a;

public class a_2 extends org.andengine.opengl.c.a_2 {
	public a_2(org.andengine.opengl.c.e textureManager, int width, int height, org.andengine.opengl.c.f options) {
	}

	/** clear its sources: nothing is kept here */
	public void l() {
	}
}
