// Stands in for the engine's TextureRegion: a size and the name of the image it came from.
package org.andengine.opengl.c.c;

public class d implements b {
	private final String name;
	private final float width;
	private final float height;

	public d(String name, float width, float height) {
		this.name = name;
		this.width = width;
		this.height = height;
	}

	@Override
	public float b() {
		return width;
	}

	@Override
	public float c() {
		return height;
	}

	/** The drawable's resource entry name, or the source's class name. */
	public String getResourceName() {
		return name;
	}
}
