// Stands in for the engine's TextureRegion: a size and the name of the image it came from.
package org.andengine.opengl.c.c;

public class d implements b {
	private final String name;
	private final float width;
	private final float height;

	private org.andengine.opengl.c.a.a.a_2 atlas;
	private int x, y;

	public d(String name, float width, float height) {
		this.name = name;
		this.width = width;
		this.height = height;
	}

	/** A region of an atlas shows whatever image the atlas holds at its position now. */
	public d(org.andengine.opengl.c.a.a.a_2 atlas, int x, int y, float width, float height) {
		this(null, width, height);
		this.atlas = atlas;
		this.x = x;
		this.y = y;
	}

	@Override
	public float b() {
		return width;
	}

	@Override
	public float c() {
		return height;
	}

	/** The drawable's resource entry name, or what a bitmap source's bitmap shows. */
	public String getResourceName() {
		return atlas != null ? atlas.sourceAt(x, y) : name;
	}
}
