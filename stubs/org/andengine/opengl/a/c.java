// Stands in for the engine's FontManager (a type only).
package org.andengine.opengl.a;

public class c {
}
