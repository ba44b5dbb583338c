package com.zalveto.games.snap;

import org.andengine.opengl.c.c.b;
import org.andengine.opengl.c.c.c;

/**
 * Same pattern as GameTextures: public fields that stay null until assigned from outside.
 */
public class CardTextures {

	public c cardSheet;
	public b cardTexture;
	public org.andengine.opengl.c.c.f cardRegion1;
	public org.andengine.opengl.c.c.f cardRegion3;
	public org.andengine.opengl.c.c.f cardRegion2;
	public org.andengine.opengl.c.c.f cardRegion4;
	public org.andengine.opengl.c.c.f cardRegion5;
	public org.andengine.opengl.c.c.f cardRegion6;

}
