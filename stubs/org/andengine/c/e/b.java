// Stands in for the engine's ButtonSprite.OnClickListener.
package org.andengine.c.e;

public interface b {
	void a(a_2 button, float localX, float localY);
}
