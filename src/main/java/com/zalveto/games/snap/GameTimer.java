/*
 * Measures elapsed uptime in milliseconds. start stamps the beginning, stop stamps the end, and
 * getElapsedTime subtracts the start from either now or the stop stamp.
 */
package com.zalveto.games.snap;

import android.os.SystemClock;

/**
 * Stopwatch for SnapScore: the time since start, in milliseconds, frozen by stop.
 */
public class GameTimer {
	private long startTime;
	private long stopTime;
	private boolean running;

	public boolean isRunning() {
		return running;
	}

	public void start() {
		startTime = SystemClock.uptimeMillis();
		running = true;
	}

	public void stop() {
		stopTime = SystemClock.uptimeMillis();
		running = false;
	}

	public Long getElapsedTime() {
		// Start at 1000 and stop at 4500 give 3500 however late this is read. A stop before any
		// start returns the raw uptime.
		return (running ? SystemClock.uptimeMillis() : stopTime) - startTime;
	}
}
