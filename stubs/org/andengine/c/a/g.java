// Stands in for the engine's IEntityModifierListener: a = finished, b = started; the item is the entity.
// The project implements either the Object or the c_2 form; the engine calls the c_2 form, whose
// defaults forward to the Object form.
package org.andengine.c.a;

public interface g {
	default void a(org.andengine.d.h.e modifier, Object item) {
	}

	default void b(org.andengine.d.h.e modifier, Object item) {
	}

	default void a(org.andengine.d.h.e modifier, org.andengine.c.c_2 item) {
		a(modifier, (Object) item);
	}

	default void b(org.andengine.d.h.e modifier, org.andengine.c.c_2 item) {
		b(modifier, (Object) item);
	}
}
