package com.belmevel.e;

/**
 * One point of a drag, in screen pixels.
 */
public final class TouchPoint {
	public int x;
	public int y;

	public TouchPoint() {
	}

	public TouchPoint(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
