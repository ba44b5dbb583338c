// Stands in for the engine's IOnAreaTouchListener.
package org.andengine.c.c;

public interface b {
	boolean a(org.andengine.input.a.a_2 touchEvent, d touchArea, float localX, float localY);
}
