// Stands in for the engine's SoundFactory: checks the sound is in the assets under the base path.
package org.andengine.a.c;

import android.content.Context;
import java.io.IOException;
import java.io.InputStream;

public class b {
	private static String basePath = "";

	public static void a(String assetBasePath) {
		basePath = assetBasePath;
	}

	public static a_2 a(c manager, Context context, String path) throws IOException {
		// Only checks the asset opens; loads nothing.
		try (InputStream in = context.getAssets().open(basePath + path)) {
			return new a_2(manager, path);
		}
	}
}
