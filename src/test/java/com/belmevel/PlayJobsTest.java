/*
 * Drives the whole game through GameRun under Robolectric: each test starts the activity, scripts
 * taps, swipes, keys and waits at fixed screen points, then checks the shown screen's class, the
 * words drawn, private fields read by reflection and the saved prefs. setUp resets the static
 * ScreenSize flags and the poster, since statics outlive a test and a leftover singleStep would
 * hold steps back. Every test assigns run through openLevel1 or winLevel1, which tearDown relies
 * on to finish the run.
 */
package com.belmevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import com.belmevel.assets.ScreenSize;
import com.belmevel.level.LevelState;
import com.belmevel.screen.LevelScreen;
import com.letang.adunion.JoyAd;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player's jobs, played through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class PlayJobsTest {
	private GameRun run;

	@Before
	public void setUp() throws Exception {
		GameRun.servePoster(false);
		ScreenSize.debugMode = false;
		ScreenSize.singleStep = false;
		ScreenSize.stepCount = 0;
	}

	@After
	public void tearDown() {
		run.finish();
	}

	/**
	 * Waits out the start, taps the menu point that opens the picker (400,447), waits for its
	 * slide, then taps the card centre that opens level 1.
	 */
	private GameRun openLevel1() {
		return run = new GameRun().start().wait(4000).tap(400, 447).wait(1500).tap(400, 258);
	}

	/**
	 * Key 20 fills the down slot; in level 1 a queued down turns the agent at x = 10 onto the way
	 * to the exit (see LevelLogicTest), and 2.5 s lets the win reach the result screen.
	 */
	private GameRun winLevel1() {
		return openLevel1().key(20).wait(2500);
	}

	private String screen() {
		return run.screen().getClass().getSimpleName();
	}

	/** The picker's card title, the first text drawn: the old card's while a slide runs. */
	private String card() {
		// Checking the screen first makes a wrong screen fail with its class name rather than with
		// an odd title.
		assertEquals("LevelSwipeScreen", screen());
		return GameRun.words().split(" \\| ")[0];
	}

	private static int counter(Object level) {
		// counterText holds a String, so this parse throws if the field ever holds something that
		// is not a number.
		return Integer.parseInt((String) GameRun.field(level, "counterText"));
	}

	private static int refCount(Object screen) {
		return (Integer) GameRun.field(screen, "refCount");
	}

	@Test
	public void pickerMovesAndOpensALevel() {
		// From the won result, (576,322) leads to the picker on level 2's card; x = 56 moves a
		// card left, x = 744 a card right, and a swipe with rising x moves back one card.
		winLevel1().tap(576, 322).wait(1500);
		assertEquals("THE GUARD", card());
		run.tap(56, 220).wait(1500);
		assertEquals("FIRST STEPS", card());
		run.tap(744, 220).wait(1500);
		assertEquals("THE GUARD", card());
		run.tap(744, 220).wait(1500); // level 3 is locked
		assertEquals("THE GUARD", card());
		run.swipe(300, 400, 400, 400).wait(1500);
		assertEquals("FIRST STEPS", card());
		run.back().tap(500, 305); // LATER on the rating prompt (3 stars) over the new menu
		assertEquals("MainMenuScreen", screen());
		run.tap(400, 447).wait(1500);
		assertEquals("FIRST STEPS", card());
		run.tap(744, 220).wait(1500).tap(400, 258); // the card that slid in opens
		assertEquals(2, run.level().level.currentLevel());
	}

	@Test
	public void levelWonThenLevelLost() throws Exception {
		winLevel1();
		assertEquals("ResultScreen", screen());
		assertTrue(GameRun.words(), GameRun.words().contains("LEVEL CLEAR | NEXT"));
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("kingkongbond_prefs", 0);
		JSONObject stars = new JSONObject(prefs.getString("star_map", "{}"));
		assertEquals(3, stars.getInt("1"));
		assertTrue(stars.has("2"));
		assertEquals(2, prefs.getInt("current_level", 0));

		run.tap(576, 322).wait(1500).tap(400, 258); // QUIT, then level 2's card: left alone
		assertEquals(2, run.level().level.currentLevel());
		boolean losing = false;
		// Polls for up to 6 s (60 × 100 ms) while a level is shown, OR-ing each look, because
		// LevelLosing only lasts until the level turns to its lost result.
		for (int i = 0; i < 60 && run.screen() instanceof LevelScreen; i++) {
			losing |= run.level().level.state == LevelState.LevelLosing;
			run.wait(100);
		}
		assertTrue(losing);
		assertEquals("ResultScreen", screen());
		assertTrue(GameRun.words(), GameRun.words().contains("LEVEL FAILED"));
		assertFalse(GameRun.words().contains("NEXT"));
	}

	/** Also the screen stack's reference counts, which the pause overlay rests on. */
	@Test
	public void pauseClosesRestartsAndQuits() {
		openLevel1().wait(200);
		LevelScreen level = run.level();
		int before = counter(level);
		run.tap(759, 34);
		assertEquals("PauseScreen", screen());
		assertTrue(JoyAd.shown.contains("gamepause"));
		assertEquals(1, refCount(level)); // the overlay keeps its level alive
		// The music state reaches the prefs only when the game pauses, so the pause/resume round
		// trip comes before the read.
		run.tap(515, 208).controller.pause().resume(); // music OFF, saved when the game pauses
		assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("kingkongbond_prefs", 0).getBoolean("music_state", true));
		// (627,124) closes the overlay; the 700 ms wait shows the same level running on, as its
		// counter has risen.
		run.tap(627, 124).wait(700);
		assertSame(level, run.screen());
		assertTrue(counter(level) > before);

		run.tap(759, 34).tap(507, 330);
		assertEquals("LevelScreen", screen());
		LevelScreen restarted = run.level();
		assertNotSame(level, restarted);
		assertEquals(1, restarted.level.currentLevel());
		assertEquals(0, counter(restarted));
		assertEquals(0, refCount(level));

		run.tap(759, 34).tap(259, 330);
		assertEquals("LevelSwipeScreen", screen());
		assertEquals(0, refCount(restarted));
		// With its count already at 0, a further release throws, so each reference may be released
		// once only.
		assertThrows(RuntimeException.class, restarted::release);

		run.tap(400, 258).tap(759, 34).key(82); // the menu key closes the pause too
		assertEquals("LevelScreen", screen());
	}

	@Test
	public void resultRetriesNextsAndQuits() {
		winLevel1();
		Object won = GameRun.field(run.screen(), "wrapped");
		run.tap(400, 322);
		assertNotSame(won, run.screen());
		assertEquals(1, run.level().level.currentLevel());
		// (224,322) is NEXT on the won result and opens level 2.
		run.key(20).wait(2500).tap(224, 322);
		assertEquals(2, run.level().level.currentLevel());
		// Left alone, level 2 is lost within 4 s, and (576,322) is QUIT on the failed result as on
		// the won one.
		run.wait(4000).tap(576, 322);
		assertEquals("LevelSwipeScreen", screen());
	}
}
