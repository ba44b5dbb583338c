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
 * Owns the card sheet, background, fonts and sound cache. Textures go into spriteLayers and fonts
 * into textureAtlases, so releaseResources can visit them all.
 */
public class ResourceManager {
	private org.andengine.opengl.c.e engine;
	private Context context;
	private org.andengine.opengl.d.e glState;
	private c textureManager;
	private org.andengine.a.c.c soundManager;
	private AssetManager assets;
	private CardSheet cardLoader;
	private b backgroundRegion;
	private org.andengine.opengl.c.a.a.a_2 backgroundTexture;
	private ArrayList spriteLayers = new ArrayList();
	private ArrayList textureAtlases = new ArrayList();
	public org.andengine.opengl.a.a_2 titleFont;
	public org.andengine.opengl.a.a_2 titleShadowFont;
	public org.andengine.opengl.a.a_2 headingFont;
	public org.andengine.opengl.a.a_2 bodyFont;
	public org.andengine.opengl.a.a_2 scoreFont;
	public org.andengine.opengl.a.a_2 scoreShadowFont;
	private HashMap soundCache = new HashMap();
	private HashMap themes = new HashMap();
	
	/**
	 * Any mode other than Snap and SnapAndMatch gets 0.
	 */
	public int handSizeFor(GameMode mode) {
		if (mode == GameMode.Snap) return 3;
		if (mode == GameMode.SnapAndMatch) return 5;
		return 0;
	}
	
	public HashMap getThemes() {
		return themes;
	}
	
	/**
	 * Keys are firstValue boxed to Integer, and int lookups in loadTheme and the constructor box
	 * the same way, so they match. thirdValue, fifthValue and sixthValue go to CardSheet;
	 * fourthValue is the background drawable.
	 */
	private void registerThemes() {
		Tally animalsTheme = new Tally();
		animalsTheme.firstValue = 0;
		animalsTheme.secondValue = R.string.animals;
		animalsTheme.thirdValue = R.drawable.animals;
		animalsTheme.fourthValue = R.drawable.animals_bg;
		animalsTheme.fifthValue = 1;
		animalsTheme.sixthValue = 8;
		themes.put(animalsTheme.firstValue, animalsTheme);
		
		Tally veggiesTheme = new Tally();
		veggiesTheme.firstValue = 1;
		veggiesTheme.secondValue = R.string.veggies;
		veggiesTheme.thirdValue = R.drawable.veggies;
		veggiesTheme.fourthValue = R.drawable.veggies_bg;
		veggiesTheme.fifthValue = 1;
		veggiesTheme.sixthValue = 8;
		themes.put(veggiesTheme.firstValue, veggiesTheme);
		
		Tally pokerTheme = new Tally();
		pokerTheme.firstValue = 2;
		pokerTheme.secondValue = R.string.poker;
		pokerTheme.thirdValue = R.drawable.royal;
		pokerTheme.fourthValue = R.drawable.poker_bg;
		pokerTheme.fifthValue = 4;
		pokerTheme.sixthValue = 13;
		themes.put(pokerTheme.firstValue, pokerTheme);
		
		Tally mathsTheme = new Tally();
		mathsTheme.firstValue = 3;
		mathsTheme.secondValue = R.string.maths;
		mathsTheme.thirdValue = R.drawable.maths;
		mathsTheme.fourthValue = R.drawable.maths_bg;
		mathsTheme.fifthValue = 4;
		mathsTheme.sixthValue = 9;
		themes.put(mathsTheme.firstValue, mathsTheme);
		
		Tally shapesTheme = new Tally();
		shapesTheme.firstValue = 4;
		shapesTheme.secondValue = R.string.shapes;
		shapesTheme.thirdValue = R.drawable.shapes;
		shapesTheme.fourthValue = R.drawable.shapes_bg;
		shapesTheme.fifthValue = 6;
		shapesTheme.sixthValue = 3;
		themes.put(shapesTheme.firstValue, shapesTheme);
	}
	
