// Stands in for the engine's Rectangle.
package org.andengine.c.b;

public class a_2 extends org.andengine.c.a_2 {
	public a_2(float x, float y, float width, float height, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, width, height);
	}

	/** setColor: nothing is drawn here */
	public void a(float red, float green, float blue, float alpha) {
	}

	/** blend function: nothing is drawn here */
	public void a(int sourceFactor, int destinationFactor) {
	}
}
