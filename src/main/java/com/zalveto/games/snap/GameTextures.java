package com.zalveto.games.snap;

import org.andengine.opengl.c.c.b;
import org.andengine.opengl.c.c.c;

/**
 * Plain holder of public texture fields. Nothing here assigns them, so each stays null until
 * something outside sets it.
 */
public class GameTextures {

	public c cardSheet1;
	public b cardTexture1;
	public b cardTexture2;
	public org.andengine.opengl.c.c.f cardRegion2;
	public org.andengine.opengl.c.c.f cardRegion3;
	public b cardTexture3;
	public org.andengine.opengl.c.c.f cardRegion4;
	public b cardTexture4;
	public c cardSheet3;
	public b cardTexture5;
	public org.andengine.opengl.c.c.f cardRegion5;
	public c cardSheet2;
	public b cardTexture6;
	public b cardTexture7;
	public org.andengine.opengl.c.c.f cardRegion6;
	public org.andengine.opengl.c.c.f cardRegion8;
	public org.andengine.opengl.c.c.f cardRegion7;
	public org.andengine.opengl.c.c.f cardRegion9;
	public org.andengine.opengl.c.c.f cardRegion1;

}