	/**
	 * An unknown theme leaves everything as it was, whereas the constructor falls back to theme 0.
	 * The background is rebuilt into the existing 800x480 texture, so the drawable must fit there
	 * at 0,0.
	 */
	public void loadTheme(int theme) {
		Tally tally = (Tally)themes.get(theme);
		if (tally == null) return;
		cardLoader.reload(context, tally.thirdValue, tally.fifthValue, tally.sixthValue);
		backgroundTexture.l();
		backgroundRegion = org.andengine.opengl.c.a.a.b.a(
				backgroundTexture, context, tally.fourthValue, 0, 0);
	}
	
	public ResourceManager(Context context, org.andengine.opengl.c.e engine, c textureManager,
			org.andengine.a.c.c soundManager, org.andengine.opengl.d.e glState, 
			AssetManager assets, int initialTheme) {
		// Must run before the theme lookup below. Otherwise the map is empty, the fallback also
		// returns null, and tally.thirdValue throws.
		registerThemes();
		Tally tally = (Tally)themes.get(initialTheme);
		if (tally == null) tally = (Tally)themes.get(0);
		// The font base path is set before any font is created from assets.
		org.andengine.opengl.a.b.a("font/");
		this.context = context;
		this.engine = engine;
		this.textureManager = textureManager;
		this.soundManager = soundManager;
		this.glState = glState;
		this.assets = assets;
		this.cardLoader = new CardSheet(this.context, engine, tally.thirdValue, tally.fifthValue, tally.sixthValue);
		for (org.andengine.opengl.c.d sheet : cardLoader.getTextures()) {
			spriteLayers.add(sheet);
		}
		// Each font gets its own 512x512 texture. titleShadowFont takes the same arguments as
		// titleFont. scoreShadowFont differs from scoreFont in colours and in passing 2 instead of
		// 1.
		titleFont = org.andengine.opengl.a.b.a(
				textureManager, 
				new org.andengine.opengl.c.a.a.a_2(engine, 512, 512, org.andengine.opengl.c.f.f), 
				assets, 
				"SF_Wonder_Comic.ttf", 
				96, 
				true, 
				android.graphics.Color.YELLOW,
				1, 
				android.graphics.Color.BLACK, 
				false);
		textureAtlases.add(titleFont);
	
		titleShadowFont = org.andengine.opengl.a.b.a(
				textureManager, 
				new org.andengine.opengl.c.a.a.a_2(engine, 512, 512, org.andengine.opengl.c.f.f), 
				assets, 
				"SF_Wonder_Comic.ttf", 
				96, 
				true, 
				android.graphics.Color.YELLOW,
				1, 
				android.graphics.Color.BLACK, 
				false);
		textureAtlases.add(titleShadowFont);
		
		headingFont = org.andengine.opengl.a.b.a(
				textureManager, 
				new org.andengine.opengl.c.a.a.a_2(engine, 512, 512, org.andengine.opengl.c.f.f), 
				assets, 
				"SF_Wonder_Comic.ttf", 
				48, 
				true, 
				android.graphics.Color.BLACK,
				1, 
				android.graphics.Color.WHITE, 
				false);
		textureAtlases.add(headingFont);
		
		bodyFont = org.andengine.opengl.a.b.a(
				textureManager, 
				new org.andengine.opengl.c.a.a.a_2(engine, 512, 512, org.andengine.opengl.c.f.f), 
				assets, 
				"SF_Wonder_Comic.ttf", 
				28, 
				true, 
				android.graphics.Color.BLACK,
				1, 
				android.graphics.Color.WHITE, 
				false);
		textureAtlases.add(bodyFont);
		
		scoreFont = org.andengine.opengl.a.b.a(
				textureManager, 
				new org.andengine.opengl.c.a.a.a_2(engine, 512, 512, org.andengine.opengl.c.f.f), 
				assets, 
				"SF_Wonder_Comic.ttf", 
				52, 
				true, 
				android.graphics.Color.BLACK,
				1, 
				android.graphics.Color.WHITE, 
				false);
		textureAtlases.add(scoreFont);
		
		scoreShadowFont = org.andengine.opengl.a.b.a(
				textureManager, 
				new org.andengine.opengl.c.a.a.a_2(engine, 512, 512, org.andengine.opengl.c.f.f), 
				assets, 
				"SF_Wonder_Comic.ttf", 
				52, 
				true, 
				android.graphics.Color.YELLOW,
				2, 
				android.graphics.Color.BLACK, 
				false);
		textureAtlases.add(scoreShadowFont);
		
		// Fixed at 800x480. loadTheme reuses this texture, so every theme background must fit it
		// at 0,0.
		backgroundTexture = new org.andengine.opengl.c.a.a.a_2(
				engine, 800, 480, org.andengine.opengl.c.f.f);
		backgroundRegion = org.andengine.opengl.c.a.a.b.a(
				backgroundTexture, context, tally.fourthValue, 0, 0);
		spriteLayers.add(backgroundTexture);
	}

