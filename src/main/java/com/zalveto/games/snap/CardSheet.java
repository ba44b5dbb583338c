/*
 * Decodes a card sheet drawable and cuts it into as many as 52 card textures, keyed by column plus
 * row times 13. The constructor loads the first sheet, reload swaps to another only when the
 * resource id changes, and getTile looks up a card by that key.
 */
package com.zalveto.games.snap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.HashMap;

import org.andengine.opengl.c.c.b;

public class CardSheet {
    
	private Bitmap sheet;
	
	private org.andengine.opengl.c.a.a.a_2[] textures;
	private HashMap tiles;
	
    private org.andengine.opengl.c.e textureManager;
	
    private int resourceId;

    private int rows;
    private int columns;   
    
	public CardSheet(
	Context context,
	org.andengine.opengl.c.e textureManager,
	int resourceId,
	int rows,
	int columns) {
		
        this.textureManager = textureManager;
        
		this.resourceId = resourceId;
		this.rows = rows;
		this.columns = columns;
		
	    // Fixed at 52, so rows times columns must not exceed 52, or loadTiles runs past the array.
	    this.textures = new org.andengine.opengl.c.a.a.a_2[52];
	    
		for (int i=0;i<textures.length;i++) {
		    textures[i] = new org.andengine.opengl.c.a.a.a_2(this.textureManager, 
		    160, 200, org.andengine.opengl.c.f.f);
		}
		
		this.tiles = new HashMap(this.rows*this.columns);
		
		loadTiles(context);
	}
	
	public org.andengine.opengl.c.d[] getTextures() {
		return textures;
	}
	
	public b getTile(int tile) {
		b region = (b) tiles.get(tile); 
		if (region == null) { // fall back to the tile in the same column of the first row
			// Example: tile 30 missing from a one-row sheet falls back to tile 4; if that is
			// missing too, null is returned.
			region = (b) tiles.get(tile % 13);
		}
		return region;
	}
	
	public void reload(
	Context context,
	int resourceId,
	int rows,
	int columns) {
		
		// The same id means the same sheet, so nothing is recycled or reloaded.
		if (this.resourceId != resourceId) {
		
			this.resourceId = resourceId;
			this.rows = rows;
			this.columns = columns;
			
			// The old sheet bitmap is recycled before loadTiles decodes the new one into the same
			// field.
			sheet.recycle();
			
			for (org.andengine.opengl.c.a.a.a_2 i : textures) {
				i.l();
			}
	        
			tiles.clear();
		
		    loadTiles(context);
		}
	}
	
	private void loadTiles(Context context) {
		
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inPreferredConfig = Bitmap.Config.ARGB_8888;
		
		sheet = BitmapFactory.decodeResource(context.getResources(), resourceId, o);
        
		tiles.clear();
		
		int index = 0;
        
		// cut each card out of the sheet into its own texture, keyed by column + row * 13
		for (int y=0; y<this.rows; y++) {
			for (int x=0; x<this.columns; x++) {
				CardBitmapSource imageSource = new CardBitmapSource(
			    sheet, 
			    x*158,
                y*198);
            
				org.andengine.opengl.c.c.d textureRegion = org.andengine.opengl.c.a.a.b.a(textures[index], imageSource, 0, 0);
				this.tiles.put(x+y*13, textureRegion);
				++index;
			}
		}
	}
}
