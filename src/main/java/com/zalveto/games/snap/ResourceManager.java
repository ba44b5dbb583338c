/*
 * The constructor registers five themes keyed 0 to 4 and picks the requested one, or theme 0. It
 * then builds the CardSheet, six fonts from one TTF file and an 800x480 background texture, and
 * records each texture and font in its list. loadResources then calls f() on every recorded
 * texture and d() on every font, and caches seven sounds. A texture added by loadTextureRegion or
 * loadTexture after loadResources has run is not passed to f() unless loadResources runs again.
 * loadTheme later swaps the card sheet and background for another theme id.
 */
package com.zalveto.games.snap;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.andengine.opengl.a.c;
import org.andengine.opengl.c.c.b;

/**
 * Owns the card sheet, background, fonts and sound cache. Textures and fonts are kept in two
 * lists, so loadResources can load them all.
 */
public class ResourceManager {
	private org.andengine.opengl.c.e textureManager;
	private Context context;
	private org.andengine.opengl.d.e vertexBufferObjectManager;
	private c fontManager;
	private org.andengine.a.c.c soundManager;
	private AssetManager assets;
	private CardSheet cardLoader;
	/**
	 * backgroundTexture is created once in the constructor and reused by every loadTheme call.
	 * backgroundRegion is replaced on each call.
	 */
	private b backgroundRegion;
	private org.andengine.opengl.c.a.a.a_2 backgroundTexture;
	/**
	 * Filled by the constructor, loadTextureRegion and loadTexture. Only loadResources reads it.
	 */
	private ArrayList textures = new ArrayList();
	private ArrayList fonts = new ArrayList();
	public org.andengine.opengl.a.a_2 titleFont;
	public org.andengine.opengl.a.a_2 titleShadowFont;
	public org.andengine.opengl.a.a_2 headingFont;
	public org.andengine.opengl.a.a_2 bodyFont;
	public org.andengine.opengl.a.a_2 scoreFont;
	public org.andengine.opengl.a.a_2 scoreShadowFont;
	/**
	 * Keyed by the exact path string passed to loadSound. playSound must use the same string to
	 * find a sound.
	 */
	private HashMap soundCache = new HashMap();
	/**
	 * Maps Integer id to Tally. It is filled only by registerThemes.
	 */
	private HashMap themes = new HashMap();
	
	/**
	 * Compares by identity. null or any other mode gets 0.
	 */
	public int themeCountFor(GameMode mode) {
		if (mode == GameMode.Snap) return 3;
		if (mode == GameMode.SnapAndMatch) return 5;
		return 0;
	}
	
	/**
	 * Returns the live map rather than a copy, so a caller's changes affect loadTheme.
	 */
	public HashMap getThemes() {
		return themes;
	}
	
	/**
	 * Keys are id boxed to Integer, and int lookups in loadTheme and the constructor box
	 * the same way, so they match. sheetId, rows and columns go to CardSheet;
	 * backgroundId is the background drawable.
	 */
	private void registerThemes() {
		Tally animalsTheme = new Tally();
		animalsTheme.id = 0;
		animalsTheme.nameId = R.string.animals;
		animalsTheme.sheetId = R.drawable.animals;
		animalsTheme.backgroundId = R.drawable.animals_bg;
		animalsTheme.rows = 1;
		animalsTheme.columns = 8;
		// put overwrites on a duplicate key, so each theme needs its own id. The ids here are 0 to
		// 4.
		themes.put(animalsTheme.id, animalsTheme);
		
		Tally veggiesTheme = new Tally();
		veggiesTheme.id = 1;
		veggiesTheme.nameId = R.string.veggies;
		veggiesTheme.sheetId = R.drawable.veggies;
		veggiesTheme.backgroundId = R.drawable.veggies_bg;
		veggiesTheme.rows = 1;
		veggiesTheme.columns = 8;
		themes.put(veggiesTheme.id, veggiesTheme);
		
		Tally pokerTheme = new Tally();
		pokerTheme.id = 2;
		pokerTheme.nameId = R.string.poker;
		pokerTheme.sheetId = R.drawable.royal;
		pokerTheme.backgroundId = R.drawable.poker_bg;
		pokerTheme.rows = 4;
		pokerTheme.columns = 13;
		themes.put(pokerTheme.id, pokerTheme);
		
		Tally mathsTheme = new Tally();
		mathsTheme.id = 3;
		mathsTheme.nameId = R.string.maths;
		mathsTheme.sheetId = R.drawable.maths;
		mathsTheme.backgroundId = R.drawable.maths_bg;
		mathsTheme.rows = 4;
		mathsTheme.columns = 9;
		themes.put(mathsTheme.id, mathsTheme);
		
		Tally shapesTheme = new Tally();
		shapesTheme.id = 4;
		shapesTheme.nameId = R.string.shapes;
		shapesTheme.sheetId = R.drawable.shapes;
		shapesTheme.backgroundId = R.drawable.shapes_bg;
		shapesTheme.rows = 6;
		shapesTheme.columns = 3;
		themes.put(shapesTheme.id, shapesTheme);
	}
	
