/*
 * Holds nineteen public texture-region fields of types b, c and f, and has no methods. Each field
 * stays null until a caller assigns it. Callers read them directly.
 */
package com.zalveto.games.snap;

import org.andengine.opengl.c.c.b;
import org.andengine.opengl.c.c.c;

public class GameTextures {

	public c prevButtonRegion;
	public b handRegion;
	public b correctRegion;
	public org.andengine.opengl.c.c.f vsComputerButtonRegion;
	public org.andengine.opengl.c.c.f twoPlayersButtonRegion;
	public b wrongRegion;
	public org.andengine.opengl.c.c.f snapButtonRegion;
	public b noMatchRegion;
	public c goButtonRegion;
	public b gameOverRegion;
	public org.andengine.opengl.c.c.f playButtonRegion;
	public c nextButtonRegion;
	public b helpTitleRegion;
	public b themeTitleRegion;
	public org.andengine.opengl.c.c.f moreButtonRegion;
	public org.andengine.opengl.c.c.f speedButtonRegion;
	public org.andengine.opengl.c.c.f helpButtonRegion;
	public org.andengine.opengl.c.c.f onePlayerButtonRegion;
	public org.andengine.opengl.c.c.f replayButtonRegion;

}
