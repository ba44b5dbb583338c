/*
 * Builds one OptionSelector on its own with A=1, B=2 and C=3, and checks select, remove, next,
 * getValue and getKey directly.
 */
package com.zalveto.games.snap;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;

import org.andengine.engine.Engine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * OptionSelector's rules that the menu tests don't reach: an unknown value, and removing the first
 * or an entry before the selected one.
 */
@RunWith(RobolectricTestRunner.class)
public class OptionSelectorRulesTest {

	@Test
	public void unknownSelectKeepsTheValueAndRemovingTheSelectedFirstSelectsTheNewFirst() {
		SnapGameActivity activity = Play.start();
		Engine engine = activity.getEngine();
		ResourceManager resources = new ResourceManager(activity, engine.getTextureManager(), engine.getFontManager(),
				engine.getSoundManager(), engine.getVertexBufferObjectManager(), activity.getAssets(), 0);
		LinkedHashMap<String, Integer> options = new LinkedHashMap<String, Integer>();
		options.put("A", 1);
		options.put("B", 2);
		options.put("C", 3);
		OptionSelector selector = new OptionSelector(100, 0, 300, 0, resources.scoreFont, resources.scoreFont, "Pick",
				options, resources, new org.andengine.c.c.e());

		selector.select(2);
		// 9 matches no option, so the selection stays on 2.
		selector.select(9);
		assertEquals(2, selector.getValue());

		selector.select(1);
		// Removing the selected first entry moves the selection to the new first entry, B.
		selector.remove(1);
		assertEquals(2, selector.getValue());
		assertEquals("B", selector.getKey());
		// With only B and C left, two steps of next return to B, so next wraps past the end.
		selector.next();
		selector.next();
		assertEquals("B", selector.getKey());

		selector.select(3);
		// Removing B, which comes before the selected C, leaves C selected.
		selector.remove(2);
		assertEquals("C", selector.getKey());
	}
}
