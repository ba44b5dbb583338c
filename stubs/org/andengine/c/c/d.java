// Stands in for the engine's ITouchArea.
package org.andengine.c.c;

public interface d {
	boolean a(org.andengine.input.a.a_2 touchEvent, float localX, float localY);
}
