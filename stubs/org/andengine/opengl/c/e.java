// Stands in for the engine's TextureManager (a type only).
package org.andengine.opengl.c;

public class e {
}