	/**
	 * An id with no entry returns before anything changes, so the current sheet and background
	 * stay. Otherwise the card sheet is reloaded with the theme's sheet, rows and columns. Then
	 * the shared background texture gets l() and a new region from backgroundId at 0,0. Example:
	 * loadTheme(3) reloads R.drawable.maths as 4 rows by 9 columns.
	 */
	public void loadTheme(int theme) {
		Tally tally = (Tally)themes.get(theme);
		if (tally == null) return;
		cardLoader.reload(context, tally.sheetId, tally.rows, tally.columns);
		backgroundTexture.l();
		backgroundRegion = org.andengine.opengl.c.a.a.b.a(
				backgroundTexture, context, tally.backgroundId, 0, 0);
	}
	
	public ResourceManager(Context context, org.andengine.opengl.c.e textureManager, c fontManager,
			org.andengine.a.c.c soundManager, org.andengine.opengl.d.e vertexBufferObjectManager, 
			AssetManager assets, int initialTheme) {
		// Must run before the theme lookup below. Otherwise the map is empty, the fallback also
		// returns null, and tally.sheetId throws.
		registerThemes();
		Tally tally = (Tally)themes.get(initialTheme);
		// An unknown initialTheme, for example 7, falls back to theme 0, the animals sheet of 1
		// row by 8 columns.
		if (tally == null) tally = (Tally)themes.get(0);
		org.andengine.opengl.a.b.a("font/");
		this.context = context;
		this.textureManager = textureManager;
		this.fontManager = fontManager;
		this.soundManager = soundManager;
		this.vertexBufferObjectManager = vertexBufferObjectManager;
		this.assets = assets;
		// Reads this.context, so it has to follow the assignments above.
		this.cardLoader = new CardSheet(this.context, textureManager, tally.sheetId, tally.rows, tally.columns);
		// Adds each card-sheet texture to textures so that loadResources reaches it.
		for (org.andengine.opengl.c.d sheet : cardLoader.getTextures()) {
			textures.add(sheet);
		}
		// Each font gets its own new 512x512 texture. All six use the same TTF file at sizes 96,
		// 96, 48, 28, 52 and 52. titleShadowFont is built with exactly the same arguments as
		// titleFont. scoreShadowFont differs from scoreFont in its colours and passes 2 instead of
		// 1.
		titleFont = org.andengine.opengl.a.b.a(
				fontManager, 
				new org.andengine.opengl.c.a.a.a_2(textureManager, 512, 512, org.andengine.opengl.c.f.f), 
				assets, 
				"SF_Wonder_Comic.ttf", 
				96, 
				true, 
				android.graphics.Color.YELLOW,
				1, 
				android.graphics.Color.BLACK, 
				false);
		// Only fonts added to this list get d() from loadResources. A new font left out of the
		// list would be skipped.
		fonts.add(titleFont);
	
		titleShadowFont = org.andengine.opengl.a.b.a(
				fontManager, 
				new org.andengine.opengl.c.a.a.a_2(textureManager, 512, 512, org.andengine.opengl.c.f.f), 
				assets, 
				"SF_Wonder_Comic.ttf", 
				96, 
				true, 
				android.graphics.Color.YELLOW,
				1, 
				android.graphics.Color.BLACK, 
				false);
		fonts.add(titleShadowFont);
		
		headingFont = org.andengine.opengl.a.b.a(
				fontManager, 
				new org.andengine.opengl.c.a.a.a_2(textureManager, 512, 512, org.andengine.opengl.c.f.f), 
				assets, 
				"SF_Wonder_Comic.ttf", 
				48, 
				true, 
				android.graphics.Color.BLACK,
				1, 
				android.graphics.Color.WHITE, 
				false);
		fonts.add(headingFont);
		
		bodyFont = org.andengine.opengl.a.b.a(
				fontManager, 
				new org.andengine.opengl.c.a.a.a_2(textureManager, 512, 512, org.andengine.opengl.c.f.f), 
				assets, 
				"SF_Wonder_Comic.ttf", 
				28, 
				true, 
				android.graphics.Color.BLACK,
				1, 
				android.graphics.Color.WHITE, 
				false);
		fonts.add(bodyFont);
		
		scoreFont = org.andengine.opengl.a.b.a(
				fontManager, 
				new org.andengine.opengl.c.a.a.a_2(textureManager, 512, 512, org.andengine.opengl.c.f.f), 
				assets, 
				"SF_Wonder_Comic.ttf", 
				52, 
				true, 
				android.graphics.Color.BLACK,
				1, 
				android.graphics.Color.WHITE, 
				false);
		fonts.add(scoreFont);
		
		scoreShadowFont = org.andengine.opengl.a.b.a(
				fontManager, 
				new org.andengine.opengl.c.a.a.a_2(textureManager, 512, 512, org.andengine.opengl.c.f.f), 
				assets, 
				"SF_Wonder_Comic.ttf", 
				52, 
				true, 
				android.graphics.Color.YELLOW,
				2, 
				android.graphics.Color.BLACK, 
				false);
		fonts.add(scoreShadowFont);
		
		// Fixed at 800x480, whatever the drawable's size, unlike loadTextureRegion, which sizes to
		// the drawable.
		backgroundTexture = new org.andengine.opengl.c.a.a.a_2(
				textureManager, 800, 480, org.andengine.opengl.c.f.f);
		backgroundRegion = org.andengine.opengl.c.a.a.b.a(
				backgroundTexture, context, tally.backgroundId, 0, 0);
		textures.add(backgroundTexture);
	}

