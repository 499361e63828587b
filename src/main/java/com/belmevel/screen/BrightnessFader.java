/*
 * Steps the o, p and q fields of the object returned by getColor between 1 and 0.2 over several
 * frames with a four-state machine. fadeToDark and fadeToBright only choose a direction, and
 * updateFade must be called each frame to move the values.
 */
package com.belmevel.screen;

import com.badlogic.gdx.graphics.b;

public final class BrightnessFader {

	private final b color = new b(1, 1, 1, 1);
	private Brightness state = Brightness.IdleBright;

	public final void updateFade() {

		switch (state) {
		case TurningDark: {

			color.o -= 0.07f;
			color.p -= 0.07f;
			color.q -= 0.07f;
			// Only o is tested; all three start equal and move together, so clamping them at once
			// keeps them equal. From 1, the floor is hit on step 12 (1 - 12 * 0.07 = 0.16), and
			// brightening from 0.2 also takes 12 steps.
			if (color.o <= 0.2f) {
				color.o = 0.2f;
				color.p = 0.2f;
				color.q = 0.2f;
				state = Brightness.IdleDark;
			}
			break;
		}

		case TurningBright: {
			color.o += 0.07f;
			color.p += 0.07f;
			color.q += 0.07f;

			if (color.o >= 1.0f) {
				color.o = 1.0f;
				color.p = 1.0f;
				color.q = 1.0f;
				state = Brightness.IdleBright;
			}
			break;
		}
		default: {
			break;
		}
		}
	}

	public final void fadeToDark() {

		if (state == Brightness.IdleBright || state == Brightness.TurningBright) {
			state = Brightness.TurningDark;
		}
	}

	public final void fadeToBright() {

		if (state == Brightness.IdleDark || state == Brightness.TurningDark) {
			state = Brightness.TurningBright;
		}
	}

	public final b getColor() {
		return color;
	}
}
