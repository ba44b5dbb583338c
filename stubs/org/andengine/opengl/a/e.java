// Stands in for the engine's IFont.
package org.andengine.opengl.a;

public interface e {
	/** line height */
	float e();
}