	public org.andengine.opengl.d.e getCamera() {
		return glState;
	}

	public void releaseResources() {
		// The raw lists are cast on read. Everything added to spriteLayers must be an
		// org.andengine.opengl.c.a_2, and every textureAtlases entry an
		// org.andengine.opengl.a.a_2, or a ClassCastException follows.
		for (org.andengine.opengl.c.a_2 texture : (ArrayList<org.andengine.opengl.c.a_2>)spriteLayers) {
			texture.f();
		}
		for (org.andengine.opengl.a.a_2 atlas : (ArrayList<org.andengine.opengl.a.a_2>)textureAtlases) {
			atlas.d();
		}
		loadSound("carddrop.ogg");
		loadSound("placecard.ogg");
		loadSound("buttonclick.ogg");
		loadSound("slap.ogg");
		loadSound("tick.ogg");
		loadSound("ding.ogg");
		loadSound("wrong.ogg");
	}

	public b getBackgroundRegion() {
		return backgroundRegion;
	}

	/**
	 * Sizes a new texture to the drawable's minimum width and height so the whole image fits at
	 * 0,0. The texture is tracked in spriteLayers.
	 */
	public b loadTextureRegion(int drawable) {
		Drawable drawableObject = context.getResources().getDrawable(drawable);
		int width = drawableObject.getMinimumWidth();
		int height = drawableObject.getMinimumHeight();
		org.andengine.opengl.c.a.a.a_2 texture = new org.andengine.opengl.c.a.a.a_2(
				engine, width, height, org.andengine.opengl.c.f.f);
		spriteLayers.add(texture);
		return org.andengine.opengl.c.a.a.b.a(
				texture, context, drawable, 0, 0);
	}

	public b getCardRegion(int index) {
		return cardLoader.getTile(index);
	}

	/**
	 * Same sizing and tracking as loadTextureRegion, but builds a tiled region from the arguments
	 * 1 and columns.
	 */
	public org.andengine.opengl.c.c.f loadTexture(int drawable, int columns) {
		Drawable drawableObject = context.getResources().getDrawable(drawable);
		int width = drawableObject.getMinimumWidth();
		int height = drawableObject.getMinimumHeight();
		org.andengine.opengl.c.a.a.a_2 texture = new org.andengine.opengl.c.a.a.a_2(
				engine, width, height, org.andengine.opengl.c.f.f);
		spriteLayers.add(texture);
		return org.andengine.opengl.c.a.a.b.a(
				texture, context, drawable, 0, 0, 1, columns);
	}

	/**
	 * One instance per path: a repeat call returns the cached sound. On a load failure it prints
	 * the trace, returns null and caches nothing, so the next call tries again.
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
	 * Plays only paths already loaded through loadSound, and only while soundEnabled. Anything
	 * else is silently skipped.
	 */
	public void playSound(String path) {
		if (soundCache.containsKey(path)) {
    		if (GamePreferences.soundEnabled) ((org.andengine.a.c.a_2)soundCache.get(path)).d();
    	}
	}
}
