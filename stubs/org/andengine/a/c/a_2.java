// Stands in for the engine's Sound: playing records it with its manager.
package org.andengine.a.c;

public class a_2 {
	private final c manager;
	private final String path;

	a_2(c manager, String path) {
		this.manager = manager;
		this.path = path;
	}

	/** play */
	public void d() {
		// Only records; plays no audio.
		manager.played.add(path);
	}
}
