// Stands in for the engine's IEaseFunction: maps the elapsed fraction 0..1 to the progress 0..1.
package org.andengine.d.h.a;

public interface c {
	float ease(float fraction);
}
