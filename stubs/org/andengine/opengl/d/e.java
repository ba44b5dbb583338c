// Stands in for the engine's VertexBufferObjectManager (a type only).
package org.andengine.opengl.d;

public class e {
}
