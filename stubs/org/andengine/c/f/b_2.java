// Stands in for the engine's Text: keeps its CharSequence, sized by measuring it with its font.
package org.andengine.c.f;

public class b_2 extends org.andengine.c.a_2 {
	private final org.andengine.opengl.a.e font;
	private CharSequence text;

	/**
	 * maxCharacters is ignored, while AndEngine's Text throws OutOfCharactersException for longer
	 * text.
	 */
	public b_2(float x, float y, org.andengine.opengl.a.e font, CharSequence text, int maxCharacters, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, 0, 0);
		this.font = font;
		a(text);
	}

	public b_2(float x, float y, org.andengine.opengl.a.e font, CharSequence text, org.andengine.opengl.d.e vertexBufferObjectManager) {
		this(x, y, font, text, text.length(), vertexBufferObjectManager);
	}

	/**
	 * The options are dropped, so alignment has no effect.
	 */
	public b_2(float x, float y, org.andengine.opengl.a.e font, CharSequence text, c options, org.andengine.opengl.d.e vertexBufferObjectManager) {
		this(x, y, font, text, text.length(), vertexBufferObjectManager);
	}

	/** setText: widest line by lines times the line height */
	public void a(CharSequence text) {
		this.text = text;
		float width = 0;
		String[] lines = text.toString().split("\n", -1);
		for (String line : lines) width = Math.max(width, org.andengine.opengl.a.d.a(font, line));
		setSize(width, lines.length * font.e());
	}

	public CharSequence D() {
		return text;
	}

	/** blend function: nothing is drawn here */
	public void a(int sourceFactor, int destinationFactor) {
	}

	@Override
	protected String describeSelf() {
		return text.length() == 0 ? null : "text \"" + text + "\"";
	}
}
