// Stands in for the engine's Sprite.
package org.andengine.c.e;

public class d extends org.andengine.c.a_2 {
	private final org.andengine.opengl.c.c.b region;

	public d(float x, float y, float width, float height, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, width, height);
		this.region = region;
	}

	public d(float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vertexBufferObjectManager) {
		this(x, y, region.b(), region.c(), region, vertexBufferObjectManager);
	}

	/** blend function: nothing is drawn here */
	public void a(int sourceFactor, int destinationFactor) {
	}

	@Override
	protected String describeSelf() {
		String name = region instanceof org.andengine.opengl.c.c.d
				? ((org.andengine.opengl.c.c.d) region).getResourceName() : String.valueOf(region);
		return "sprite " + name;
	}
}
