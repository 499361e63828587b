/*
 * Runs the real MainActivity under Robolectric as a player would. start builds and sets up the
 * activity, so it must come first. tap, swipe, key and back then send Android input events and
 * advance the main looper's clock by fixed amounts, so every step also lets game frames run.
 * Reflection reads private state: the current screen through the activity's adEngine, and glyph
 * metrics from TextRenderer. words turns the glyph draws recorded for the last frame back into
 * text, and describe packs the screen, the text and the level state into one line for assertion
 * messages.
 */
package com.belmevel;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.belmevel.assets.Textures;
import com.belmevel.kingkongbondandroid.MainActivity;
import com.belmevel.kingkongbondandroid.PosterUpdater;
import com.belmevel.screen.BaseScreen;
import com.belmevel.screen.LevelScreen;
import com.belmevel.screen.TextRenderer;
import com.letang.adunion.JoyAd;
import com.letang.adunion.JoyBannerAd;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Test helper: runs MainActivity as a user would, on the 800 x 480 screen of robolectric.properties,
 * and reads back the current screen and the words drawn in the last frame.
 */
public final class GameRun {
	public ActivityController<MainActivity> controller;
	public MainActivity activity;
	/**
	 * Created once and kept for the whole test process. Later calls only change posterFolder,
	 * which the handler reads on every request.
	 */
	private static HttpServer server;
	private static String posterFolder;
	/** While set, the server holds each answer until it is counted down, 5 s at most. */
	public static volatile CountDownLatch hold;

