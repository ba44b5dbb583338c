/*
 * Carries both fonts to CreditsScene. SnapGameActivity copies them from ResourceManager's fields
 * before building that scene.
 */
package com.zalveto.games.snap;

/**
 * The two fonts of the credits scene, assigned from outside like GameTextures.
 */
public class TexturePair {
	public org.andengine.opengl.a.a_2 headingFont;
	public org.andengine.opengl.a.a_2 bodyFont;
}
