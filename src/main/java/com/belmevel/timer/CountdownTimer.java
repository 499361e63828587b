/*
 * Counts frames down for a named timer that registers itself with a TimerTickListener when
 * constructed. Only repeating timers, made by createRepeating, actually count: reset loads 960
 * frames and each tick removes one, calling onFinish when zero is reached. Non-repeating timers
 * report finished as soon as start has been called.
 */
package com.belmevel.timer;

public final class CountdownTimer {

	/**
	 * Frames per second; reset uses 16 of these, giving 960 frames.
	 */
	private static final int SECOND = 60;
	private boolean running = false;
	private final boolean repeating;
	private final TimerEventListener callback;
	private int remainingFrames = 0;
	private final String name;

	private CountdownTimer(final boolean repeating, final String name,
			final TimerEventListener callback, final TimerTickListener ticker) {
		super();

		this.callback = callback;
		this.repeating = repeating;
		this.running = false;

		this.name = name;
		ticker.register(this);

	}

	public static CountdownTimer create(final String name,
			final TimerTickListener ticker) {
		return new CountdownTimer(false, name, null, ticker);
	}

	public static CountdownTimer createRepeating(final String name,
			final TimerEventListener callback, final TimerTickListener ticker) {
		return new CountdownTimer(true, name, callback, ticker);
	}

	/**
	 * Ticks at zero do nothing, so onFinish fires once per reset.
	 */
	public final void tick() {
		if (!repeating) {
			return;
		}
		if (remainingFrames > 0) {
			--remainingFrames;
			if (remainingFrames == 0 && callback != null) {
				callback.onFinish();
			}
		}
	}

	/**
	 * Before start, every timer reports unfinished, even at zero frames.
	 */
	public final boolean isFinished() {
		boolean result = false;
		if (!running) {
			result = false;
		} else if (!repeating) {
			result = true;
		} else {
			result = remainingFrames <= 0;
		}

		return result;
	}

	public final void reset() {
		remainingFrames = SECOND * 16;
		if (callback != null) {
			callback.onReset();
		}
	}

	public final void start() {
		running = true;
	}
}