	/**
	 * Points PosterUpdater at a server on this machine, which serves stubs/poster/ when poster is
	 * true and answers 404 otherwise.
	 */
	public static void servePoster(boolean poster) throws Exception {
		posterFolder = poster ? "stubs/poster" : "none";
		// Clears what an earlier run left in PosterUpdater's static fields, so nothing from it
		// counts as ready.
		PosterUpdater.posterReady = false;
		PosterUpdater.posterLink = "";
		if (server == null) {
			// Port 0 lets the system pick a free port; the real port is read back from getAddress
			// below.
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/", exchange -> {
				// hold is read once into a local, so a test setting it to null meanwhile cannot
				// change which gate is awaited. A null gate answers at once.
				CountDownLatch gate = hold;
				try {
					if (gate != null) {
						gate.await(5, TimeUnit.SECONDS);
					}
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
				// Only the last path segment is kept, so every request maps to a file directly
				// inside posterFolder.
				File file = new File(posterFolder, exchange.getRequestURI().getPath().replaceFirst(".*/", ""));
				byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
				// With HttpServer, a length of -1 means the answer has no body.
				exchange.sendResponseHeaders(file.isFile() ? 200 : 404, file.isFile() ? body.length : -1);
				exchange.getResponseBody().write(body);
				exchange.close();
			});
			server.start();
		}
		String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/posters/";
		PosterUpdater.posterUrl = base + "poster_nin1.png";
		PosterUpdater.linkUrl = base + "posterlink_nin1";
		PosterUpdater.versionUrl = base + "version_nin1";
		PosterUpdater.statTagUrl = base + "stattag_nin1";
	}

	/**
	 * Starts MainActivity, with the ad and banner stand-ins' records cleared.
	 */
	public GameRun start() {
		JoyAd.shown.clear();
		JoyBannerAd.visible = false;
		// setup takes the activity through create, start and resume, so it is live before the
		// first wait.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		return wait(50);
	}

	/**
	 * Waits in real time, 5 s at most, for the poster download's own thread to make the poster ready.
	 */
	public GameRun awaitPoster() throws InterruptedException {
		// This is up to 500 sleeps of 10 ms in real time, unlike wait, because the download runs
		// on a thread the looper does not drive. It returns quietly if the poster never becomes
		// ready; the caller's assertions then fail.
		for (int i = 0; i < 500 && !PosterUpdater.posterReady; i++) {
			Thread.sleep(10);
		}
		return this;
	}

	/**
	 * Ends the activity as Android would, so the next run starts afresh.
	 */
	public void finish() {
		controller.pause().stop().destroy();
	}

	public GameRun wait(int ms) {
		// Moves Robolectric's main-looper clock forward by ms and runs everything that comes due;
		// no real time passes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		return this;
	}

	public View gameView() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The game view is taken as the first child of the content view's first child. A different
		// nesting breaks every touch helper.
		return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		gameView().dispatchTouchEvent(event);
		event.recycle();
	}

	public GameRun tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		// The 20 ms between down and up, and the 50 ms after, give the game frames to see the
		// press and then the release.
		wait(20);
		touch(MotionEvent.ACTION_UP, x, y);
		return wait(50);
	}

	public GameRun swipe(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		wait(20);
		for (int i = 1; i <= 5; i++) {
			// Five evenly spaced moves, 20 ms apart. From x 0 to 100 they send 20, 40, 60, 80 and
			// 100, the last one at the up point.
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5);
			wait(20);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		return wait(50);
	}

	public GameRun key(int code) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		wait(50);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		return wait(50);
	}

	public GameRun back() {
		return key(KeyEvent.KEYCODE_BACK);
	}

	/**
	 * Walks up the superclass chain, so private fields declared in a parent class are found too.
	 * Any reflective failure, including a name found nowhere, becomes an AssertionError, so
	 * callers need no checked exceptions.
	 */
	public static Object field(Object owner, String name) {
		try {
			Class<?> type = owner.getClass();
			while (true) {
				try {
					Field field = type.getDeclaredField(name);
					field.setAccessible(true);
					return field.get(owner);
				} catch (NoSuchFieldException e) {
					type = type.getSuperclass();
					if (type == null) {
						throw e;
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	public BaseScreen screen() {
		// Two hops: the activity's adEngine field, then that object's screen field.
		return (BaseScreen) field(field(activity, "adEngine"), "screen");
	}

	public LevelScreen level() {
		return (LevelScreen) screen();
	}

	/**
	 * The words the last frame drew with the font, in drawing order, spaces where TextRenderer
	 * advanced over one.
	 */
	public static String words() {
		StringBuilder text = new StringBuilder();
		float expectedX = Float.NaN;
		float lineY = Float.NaN;
		for (a_2.Draw draw : a_2.frameDraws) {
			int glyph = glyphIndex(draw.region);
			if (glyph < 0) {
				continue;
			}
			float[] metrics = metrics(glyph);
			// The cursor (36) and the first digit (26) have their y adjusted by fixed amounts, so
			// they compare equal to the other glyphs on their line.
			float y = glyph == 36 ? draw.y + 2.5f : glyph == 26 ? draw.y - 0.8f : draw.y;
			// The glyph's x minus its left metric is compared with where the previous glyph ended.
			// Exactly 9 further means a space was skipped; equal means the same word; anything
			// else, such as a new line, adds " | ". For example, with a previous end of 100 and a
			// left metric of 2, x 102 continues the word and x 111 adds a space.
			if (text.length() > 0 && Math.abs(y - lineY) < 0.01f && Math.abs(draw.x - metrics[0] - expectedX - 9.0f) < 0.01f) {
				text.append(' ');
			} else if (text.length() > 0 && !(Math.abs(y - lineY) < 0.01f && Math.abs(draw.x - metrics[0] - expectedX) < 0.01f)) {
				text.append(" | ");
			}
			// Indexes 0 to 25 map to A to Z, 26 to 35 to 0 to 9, and the cursor to '.'.
			text.append(glyph < 26 ? (char) ('A' + glyph) : glyph < 36 ? (char) ('0' + glyph - 26) : '.');
			// Adding the advance, metrics[1], gives where the next glyph on the same line should
			// start.
			expectedX = draw.x + metrics[1];
			lineY = y;
		}
		return text.toString();
	}

	private static int glyphIndex(com.badlogic.gdx.graphics.g2d.b region) {
		for (int i = 0; i < Textures.m_btxFontGlyphs.length; i++) {
			// Regions are matched by identity against the font's glyph array.
			if (Textures.m_btxFontGlyphs[i] == region) {
				return i;
			}
		}
		return region == Textures.m_btxFontCursor ? 36 : -1;
	}

	private static float[] metrics(int glyph) {
		if (glyph == 36) {
			// The cursor is not looked up in TextRenderer's tables, so its left offset and advance
			// are given here.
			return new float[] { -12.0f, 26.0f };
		}
		try {
			// The private static tables are read by reflection. Each row is used for its left
			// offset [0] and its advance [1].
			Field field = TextRenderer.class.getDeclaredField(glyph < 26 ? "uppercaseMetrics" : "digitMetrics");
			field.setAccessible(true);
			return ((float[][]) field.get(null))[glyph < 26 ? glyph : glyph - 26];
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * One line: the screen, the words drawn, and in a level its number, state, face, next face and
	 * counter.
	 */
	public String describe() {
		BaseScreen screen = screen();
		StringBuilder line = new StringBuilder(screen.getClass().getSimpleName()).append(" [").append(words()).append(']');
		if (screen instanceof LevelScreen) {
			LevelScreen level = (LevelScreen) screen;
			line.append(" level=").append(level.level.currentLevel()).append(" state=").append(level.level.state);
			// The face part is skipped while the level has no face.
			if (level.level.face != null) {
				line.append(" face=").append(level.level.face.faceIndex).append(" next=").append(level.level.face.nextFaceIndex);
			}
			// counterText is private, so it is read reflectively.
			line.append(" counter=").append(field(level, "counterText"));
		}
		return line.toString();
	}
}
