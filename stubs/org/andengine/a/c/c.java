// Stands in for the engine's SoundManager: keeps the names of the sounds played, in order.
package org.andengine.a.c;

import java.util.ArrayList;
import java.util.List;

public class c {
	final ArrayList<String> played = new ArrayList<>();

	/** The paths (under the base path) of the sounds played so far, oldest first. */
	public List<String> getPlayedSounds() {
		return played;
	}
}
