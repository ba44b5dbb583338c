// Stands in for the engine's ITexture.
package org.andengine.opengl.c;

public interface d {
}
