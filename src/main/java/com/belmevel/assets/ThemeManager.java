package com.belmevel.assets;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.g;

/**
 * One looping music track per theme; Theme1 also plays in the menus. Music plays only while it is
 * switched on.
 */
public final class ThemeManager {
	private static final Music[] tracks = new Music[Theme.values().length];
	private static Theme current = Theme.Theme1;
	private static boolean musicEnabled = true;

	static void load() {
		for (Theme theme : Theme.values()) {
			tracks[theme.ordinal()] = g.c.newMusic(g.e.a("data/res/music/theme" + (theme.ordinal() + 1) + ".wav"));
			tracks[theme.ordinal()].setLooping(true);
		}
	}

	public static boolean isMusicEnabled() {
		return musicEnabled;
	}

	public static void setMusicEnabled(boolean enabled) {
		musicEnabled = enabled;
		refresh();
	}

	/**
	 * Switches to the theme's track, leaving it playing when it already is.
	 */
	public static void setTheme(Theme theme) {
		if (theme != current) {
			stopMusic();
			current = theme;
		}
		startMusic();
	}

	/**
	 * Stops the released level's track; the given theme plays from the next screen's start.
	 */
	public static void releaseTheme(Theme theme) {
		stopMusic();
		current = theme;
	}

	/**
	 * Plays or stops the current track as the music switch says.
	 */
	public static void refresh() {
		if (musicEnabled) {
			startMusic();
		} else {
			stopMusic();
		}
	}

	public static void startMusic() {
		Music track = tracks[current.ordinal()];
		if (musicEnabled && !track.isPlaying()) {
			track.play();
		}
	}

	static void stopMusic() {
		tracks[current.ordinal()].stop();
	}
}
