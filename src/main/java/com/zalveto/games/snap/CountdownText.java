package com.zalveto.games.snap;

import org.andengine.b.b.b.b;
import org.andengine.c.a_2;
import org.andengine.c.f.b_2;
import org.andengine.opengl.a.e;

/**
 * Text centred on a point that counts down by one each second, playing a tick
 * sound on every step and hiding itself once it has passed zero.
 */
public class CountdownText extends b_2 {
	int countdownValue = 0;
	b tickTimer = createTimer();
	ResourceManager resources;
	
	public CountdownText(float pX, float pY, e pFont, ResourceManager res, a_2 container) {
		super(pX, pY, pFont, "", 10, res.getCamera());
		resources = res;
		centerOn(pX, pY);
		container.b(this);
	}
	
	public void onCountdownFinished() {
		
	}

	@Override
	public void a_() {
		b(false);
		tickTimer.a_();
		b(tickTimer);
	}
	
	/**
	 * With a start of 3, ticks show 3, 2 and 1 with a sound, then show 0 and finish. A start of 0
	 * or less finishes on the first tick.
	 */
	public void startCountdown(int startValue) {
		countdownValue = startValue;
		a_();
		a(tickTimer);
		// The timer is created with 1.0f. Here the first wait gets 1.5f, and each later tick
		// passes 1.0f back.
		tickTimer.b(1.5f);
		float centerX = t + e() / 2, centerY = u_2 + f() / 2;
		a(Integer.toString(countdownValue));
		centerOn(centerX, centerY);
		b(false);
	}
	
	private b createTimer() {
		CountdownTickListener listener = new CountdownTickListener(this);
		return new b(1.0f, listener);
	}

	/**
	 * Centres using e() and f() as they are at call time: pX 400 with e() 100 gives 350.
	 * startCountdown recentres on the first digit; the ticks' digits keep its width.
	 */
	public void centerOn(float pX, float pY) {
		t = pX - e() / 2;
		u_2 = pY - f() / 2;
		a_(t, u_2);
	}

}
