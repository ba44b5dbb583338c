// Stands in for the engine's IModifier (a type only).
package org.andengine.d.h;

public interface e {
}
