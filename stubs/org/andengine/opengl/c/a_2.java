// Stands in for the engine's Texture.
package org.andengine.opengl.c;

public class a_2 implements d {
	/** load: nothing to upload here */
	public void f() {
	}
}
