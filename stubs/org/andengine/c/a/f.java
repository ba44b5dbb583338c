// Stands in for the engine's IEntityModifier.
package org.andengine.c.a;

public interface f extends org.andengine.d.h.e {
	/** Advances by up to seconds on the entity and returns the seconds used. */
	float onUpdate(float seconds, org.andengine.c.a_2 entity);

	boolean hasEnded();

	boolean autoUnregisters();

	/** Back to the start, as if never run. */
	void rewind();
}
