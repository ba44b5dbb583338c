// Stands in for the engine's TiledTextureRegion: width and height are one tile's.
package org.andengine.opengl.c.c;

public class f extends d implements c {
	public f(String name, float tileWidth, float tileHeight) {
		super(name, tileWidth, tileHeight);
	}
}
