/*
 * Drives CountdownText one tick at a time. Each tick shows the current value. Above zero it plays
 * tick.ogg, calls b(true) and rearms for one second. At zero it calls b(false) and
 * onCountdownFinished. Then it decrements. Example: a start of 3 shows 3, 2 and 1 with ticks, and
 * the fourth tick ends the count.
 */
package com.zalveto.games.snap;

import org.andengine.b.b.b.a;
import org.andengine.b.b.b.b;

class CountdownTickListener implements a {
	final CountdownText owner;
	
	CountdownTickListener(CountdownText countdownText) {
		super();
		this.owner = countdownText;
	}
	
	@Override
	public void a(b pTimerHandler) {
		owner.a(Integer.toString(owner.countdownValue));
		if (owner.countdownValue > 0) {
			owner.resources.playSound("tick.ogg");
			owner.b(true);
			pTimerHandler.b(1.0f);
			pTimerHandler.a_();
		} else {
			owner.b(false);
			owner.onCountdownFinished();
		}
		owner.countdownValue--;
	}
}
