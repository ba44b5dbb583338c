// Stands in for the engine's TiledSprite.
package org.andengine.c.e;

public class e extends d {
	private int tileIndex;

	public e(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, region, vertexBufferObjectManager);
	}

	public void a(int tileIndex) {
		this.tileIndex = tileIndex;
	}

	@Override
	protected String describeSelf() {
		return super.describeSelf() + " tile " + tileIndex;
	}
}