	/**
	 * Returns the vertexBufferObjectManager given to the constructor. CountdownText passes it as
	 * the last argument to its super constructor.
	 */
	public org.andengine.opengl.d.e getCamera() {
		return vertexBufferObjectManager;
	}

	public void loadResources() {
		// The raw lists are cast on read. Everything added to textures must be an
		// org.andengine.opengl.c.a_2, and every entry in fonts an
		// org.andengine.opengl.a.a_2, or a ClassCastException follows.
		for (org.andengine.opengl.c.a_2 texture : (ArrayList<org.andengine.opengl.c.a_2>)textures) {
			texture.f();
		}
		for (org.andengine.opengl.a.a_2 font : (ArrayList<org.andengine.opengl.a.a_2>)fonts) {
			font.d();
		}
		// playSound only plays cached paths, so only these seven clips can sound unless another
		// loadSound call adds one. CountdownTickListener relies on tick.ogg being here.
		loadSound("carddrop.ogg");
		loadSound("placecard.ogg");
		loadSound("buttonclick.ogg");
		loadSound("slap.ogg");
		loadSound("tick.ogg");
		loadSound("ding.ogg");
		loadSound("wrong.ogg");
	}

	/**
	 * Returns the region from the most recent loadTheme, or the constructor's if loadTheme has not
	 * run.
	 */
	public b getBackgroundRegion() {
		return backgroundRegion;
	}

	/**
	 * Sizes a new texture to the drawable's minimum width and height so the whole image fits at
	 * 0,0. The texture is tracked in textures.
	 */
	public b loadTextureRegion(int drawable) {
		Drawable drawableObject = context.getResources().getDrawable(drawable);
		int width = drawableObject.getMinimumWidth();
		int height = drawableObject.getMinimumHeight();
		org.andengine.opengl.c.a.a.a_2 texture = new org.andengine.opengl.c.a.a.a_2(
				textureManager, width, height, org.andengine.opengl.c.f.f);
		textures.add(texture);
		return org.andengine.opengl.c.a.a.b.a(
				texture, context, drawable, 0, 0);
	}

	/**
	 * Delegates to cardLoader, so index refers to the sheet of whichever theme was loaded last.
	 */
	public b getCardRegion(int index) {
		return cardLoader.getTile(index);
	}

	/**
	 * Sizes and tracks the texture like loadTextureRegion, but passes 1 and columns on to the
	 * region factory and returns an f.
	 */
	public org.andengine.opengl.c.c.f loadTexture(int drawable, int columns) {
		Drawable drawableObject = context.getResources().getDrawable(drawable);
		int width = drawableObject.getMinimumWidth();
		int height = drawableObject.getMinimumHeight();
		org.andengine.opengl.c.a.a.a_2 texture = new org.andengine.opengl.c.a.a.a_2(
				textureManager, width, height, org.andengine.opengl.c.f.f);
		textures.add(texture);
		return org.andengine.opengl.c.a.a.b.a(
				texture, context, drawable, 0, 0, 1, columns);
	}

	/**
	 * Returns the cached sound if this path was loaded before. Otherwise it creates the sound,
	 * caches it and returns it. If creation throws IllegalStateException or IOException, the stack
	 * trace is printed, nothing is cached and null is returned, so a later call tries again.
	 */
	public org.andengine.a.c.a_2 loadSound(String path) {
		org.andengine.a.c.b.a("mfx/");
		org.andengine.a.c.a_2 sound = null;
		try {
			if (soundCache.containsKey(path)) {
				sound = (org.andengine.a.c.a_2)soundCache.get(path);
			} else {
				sound = org.andengine.a.c.b.a(soundManager, context, path);
				soundCache.put(path, sound);
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return sound;
	}

	/**
	 * Does nothing for a path that loadSound never cached, or while soundEnabled is false. The
	 * flag is read on each call, so changing it takes effect at once.
	 */
	public void playSound(String path) {
		if (soundCache.containsKey(path)) {
    		if (GamePreferences.soundEnabled) ((org.andengine.a.c.a_2)soundCache.get(path)).d();
    	}
	}
}
