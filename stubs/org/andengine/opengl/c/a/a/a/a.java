// Stands in for the engine's IBitmapTextureAtlasSource.
package org.andengine.opengl.c.a.a.a;

import android.graphics.Bitmap;

public interface a {
	Bitmap a(Bitmap.Config config);

	int a();

	int b();

	void a(int x);

	void b(int y);

	int c();

	int d();
}
