package com.belmevel.d;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps level progress, a per-level star map and the audio and rating flags in memory. Nothing is
 * read from storage until load() and nothing is written until save().
 */
public final class GameSaveData implements SaveData {
	private final SharedPreferences sharedPreferences;		/**	Data source.	*/
	private final String currentLevelKey = "current_level";	/**	Level data key.	*/
	private final String previousLevelKey = "previous_level";
	private final String currentChapterKey = "current_chapter";
	private final String prefsName = "kingkongbond_prefs";
	private final String starMapKey = "star_map";
	private final String musicStateKey = "music_state";
	private final String soundStateKey = "sound_state";
	private final String rateStateKey = "rate_state";
	private JSONObject starMap;
	
	private int currentLevel;
	private int previousLevel;
	private int currentChapter;
	
	private boolean rateState;
	private boolean musicState;
	private boolean soundState;
	
	public GameSaveData(ContextWrapper prefs) {
		currentLevel = 1;
		previousLevel = 1;
		currentChapter = 1;
		
		rateState = false;
		musicState = true;
		soundState = true;
		
		// Star map keys are level numbers as decimal strings. A value of -1 marks a level unlocked
		// without stars; 0 or more is its best star count.
		starMap = new JSONObject();
		
		// All keys share one private preferences file, so load() and save() must use the same key
		// strings.
		sharedPreferences = prefs.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
	}

	@Override
	public final void load() {
		System.out.println("loading from data man rev.2!");
		
		// These defaults match the constructor, so a first run with an empty file loads level 1,
		// chapter 1, audio on and not rated.
		currentLevel = sharedPreferences.getInt(currentLevelKey, 1);
		previousLevel = sharedPreferences.getInt(previousLevelKey, 1);
		currentChapter = sharedPreferences.getInt(currentChapterKey, 1);
		String starMapString = sharedPreferences.getString(starMapKey, "{}");
		musicState = sharedPreferences.getBoolean(musicStateKey, true);
		soundState = sharedPreferences.getBoolean(soundStateKey, true);
		rateState = sharedPreferences.getBoolean(rateStateKey, false);
		
		// A stored string that fails to parse is replaced by an empty map. All star progress is
		// lost, but the load still succeeds.
		try {
			starMap = new JSONObject(starMapString);
		} catch (JSONException ex) {
			starMap = new JSONObject();
		}
	}
	
	@Override
	public final void save() {
		SharedPreferences.Editor sharedPrefsEdit = sharedPreferences.edit();
		sharedPrefsEdit.putInt(currentLevelKey, currentLevel);
		sharedPrefsEdit.putInt(previousLevelKey, previousLevel);
		sharedPrefsEdit.putInt(currentChapterKey, currentChapter);
		sharedPrefsEdit.putString(starMapKey, starMap.toString());
		sharedPrefsEdit.putBoolean(musicStateKey, musicState);
		sharedPrefsEdit.putBoolean(soundStateKey, soundState);
		sharedPrefsEdit.putBoolean(rateStateKey, rateState);
		
		// commit() writes synchronously, so every field is stored together before this returns.
		sharedPrefsEdit.commit();
		
		System.out.println("Commited data man !!");
	}
	
	/**
	 * Only raises a score. With 2 stored, recording 1 returns false and recording 3 stores 3 and
	 * returns true. A level with no entry is always written. A JSONException returns false.
	 */
	@Override
	public final boolean recordStars(int level, int stars) {
		boolean changed = false;
		
		String levelString = Integer.toString(level);
		
		try {
			if (!starMap.has(levelString) || starMap.getInt(levelString) < stars) {
				starMap.put(levelString, stars);
				
				changed = true;
			}
		} catch (JSONException ex) {
			
		}
		
		return changed;
	}
	
	@Override
	public final void markRated() {
		rateState = true;
	}
	
	@Override
	public final boolean getRateState() {
		return rateState;
	}

	@Override
	public final boolean getSoundState() {
		return soundState;
	}
	
	@Override
	public final void setPreviousLevel(int level) {
		previousLevel = level;
	}
	
	@Override
	public final int getPreviousLevel() {
		return previousLevel;
	}
	
	@Override
	public final void setMusicState(boolean state) {
		musicState = state;
	}
	
	@Override
	public final void setSoundState(boolean state) {
		soundState = state;
	}
	
	@Override
	public final boolean getMusicState() {
		return musicState;
	}
	
	@Override
	public final void setCurrentLevel(int level) {
		currentLevel = level;
	}
	
	/**
	 * Return current level
	 * 
	 * @return {@code Integer}	current level
	 */
	@Override
	public final int getCurrentLevel() {
		return currentLevel;
	}
	
	@Override
	public final void setCurrentChapter(int chapter) {
		currentChapter = chapter;
	}
	
	@Override
	public final int getCurrentChapter() {
		return currentChapter;
	}
	
	/**
	 * Adds the level with no stars (-1) if it has no entry yet,
	 * which marks it as unlocked but not completed.
	 * 
	 * @param level	Level to add.
	 */
	@Override
	public final void unlockLevel(int level) {
		String levelString = Integer.toString(level);
		
		if (!starMap.has(levelString)) {
			try {
				starMap.put(levelString, -1);
			} catch (JSONException ex) {
				
			}
		}
		
		return;
	}
	
	/**
	 * Returns any saved info on if level is unlocked
	 * 
	 * @param level		level 
	 */
	@Override
	public final boolean isLevelUnlocked(int level) {
		boolean unlocked = false;
		
		// Level 1 is unlocked even without an entry, and zero or negative levels never are. Any
		// other level needs a star map entry, whatever its value.
		if (level <= 0) {
			unlocked = false;
		} else if (level > 1) {
			String levelString = Integer.toString(level);
			
			unlocked = starMap.has(levelString);
		} else {
			unlocked = true;
		}
		
		return unlocked;
	}
	
	/**
	 * Returns any saved info on if level is completed.
	 * 
	 * @param level		level
	 * @return	{@code Boolean} levelCompleted state.
	 */
	@Override
	public final boolean isLevelCompleted(int level) {
		boolean completed = false;
		
		String levelString = Integer.toString(level);
		
		try {
			// A missing entry (JSONException) leaves completed false, and a -1 entry also counts
			// as not completed.
			int value = starMap.getInt(levelString);
			
			if (value >= 0) {
				completed = true;
			}
		} catch (JSONException ex) {
			
		}
		
		return completed;
	}
	
	/**
	 * Sums only positive entries, so unlocked-only and zero-star levels add nothing. For example,
	 * entries 1→3, 2→-1 and 3→2 give 5. An entry that fails to read is skipped, and a failure from
	 * keys() returns 0.
	 */
	@Override
	public final int getTotalStars() {
		int totalStars = 0;
		
		try {
			for (Object levelString : (Iterable<String>) this.starMap::keys) {
				try {
					int level = this.starMap.getInt(levelString.toString());
					
					if (level > 0) {
						totalStars += level;
					}
				} catch (Exception ex) {
					
				}
			}
		} catch (NoSuchMethodError ex) {
			
		} catch (Exception ex) {
			
		}
		
		return totalStars;
	}
	
	/**
	 * Return number of stars collected for this level.
	 * 
	 * @param level		level
	 * @return			{@code Integer}		number of stars.
	 */
	@Override
	public final int getStars(int level) {
		int total = 0;
		
		try {
			// Returns -1 for a level added by unlockLevel, and 0 if the lookup throws JSONException.
			total = starMap.getInt(Integer.toString(level));
		} catch (JSONException ex) {
			
		}
		
		return total;
	}
}
