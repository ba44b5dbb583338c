// Stands in for the engine's BitmapTextureAtlasTextureRegionFactory: regions sized from the real images.
package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class b {
	public static org.andengine.opengl.c.c.b a(a_2 atlas, Context context, int drawableId, int x, int y) {
		Drawable drawable = context.getResources().getDrawable(drawableId, null);
		atlas.place(x, y, context.getResources().getResourceEntryName(drawableId));
		return new org.andengine.opengl.c.c.d(atlas, x, y, drawable.getMinimumWidth(), drawable.getMinimumHeight());
	}

	public static org.andengine.opengl.c.c.d a(a_2 atlas, org.andengine.opengl.c.a.a.a.a source, int x, int y) {
		atlas.place(x, y, source);
		return new org.andengine.opengl.c.c.d(atlas, x, y, source.c(), source.d());
	}

	public static org.andengine.opengl.c.c.f a(a_2 atlas, Context context, int drawableId, int x, int y, int rows, int columns) {
		Drawable drawable = context.getResources().getDrawable(drawableId, null);
		// Unlike AndEngine, the atlas and position are ignored and nothing is placed.
		return new org.andengine.opengl.c.c.f(context.getResources().getResourceEntryName(drawableId),
				(float) drawable.getMinimumWidth() / columns, (float) drawable.getMinimumHeight() / rows);
	}
}
