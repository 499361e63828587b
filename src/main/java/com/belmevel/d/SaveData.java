package com.belmevel.d;

/**
 * The game's saved progress: the current and previous level, the chapter, stars per level, and
 * the audio and rating flags.
 */
public interface SaveData {
	void load();

	void save();

	boolean recordStars(int level, int stars);

	void markRated();

	boolean getRateState();

	boolean getSoundState();

	void setPreviousLevel(int level);

	int getPreviousLevel();

	void setMusicState(boolean state);

	void setSoundState(boolean state);

	boolean getMusicState();

	void setCurrentLevel(int level);

	int getCurrentLevel();

	void setCurrentChapter(int chapter);

	int getCurrentChapter();

	void unlockLevel(int level);

	boolean isLevelUnlocked(int level);

	boolean isLevelCompleted(int level);

	int getTotalStars();

	int getStars(int level);
}
