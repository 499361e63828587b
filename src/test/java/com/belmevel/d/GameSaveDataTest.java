/*
 * Checks GameSaveData's progress rules against a Robolectric application whose prefs start empty
 * for each test. recordStars returns true only when it stores a count, that is when the level has
 * none yet or the new count is higher; unlockLevel adds a level with -1 stars and leaves stored
 * stars alone; save and load round-trip through the kingkongbond_prefs file.
 */
package com.belmevel.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The progress rules and the prefs file (fresh for each test). */
@RunWith(RobolectricTestRunner.class)
public class GameSaveDataTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final GameSaveData data = new GameSaveData(app);

	@Test
	public void starsOnlyRiseAndUnlockLevelKeepsThem() {
		assertTrue(data.recordStars(1, 2));
		assertFalse(data.recordStars(1, 1));
		assertFalse(data.recordStars(1, 2));
		assertEquals(2, data.getStars(1));
		assertTrue(data.recordStars(1, 3));
		assertEquals(3, data.getStars(1));
		data.unlockLevel(1);
		assertEquals(3, data.getStars(1));
		data.unlockLevel(2);
		assertEquals(-1, data.getStars(2));
		// -1 marks a level unlocked but never finished, so even 0 stars is higher and is stored.
		assertTrue(data.recordStars(2, 0)); // an unlocked-only level takes any count
	}

	@Test
	public void unlockedCompletedAndTotal() {
		// Level 1 counts as unlocked with nothing saved; level 0 and below never do.
		assertTrue(data.isLevelUnlocked(1));
		assertFalse(data.isLevelUnlocked(0));
		assertFalse(data.isLevelUnlocked(-1));
		assertFalse(data.isLevelUnlocked(2));
		assertFalse(data.isLevelCompleted(1));
		data.recordStars(1, 3);
		data.unlockLevel(2);
		data.recordStars(3, 2);
		data.recordStars(4, 0);
		assertTrue(data.isLevelUnlocked(2));
		assertFalse(data.isLevelCompleted(2));
		assertTrue(data.isLevelCompleted(4));
		// 3 + 2 + 0 = 5: level 2's -1 adds nothing, and level 4 with 0 stars still counts as
		// completed.
		assertEquals(5, data.getTotalStars());
	}

	@Test
	public void savedDataLoadsBackAndBadStarsLoadEmpty() {
		data.recordStars(1, 3);
		data.unlockLevel(2);
		data.setCurrentLevel(2);
		data.setPreviousLevel(1);
		data.setMusicState(false);
		data.setSoundState(false);
		data.markRated();
		data.save();
		GameSaveData loaded = new GameSaveData(app);
		loaded.load();
		assertEquals(3, loaded.getStars(1));
		assertTrue(loaded.isLevelUnlocked(2));
		assertEquals(2, loaded.getCurrentLevel());
		assertEquals(1, loaded.getPreviousLevel());
		assertFalse(loaded.getMusicState() || loaded.getSoundState());
		assertTrue(loaded.getRateState());

		// A star_map that is not JSON loads as empty, which also locks level 2 again, while
		// current_level is read from its own key and keeps 2.
		app.getSharedPreferences("kingkongbond_prefs", 0).edit().putString("star_map", "not json").commit();
		loaded.load();
		assertEquals(0, loaded.getTotalStars());
		assertFalse(loaded.isLevelUnlocked(2));
		assertEquals(2, loaded.getCurrentLevel());
	}
}
