/*
 * Keeps the two sound effects and one on/off switch in static state. The play methods read the
 * switch on every call, so a change affects only later plays.
 */
package com.belmevel.assets;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.g;

/**
 * The click and back sounds, played only while sound is switched on.
 */
public final class SoundManager {
	private static Sound click;
	private static Sound back;
	private static boolean soundEnabled = true;

	/**
	 * Must run before playClick or playBack, which call play on these fields unchecked.
	 */
	static void load() {
		click = g.c.newSound(g.e.a("data/res/sound/click.wav"));
		back = g.c.newSound(g.e.a("data/res/sound/back.wav"));
	}

	public static void playClick() {
		if (soundEnabled) {
			click.play();
		}
	}

	public static void playBack() {
		if (soundEnabled) {
			back.play();
		}
	}

	public static boolean isSoundEnabled() {
		return soundEnabled;
	}

	public static void setSoundEnabled(boolean enabled) {
		soundEnabled = enabled;
	}
}
