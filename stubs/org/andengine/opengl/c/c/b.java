// Stands in for the engine's ITextureRegion.
package org.andengine.opengl.c.c;

public interface b {
	float b();

	float c();
}
