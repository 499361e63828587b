/*
 * Runs MainActivity through GameRun and checks each menu job by what a player would see or cause:
 * the current screen class, the words drawn, started intents, toasts, saved preferences and the
 * recorded ad placements. Each test begins with the cached poster files deleted and the poster
 * server answering 404, so the splash leads to the main menu. tearDown finishes the activity, so
 * the next run builds a new one. Coordinates are on the 800 x 480 screen. The long waits give
 * screen changes time to complete before the next tap.
 */
package com.belmevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Menu;
import android.view.MotionEvent;

import com.belmevel.assets.ScreenSize;
import com.belmevel.assets.SoundManager;
import com.belmevel.assets.ThemeManager;
import com.belmevel.kingkongbondandroid.PosterUpdater;
import com.belmevel.screen.ConfirmDialog;
import com.belmevel.screen.GameTransitionScreen;
import com.belmevel.screen.IntroScreen;
import com.belmevel.screen.LevelSwipeScreen;
import com.belmevel.screen.MainMenuScreen;
import com.belmevel.screen.OptionsScreen;
import com.belmevel.screen.SplashScreen;
import com.letang.adunion.JoyAd;
import com.letang.adunion.JoyBannerAd;
import com.letang.game103pp.cn.R;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The menu jobs as a player meets them, through MainActivity: start, poster, main-menu buttons,
 * options, rating prompt, exit, banner, saved data and the options menu.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {
	private GameRun run;

	@Before
	public void setUp() throws Exception {
		// These static flags outlive a single test in the same process, so they are set back every
		// time.
		ScreenSize.debugMode = false;
		ScreenSize.singleStep = false;
		// PosterUpdater keeps the first test's storage folder: read the poster from there too, and
		// clear what an earlier test cached (it would open the poster screen).
		File folder = new File(PosterUpdater.localPosterPath).getParentFile();
		folder.mkdirs();
		// The external storage root becomes the parent of the poster folder, so PosterUpdater's
		// fixed paths fall inside it.
		ShadowEnvironment.setExternalStorageDirectory(folder.getParentFile().toPath());
		for (String path : new String[] { PosterUpdater.localPosterPath, PosterUpdater.localLinkPath,
				PosterUpdater.localVersionPath, PosterUpdater.remoteVersionPath }) {
			new File(path).delete();
		}
		// Every file answers 404 here. A test that wants a poster calls servePoster(true) again.
		GameRun.servePoster(false);
	}

	@After
	public void tearDown() {
		if (run != null) {
			run.finish();
		}
	}

	private GameRun menu() {
		// 4000 ms covers the splash, which is still showing at 2500 ms in the start test.
		run = new GameRun().start().wait(4000);
		assertTrue(run.describe(), run.screen() instanceof MainMenuScreen);
		return run;
	}

	private static SharedPreferences prefs() {
		// This must be the same preferences name the game writes to; any other name would return
		// only the defaults.
		return org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("kingkongbond_prefs",
				Context.MODE_PRIVATE);
	}

	private Intent nextIntent() {
		return shadowOf(run.activity).getNextStartedActivity();
	}

	/** From the menu: level 1 won with 3 stars, result QUIT, picker back: a new main menu. */
	private void winLevel1AndReturn() {
		// START, level 1 on the picker, then key code 20, Android's DPAD_DOWN, the one move this
		// chain relies on to reach the result screen.
		run.tap(400, 447).wait(1500).tap(400, 258).wait(200).key(20).wait(2500);
		assertEquals(run.describe(), "ResultScreen", run.screen().getClass().getSimpleName());
		// 576, 322 is QUIT on the result row; 41, 30 is the picker's back corner.
		run.tap(576, 322).wait(1500).tap(41, 30).wait(1500);
	}

	@Test
	public void startLeadsFromSplashToMainMenuWithStartAd() {
		run = new GameRun().start();
		assertTrue(run.screen() instanceof SplashScreen);
		run.wait(2500);
		assertTrue(run.describe(), run.screen() instanceof SplashScreen);
		run.wait(1500);
		assertTrue(run.describe(), run.screen() instanceof MainMenuScreen);
		// The three labels are not one run of glyphs, so words joins them with " | ".
		assertEquals("SHARE | START | MORE", GameRun.words());
		assertEquals(1, Collections.frequency(JoyAd.shown, "gamestart"));
	}

	@Test
	public void posterScreenOpensItsLinkOncePerPressAndSkipsToMenu() throws Exception {
		GameRun.servePoster(true);
		// The server holds the poster: the game starts all the same, the download off the main thread.
		GameRun.hold = new CountDownLatch(1);
		run = new GameRun().start();
		assertTrue(run.describe(), run.screen() instanceof SplashScreen);
		assertFalse(PosterUpdater.posterReady);
		GameRun.hold.countDown();
		GameRun.hold = null;
		run.awaitPoster().wait(4000);
		assertTrue(run.describe(), run.screen() instanceof IntroScreen);
		// A held press of 300 ms, sent as separate raw down and up events instead of a tap.
		run.touch(MotionEvent.ACTION_DOWN, 704, 448);
		run.wait(300).touch(MotionEvent.ACTION_UP, 704, 448);
		Intent view = nextIntent();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://example.com/poster", String.valueOf(view.getData()));
		// One press opens the link once: a second look finds no further intent queued.
		assertEquals(null, nextIntent());
		assertTrue(run.describe(), run.screen() instanceof IntroScreen);
		// 768, 32 skips the poster screen and goes to the main menu.
		run.tap(768, 32).wait(500);
		assertTrue(run.describe(), run.screen() instanceof MainMenuScreen);
	}

	@Test
	public void eachMainMenuButtonDoesItsJob() {
		// 218, 447 is SHARE, which starts a chooser wrapping a SEND intent.
		menu().tap(218, 447);
		Intent chooser = nextIntent();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		// 582, 447 is MORE, which records one gamedetail placement.
		run.tap(582, 447).wait(100);
		assertEquals(1, Collections.frequency(JoyAd.shown, "gamedetail"));
		assertFalse(prefs().getBoolean("rate_state", false));
		run.tap(737, 440);
		// The rating button stores rate_state and then starts a store intent with the market
		// scheme.
		assertTrue(prefs().getBoolean("rate_state", false));
		Intent store = nextIntent();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market", store.getData().getScheme());
		run.tap(759, 34).wait(800);
		assertTrue(run.describe(), run.screen() instanceof OptionsScreen);
		// 627, 124 closes the options screen, then START at 400, 447 opens the level picker.
		run.tap(627, 124).wait(800).tap(400, 447).wait(1500);
		assertTrue(run.describe(), run.screen() instanceof LevelSwipeScreen);
	}

	@Test
	public void optionsTogglesAreSavedAndCloseReturnsToMenu() {
		// 515, 208 toggles music and 515, 268 toggles sound. Each tap is saved at once, so after
		// the first tap sound is still on.
		menu().tap(759, 34).wait(800).tap(515, 208);
		assertFalse(prefs().getBoolean("music_state", true));
		assertTrue(prefs().getBoolean("sound_state", false));
		run.tap(515, 268);
		assertFalse(prefs().getBoolean("sound_state", true));
		// The managers' static flags follow the saved values.
		assertFalse(ThemeManager.isMusicEnabled());
		assertFalse(SoundManager.isSoundEnabled());
		run.tap(627, 124).wait(800);
		assertTrue(run.describe(), run.screen() instanceof MainMenuScreen);
	}

	@Test
	public void ratingPromptLaterThenRate() {
		menu();
		winLevel1AndReturn();
		// After the 3-star win, returning to the menu shows the rating prompt first.
		assertTrue(run.describe(), run.screen() instanceof ConfirmDialog);
		// 500, 305 answers later: nothing is saved and no intent starts, but the prompt comes back
		// on the next return to the menu. 300, 305 answers rate.
		run.tap(500, 305).wait(800);
		assertTrue(run.describe(), run.screen() instanceof MainMenuScreen);
		assertFalse(prefs().getBoolean("rate_state", false));
		assertEquals(null, nextIntent());
		run.tap(400, 447).wait(1500).tap(41, 30).wait(1500);
		assertTrue(run.describe(), run.screen() instanceof ConfirmDialog);
		run.tap(300, 305).wait(800);
		assertTrue(prefs().getBoolean("rate_state", false));
		assertEquals("market", nextIntent().getData().getScheme());
		assertTrue(run.describe(), run.screen() instanceof MainMenuScreen);
	}

	@Test
	public void exitScreenToastSecondBackExitAndClose() {
		menu().back();
		assertTrue(run.describe(), run.screen() instanceof GameTransitionScreen);
		assertTrue(JoyAd.shown.contains("gameexit"));
		// On the exit overlay Back gets the 200 answer: a toast appears and the activity keeps
		// running. The next Back finishes it.
		run.back();
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(run.activity.isFinishing());
		run.back();
		assertTrue(run.activity.isFinishing());
		run.finish();
		// A new run: 627, 124 closes the overlay, and later EXIT at 400, 330 finishes the
		// activity.
		menu().back().wait(800).tap(627, 124).wait(800);
		assertTrue(run.describe(), run.screen() instanceof MainMenuScreen);
		run.back().wait(800).tap(400, 330);
		assertTrue(run.activity.isFinishing());
	}

	@Test
	public void bannerShownOnPickerAndHiddenOnMenu() {
		menu();
		assertFalse(JoyBannerAd.visible);
		run.tap(400, 447).wait(1500);
		assertTrue(JoyBannerAd.visible);
		run.tap(41, 30).wait(1500);
		assertTrue(run.describe(), run.screen() instanceof MainMenuScreen);
		assertFalse(JoyBannerAd.visible);
	}

	@Test
	public void saveDataSurvivesRestart() {
		menu().tap(759, 34).wait(800).tap(515, 208).tap(515, 268).tap(627, 124).wait(800);
		winLevel1AndReturn();
		run.finish();
		// The static toggles are switched back on, so only the saved preferences can turn them off
		// again after the restart.
		ThemeManager.setMusicEnabled(true);
		SoundManager.setSoundEnabled(true);
		run = new GameRun().start().wait(4000);
		// The 3 stars of level 1 bring the rating prompt on the first menu.
		assertTrue(run.describe(), run.screen() instanceof ConfirmDialog);
		// star_map holds the key "1" with the value 3, the stars earned on level 1.
		assertTrue(prefs().getString("star_map", ""), prefs().getString("star_map", "").contains("\"1\":3"));
		assertFalse(ThemeManager.isMusicEnabled());
		assertFalse(SoundManager.isSoundEnabled());
		run.tap(500, 305).wait(800).tap(400, 447).wait(1500);
		// After the win, the picker shows level 2's card: its title, button number and
		// description.
		assertEquals("THE GUARD | 2 | TURN DOWN BEFORE HIM", GameRun.words());
	}

	@Test
	public void optionsMenuAndShareText() {
		menu();
		Menu options = new RoboMenu(run.activity);
		assertTrue(run.activity.onCreateOptionsMenu(options));
		// The options menu holds exactly one item, the settings entry.
		assertEquals(1, options.size());
		assertEquals(R.id.menu_settings, options.getItem(0).getItemId());
		run.tap(218, 447);
		Intent send = nextIntent().getParcelableExtra(Intent.EXTRA_INTENT);
		// The shared text carries a market details link built from the package id.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).contains("market://details?id="));
	}
}
