package com.belmevel.assets;

import com.belmevel.d.SaveData;

/**
 * Writes the music and sound switches into the save data.
 */
public final class SoundSettings {
	static SaveData data;

	public static void save() {
		data.setMusicState(ThemeManager.isMusicEnabled());
		data.setSoundState(SoundManager.isSoundEnabled());
		data.save();
	}
}
