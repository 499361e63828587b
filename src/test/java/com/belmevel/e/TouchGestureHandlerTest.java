package com.belmevel.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.belmevel.GameRun;
import com.belmevel.assets.ScreenSize;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Keys, touch zones, press and release, and swipes (the clock is Robolectric's). */
@RunWith(RobolectricTestRunner.class)
public class TouchGestureHandlerTest {
	private final TouchGestureHandler input = new TouchGestureHandler();

	private static boolean any(boolean[] slots) {
		for (boolean slot : slots) {
			if (slot) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void keyCodesSetTheirSlots() {
		int[][] codeSlot = { { 19, 0 }, { 20, 1 }, { 21, 2 }, { 22, 3 }, { 54, 4 }, { 52, 5 }, { 82, 6 }, { 131, 6 }, { 41, 7 },
				{ 42, 8 }, { 51, 9 }, { 45, 10 }, { 33, 11 }, { 46, 12 }, { 29, 13 }, { 47, 14 } };
		for (int[] pair : codeSlot) {
			input.a(pair[0]);
			assertTrue("key " + pair[0], input.keyDown[pair[1]] && input.keyPressed[pair[1]]);
			input.b(pair[0]);
			assertFalse("key " + pair[0], any(input.keyDown) || any(input.keyPressed));
		}
		input.a(82);
		input.b(131); // the same slot
		input.a(7); // no slot
		assertFalse(any(input.keyDown));
		input.keyDownLast[13] = true;
		input.markKeyDown(13); // reads as newly down
		assertTrue(input.keyDown[13] && !input.keyDownLast[13]);
	}

	/** Through the game: x < 80 left, 80..225 right, 640..720 up, 720..800 down; edges and the middle hold none. */
	@Test
	public void touchZonesQueueFacesInALevel() throws Exception {
		GameRun.servePoster(false);
		ScreenSize.singleStep = false;
		GameRun run = new GameRun().start().wait(4000).tap(400, 447).wait(1500).tap(400, 258);
		try {
			// Level 1 starts facing right in a corridor: a queued left, up or down waits there.
			int[][] xFace = { { 30, 2 }, { 760, 1 }, { 80, 1 }, { 680, 0 }, { 720, 0 }, { 400, 0 } };
			for (int[] pair : xFace) {
				run.tap(pair[0], 420);
				assertEquals("x " + pair[0], pair[1], run.level().level.face.nextFaceIndex);
			}
			run.tap(150, 420).wait(200); // right: the walk goes on and the up queued before is gone
			assertEquals(-1, run.level().level.face.nextFaceIndex);
		} finally {
			run.finish();
		}
	}

	@Test
	public void releaseRecordsItsPoint() {
		input.a(10, 20);
		assertTrue(input.isTouching());
		input.b(30, 40); // in the same millisecond: nothing recorded
		assertFalse(input.isTouching() || input.hasRelease());
		input.a(10, 20);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
		input.b(30, 40);
		assertEquals(30, input.getReleaseX());
		assertEquals(40, input.getReleaseY());
		assertEquals(30, input.getPressDuration());
		assertEquals(-1, input.anchorX);
		input.clearRelease();
		assertFalse(input.hasRelease());
	}

	@Test
	public void swipesTurnPastFortyFive() {
		input.a(100, 50);
		input.c(100, 50);
		input.c(145, 50);
		assertEquals(GestureState.Idle, input.getGestureState());
		input.c(146, 50);
		assertEquals(GestureState.ToLeft, input.getGestureState());
		input.c(0, 50); // holds until release
		assertEquals(GestureState.ToLeft, input.getGestureState());
		input.lock();
		assertFalse(input.isGestureActive());
		input.b(0, 50);
		assertEquals(GestureState.Idle, input.getGestureState());
		input.a(100, 50);
		input.c(100, 50);
		input.c(55, 50);
		assertEquals(GestureState.Idle, input.getGestureState());
		input.c(54, 50);
		assertEquals(GestureState.ToRight, input.getGestureState());
		assertTrue(input.isGestureActive());
	}
}
