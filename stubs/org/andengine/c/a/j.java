// Stands in for the engine's SequenceEntityModifier: runs its parts in turn.
package org.andengine.c.a;

/**
 * With no parts it ends at once; the engine's throws IllegalArgumentException.
 */
public class j extends e {
	private final f[] parts;
	private int current;

	public j(f... parts) {
		super(0, null);
		this.parts = parts;
	}

	@Override
	public void rewind() {
		super.rewind();
		current = 0;
		for (f part : parts) part.rewind();
	}

	@Override
	protected float advance(float seconds, org.andengine.c.a_2 entity) {
		float left = seconds;
		while (current < parts.length) {
			left -= parts[current].onUpdate(left, entity);
			if (!parts[current].hasEnded()) break;
			current++;
		}
		return seconds - left;
	}

	@Override
	protected boolean isComplete() {
		return current >= parts.length;
	}
}
