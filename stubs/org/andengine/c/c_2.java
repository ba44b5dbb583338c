// Stands in for the engine's IEntity (every entity is also a touch area).
package org.andengine.c;

public interface c_2 extends org.andengine.c.c.d {
	void b(boolean visible);

	void b(c_2 child);
}
