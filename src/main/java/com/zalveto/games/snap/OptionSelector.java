/*
 * Option picker drawn as a title and a tappable value label that cycles through key and value
 * pairs. Keys and values live in two parallel lists, with selectedIndex pointing into both, so
 * every add and remove changes them together. A tap on the label goes through SelectorLabel, which
 * calls next and then onSelectionChanged with the new key. slide and slideIn move the whole group
 * away from, or back to, the position captured at construction.
 */
package com.zalveto.games.snap;

import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.andengine.c.a.b;

public class OptionSelector extends org.andengine.c.a_2 {

    public static int FROM_RIGHT = 0;
    public static int FROM_LEFT  = 1;

    private int selectedIndex = 0;

    private ArrayList keys = new ArrayList();
    private ArrayList values = new ArrayList();

    private float titleX;
	private float titleY;
	
	private float valueX;
	private float valueY;
	
	private org.andengine.c.f.b_2 titleText;
	private org.andengine.c.f.b_2 valueText;
	
    private b delay;
    private org.andengine.c.a.h moveModifier;
    private org.andengine.c.a.j sequenceModifier;

    private float startX; 
    private float startY; 
	
    public OptionSelector(
	final float titleX, 
	final float titleY,
	final float valueX,
	final float valueY,
	final org.andengine.opengl.a.e titleFont,
	final org.andengine.opengl.a.e valueFont,
	final String title,
	final LinkedHashMap optionMap,
	final ResourceManager resources,
    final org.andengine.c.c.e scene) {

    	// The longest wrapped key sets the label's character capacity; keys added later with add
    	// are not counted.
    	int longest = 0;
        
	    Iterator iter = optionMap.entrySet().iterator();
	    
	    while (iter.hasNext()) {

		    Map.Entry entry = (Map.Entry) iter.next();
		    
            // Keys must be Strings, or this cast throws ClassCastException.
            String theKey = (String)entry.getKey();
		    
		    this.keys.add(theKey);
            this.values.add(entry.getValue());

		    int size = wrap(theKey).length();
		    if (size > longest) {
			    longest = size;
		    }
	    }
	
        this.titleX = titleX;
	    this.titleY = titleY;
	
	    this.valueX =  valueX;
	    this.valueY =  valueY;
	    
	    this.titleText = new org.andengine.c.f.b_2(0, 0, titleFont, title, title.length(), resources.getCamera());

        this.titleText.a(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
	    // Shifted left by half of e() around titleX, the same centring that refresh applies to the
	    // value.
	    this.titleText.a_(titleX-(this.titleText.e()/2), titleY);
        
        this.b(this.titleText);
	
        // Starts with empty text; the label shows a key only after select, next or remove calls
        // refresh.
        this.valueText = new SelectorLabel(this, 0, 0, valueFont, "", longest, resources.getCamera());
        this.valueText.a(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                
        delay = new b(0.35f);
	    moveModifier = new org.andengine.c.a.h(0f, 0, 0, 0, 0, org.andengine.d.h.a.h.a());
	    sequenceModifier = new org.andengine.c.a.j(delay, moveModifier);

       	this.b(valueText);
		scene.a(valueText);
		scene.b(this);

	    // Rest position for slide and slideIn, read once after construction.
	    startX = p();
	    startY = q();
    }

    /**
     * Does nothing here; SelectorLabel calls it with the new key after each tap.
     */
    public void onSelectionChanged(String key) {
    }
    
    /**
     * Appends to both lists without touching the selection or the label.
     */
    public void add(String key, Object value) {
    	values.add(value);
    	keys.add(key);
    }
    
    /**
     * Matches by equals, and with duplicates the last match is removed. If the removed entry was
     * selected, the entry before it becomes selected, or the new first one if it was at 0. An
     * entry removed before the selected one keeps the same entry selected.
     */
    public void remove(Object value) {
    	int foundAt = -1;
    	for (int i=0;i<values.size();i++) {
    		if (values.get(i).equals(value)) {
    			foundAt = i;
    		}
    	}
    	if (foundAt != -1) {
    		values.remove(foundAt);
    		keys.remove(foundAt);
    	}
		// A missing value leaves foundAt at -1, which selectedIndex never equals, so the selection
		// stays.
		if (selectedIndex == foundAt) {
			if (foundAt == 0) {
    			select(values.get(0));
			}
			else if (foundAt > 0) {
    			select(values.get(foundAt-1));
			}
		}
		else if (foundAt != -1 && foundAt < selectedIndex) {
			selectedIndex--;
		}
    }
    
    public void select(Object value) {
    	// The first equal value wins here, unlike remove, which takes the last. An unmatched value
    	// keeps the old index, yet refresh still runs.
    	int index = 0;
    	Iterator iter = values.iterator();
    	while (iter.hasNext()) {
    		Object next = iter.next();
    		if (next.equals(value)) {
    			selectedIndex = index;
    			break;
    		}
    		++index;
    	}
    	refresh();
    }
    
    public Object getValue() {
    	return values.get(selectedIndex);
    }
    
    public String getKey() {
    	return (String) keys.get(selectedIndex);
    }
    
    public void slide(int direction, float duration) {
        
        this.b(false);

	    // Other direction values leave moveModifier with its previous settings, and slideIn shares
	    // that same object.
	    if (direction == FROM_RIGHT) {
		    moveModifier.a(duration, startX, SnapGameActivity.cameraWidth, startY, q());
	    }
	    else if (direction == FROM_LEFT) {
		    moveModifier.a(duration, startX, -titleText.e(), startY, q());
	    }
        this.a(moveModifier);
    }

    /**
     * The way back in: shows the selector and moves it from the given edge to startX and startY.
     */
    public void slideIn(int direction, float duration) {
        this.b(true);
        if (direction == FROM_RIGHT) {
            moveModifier.a(duration, SnapGameActivity.cameraWidth, startX, q(), startY);
        }
        else if (direction == FROM_LEFT) {
            moveModifier.a(duration, -titleText.e(), startX, q(), startY);
        }
        this.a(moveModifier);
    }
    
    private String wrap(String key) {
    	// Example: key Easy becomes [ Easy ], four characters longer than the key.
    	return "[ " + key + " ]";
    }

    private String currentLabel() {
    	return wrap((String)(keys.get(selectedIndex)));
    }
    
    private void refresh() {
	    valueText.a(currentLabel());
	    // Re-centred on valueX each time, because e() is read after the new text is set.
	    valueText.a_(valueX-(valueText.e()/2), valueY);
    }

	final void next() {
    	// Wraps around: with three keys, index 2 goes back to 0.
    	if (keys.size() > (selectedIndex+1)) {
    		++selectedIndex;
    	}
    	else {
    		selectedIndex = 0;
    	}
    	refresh();
    }
}
