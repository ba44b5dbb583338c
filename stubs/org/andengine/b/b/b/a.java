// Stands in for the engine's ITimerCallback.
package org.andengine.b.b.b;

public interface a {
	void a(b timerHandler);
}
