// Stands in for the engine's SpriteBackground (also the background type).
package org.andengine.c.c.a;

import java.util.List;

public class d {
	private final org.andengine.c.e.d sprite;

	public d(org.andengine.c.e.d sprite) {
		this.sprite = sprite;
	}

	/** Describes the background sprite with a "background " prefix. */
	public void describe(List<String> lines, float cameraWidth, float cameraHeight) {
		List<String> own = new java.util.ArrayList<>();
		sprite.describe(own, cameraWidth, cameraHeight);
		for (String line : own) lines.add("background " + line);
	}
}
