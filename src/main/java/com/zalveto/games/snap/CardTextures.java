/*
 * Holds eight public texture-region fields (one c, one b and six f) and has no methods. Each field
 * stays null until some caller assigns it.
 */
package com.zalveto.games.snap;

import org.andengine.opengl.c.c.b;
import org.andengine.opengl.c.c.c;

public class CardTextures {

	public c jackButtonRegion;
	public b logoRegion;
	public org.andengine.opengl.c.c.f startButtonRegion;
	public org.andengine.opengl.c.c.f matchButtonRegion;
	public org.andengine.opengl.c.c.f snapButtonRegion;
	public org.andengine.opengl.c.c.f heartButtonRegion;
	public org.andengine.opengl.c.c.f cardRegion5;
	public org.andengine.opengl.c.c.f optionsButtonRegion;

}
