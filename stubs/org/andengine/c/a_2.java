// Stands in for the engine's Entity: the scene tree, position, visibility, z-index, update handlers and modifiers.
package org.andengine.c;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class a_2 implements c_2 {
	protected float t;
	protected float u_2;
	private float width;
	private float height;
	private boolean visible = true;
	private int zIndex;
	private float rotation;
	private float alpha = 1;
	private Object userData;
	private a_2 parent;
	private final ArrayList<a_2> children = new ArrayList<>();
	private final ArrayList<org.andengine.b.b.b.b> updateHandlers = new ArrayList<>();
	private final ArrayList<org.andengine.c.a.f> modifiers = new ArrayList<>();

	public a_2() {
	}

	protected a_2(float x, float y, float width, float height) {
		this.t = x;
		this.u_2 = y;
		this.width = width;
		this.height = height;
	}

	// --- tree

	@Override
	public void b(c_2 child) {
		// A child that already has a parent is moved here, where AndEngine's Entity throws
		// IllegalStateException instead.
		a_2 entity = (a_2) child;
		if (entity.parent != null) entity.parent.children.remove(entity);
		entity.parent = this;
		children.add(entity);
	}

	/** sortChildren: stable, by z-index */
	public void c(boolean immediate) {
		// Sorts at once whatever immediate is, while AndEngine defers the sort to the next update
		// when it is false.
		children.sort((first, second) -> Integer.compare(first.zIndex, second.zIndex));
	}

	// --- state

	@Override
	public void b(boolean visible) {
		this.visible = visible;
	}

	public boolean l() {
		return visible;
	}

	public void b(float rotation) {
		this.rotation = rotation;
	}

	public void b(int zIndex) {
		this.zIndex = zIndex;
	}

	/** alpha */
	public void c(float alpha) {
		this.alpha = alpha;
	}

	public void c(Object userData) {
		this.userData = userData;
	}

	public Object A() {
		return userData;
	}

	public void a_(float x, float y) {
		t = x;
		u_2 = y;
	}

	public float p() {
		return t;
	}

	public float q() {
		return u_2;
	}

	public float e() {
		return width;
	}

	public float f() {
		return height;
	}

	protected void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/** reset: visible, unrotated, opaque, and its modifiers and timers back to their start */
	public void a_() {
		visible = true;
		rotation = 0;
		alpha = 1;
		for (org.andengine.c.a.f modifier : modifiers) modifier.rewind();
		for (org.andengine.b.b.b.b handler : updateHandlers) handler.a_();
	}

	// --- update handlers and modifiers

	public void a(org.andengine.b.b.b.b handler) {
		if (!updateHandlers.contains(handler)) updateHandlers.add(handler);
	}

	public void b(org.andengine.b.b.b.b handler) {
		updateHandlers.remove(handler);
	}

	public void s() {
		updateHandlers.clear();
	}

	public void a(org.andengine.c.a.f modifier) {
		if (!modifiers.contains(modifier)) modifiers.add(modifier);
	}

	public void t() {
		modifiers.clear();
	}

	/** One engine step: update handlers, then modifiers, then children. */
	public void onUpdate(float seconds) {
		// AndEngine's Entity runs its modifiers before its update handlers; here the handlers come
		// first.
		for (org.andengine.b.b.b.b handler : new ArrayList<>(updateHandlers)) {
			if (updateHandlers.contains(handler)) handler.onUpdate(seconds);
		}
		for (org.andengine.c.a.f modifier : new ArrayList<>(modifiers)) {
			if (!modifiers.contains(modifier)) continue;
			modifier.onUpdate(seconds, this);
			if (modifier.hasEnded() && modifier.autoUnregisters()) modifiers.remove(modifier);
		}
		for (a_2 child : new ArrayList<>(children)) {
			if (child.parent == this) child.onUpdate(seconds);
		}
	}

	// --- touch

	@Override
	public boolean a(org.andengine.input.a.a_2 touchEvent, float localX, float localY) {
		return false;
	}

	/** x in scene coordinates: its own position plus its parents' */
	public float absoluteX() {
		// Adds positions only and ignores parent rotation and scale, which AndEngine's Entity
		// applies when converting to scene coordinates.
		return parent == null ? t : parent.absoluteX() + t;
	}

	public float absoluteY() {
		return parent == null ? u_2 : parent.absoluteY() + u_2;
	}

	/** Visible itself and all its parents. */
	public boolean visibleInTree() {
		return visible && (parent == null || parent.visibleInTree());
	}

	// --- screen description

	/**
	 * Adds a line per visible text or sprite in this subtree that lies at least partly inside the
	 * camera, skipping invisible subtrees.
	 */
	public void describe(List<String> lines, float cameraWidth, float cameraHeight) {
		if (!visible) return;
		String line = describeSelf();
		float x = absoluteX();
		float y = absoluteY();
		if (line != null && x < cameraWidth && y < cameraHeight && x + width > 0 && y + height > 0) {
			StringBuilder text = new StringBuilder(line);
			text.append(String.format(Locale.US, " %sx%s at %s,%s", number(width), number(height), number(x), number(y)));
			if (rotation != 0) text.append(" rotation ").append(number(rotation));
			if (alpha != 1) text.append(" alpha ").append(number(alpha));
			String type = getClass().getSimpleName();
			if (!getClass().getName().startsWith("org.andengine.") && !type.isEmpty()) text.append(" (").append(type).append(')');
			lines.add(text.toString());
		}
		for (a_2 child : children) child.describe(lines, cameraWidth, cameraHeight);
	}

	/** The start of this entity's line, or null when it is not described. */
	protected String describeSelf() {
		return null;
	}

	protected static String number(float value) {
		String text = String.format(Locale.US, "%.1f", value);
		return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
	}
}
