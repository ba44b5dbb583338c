/*
 * Cuts one card image out of a shared sheet bitmap at a fixed offset and pads it into a 160 by 200
 * bitmap for the texture loader. CardSheet makes one of these per tile, stepping the offsets by
 * the 158 by 198 crop size.
 */
package com.zalveto.games.snap;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.andengine.opengl.c.a.a.a.a;

class CardBitmapSource implements a  {	
    
	private Bitmap source;

    private int offsetX;
    private int offsetY;
    
    public CardBitmapSource(
    Bitmap source,
    int offsetX,
    int offsetY) {
    	this.source = source;
    	this.offsetX = offsetX;
    	this.offsetY = offsetY;
    }
    
	@Override
	public Bitmap a(final Bitmap.Config pBitmapConfig) {
		return crop(source);
	}
	
    // copies the card at the offset into a 160x200 bitmap with a 1 pixel transparent border
    private Bitmap crop(Bitmap bmp) {
        Bitmap cardBmp = Bitmap.createBitmap(
                160, 
                200, 
                Bitmap.Config.ARGB_8888);
        Canvas cardCanvas = new Canvas(cardBmp);
        cardCanvas.drawARGB(0x00, 0x00, 0x00, 0x00);
        
        // The 158 by 198 area starting at the offset must lie inside the sheet, or
        // Bitmap.createBitmap throws IllegalArgumentException.
        Bitmap croppedBmp = Bitmap.createBitmap(
        	bmp,
            offsetX,
        	offsetY, 
            158, 
        	198);

        cardCanvas.drawBitmap(croppedBmp, 1, 1, null);        
        croppedBmp.recycle();
        
        return cardBmp;
    }

	@Override
	public int a() {
		return 0;
	}

	@Override
	public int b() {
		return 0;
	}

	@Override
	public void a(int arg0) {
	}

	@Override
	public void b(int arg0) {
	}

	@Override
	public int c() {
		// Equals the width of the bitmap that crop creates, and d() returns its height, so these
		// values must change together with crop.
		return 160;
	}

	@Override
	public int d() {
		return 200;
	}
}
