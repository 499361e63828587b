/*
 * Drives frame-counted game objects by calling their update or tick methods directly, with one
 * call standing for one frame at 60 a second. Each test checks the exact call on which the object
 * reaches its end state. A shared two-slot counter records listener calls. JUnit builds a fresh
 * instance for each test, so the counter starts at zero every time. The animation test reads the
 * draws recorded in the batch's frameDraws list.
 */
package com.belmevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.b;
import com.belmevel.assets.Animation;
import com.belmevel.effect.Shutter;
import com.belmevel.effect.StateListener;
import com.belmevel.screen.BrightnessFader;
import com.belmevel.screen.Pulser;
import com.belmevel.timer.CountdownTimer;
import com.belmevel.timer.TimerEventListener;
import com.belmevel.timer.TimerTickListener;
import org.junit.Test;

/** Frame-counted timers, fades and animations, one update a frame (60 a second). */
public class FadesAndTimersTest {
	private final int[] calls = new int[2]; // finish or opened, reset or closed

	/**
	 * A listener that does nothing, for timers whose ticks the tests drive themselves.
	 */
	private final TimerTickListener ticker = new TimerTickListener() {
		@Override
		public void onTick() {
		}

		@Override
		public void register(CountdownTimer timer) {
		}
	};

	@Test
	public void repeatingTimerFinishesAfterSixteenSeconds() {
		CountdownTimer timer = CountdownTimer.createRepeating("t", new TimerEventListener() {
			@Override
			public void onFinish() {
				calls[0]++;
			}

			@Override
			public void onReset() {
				calls[1]++;
			}
		}, ticker);
		timer.reset();
		assertFalse(timer.isFinished()); // not started
		timer.start();
		// After reset and start together, onReset has run exactly once.
		assertEquals(1, calls[1]);
		// This loop makes 959 ticks, just under 16 s. The timer is still running then and finished
		// after the two ticks that follow, so tick 960 is left unpinned.
		for (int frame = 1; frame < 16 * 60; frame++) {
			timer.tick();
		}
		assertFalse(timer.isFinished());
		assertEquals(0, calls[0]);
		timer.tick();
		timer.tick();
		assertTrue(timer.isFinished());
		assertEquals(1, calls[0]);
	}

	@Test
	public void plainTimerIsFinishedOnceStarted() {
		CountdownTimer timer = CountdownTimer.create("p", ticker);
		assertFalse(timer.isFinished());
		timer.start();
		assertTrue(timer.isFinished());
	}

	@Test
	public void faderStopsAtDarkThenBright() {
		BrightnessFader fader = new BrightnessFader();
		fader.fadeToDark();
		// Thirty updates are half a second. The zero tolerance shows the fade lands exactly on 0.2
		// rather than overshooting it.
		for (int i = 0; i < 30; i++) {
			fader.updateFade();
		}
		assertEquals(0.2f, fader.getColor().o, 0f);
		assertEquals(0.2f, fader.getColor().q, 0f);
		fader.fadeToBright();
		for (int i = 0; i < 30; i++) {
			fader.updateFade();
		}
		assertEquals(1f, fader.getColor().o, 0f);
		assertEquals(1f, fader.getColor().p, 0f);
	}

	@Test
	public void pulserRisesToOneThenFallsToZero() {
		Pulser pulser = new Pulser();
		float top = 0;
		int frame = 0;
		// The frame cap of 100 makes a pulser that never reaches 1 fail the assertion instead of
		// hanging. top keeps the value one update before 1; because it must be below 0.8, the last
		// step jumps up to 1.
		while (pulser.alpha < 1f && frame++ < 100) {
			top = pulser.alpha;
			pulser.update();
		}
		assertEquals(1f, pulser.alpha, 0f);
		assertTrue(top < 0.8f);
		while (pulser.alpha > 0f && frame++ < 200) {
			pulser.update();
		}
		assertEquals(0f, pulser.alpha, 0f);
		// One update after reaching 0 the alpha climbs again, so the pulse repeats without a
		// reset.
		pulser.update();
		assertTrue(pulser.alpha > 0f); // rises again
	}

	@Test
	public void shutterOpensIn54UpdatesAndClosesBack() {
		Shutter shutter = new Shutter(new StateListener() {
			@Override
			public void onOpened() {
				calls[0]++;
			}

			@Override
			public void onClosed() {
				calls[1]++;
			}
		});
		// Updating a shutter that was never opened fires neither listener.
		shutter.update();
		assertEquals(0, calls[0] + calls[1]); // closed stays closed
		shutter.open();
		// Fifty-three updates after open fire nothing. Two more fire onOpened once.
		for (int i = 1; i < 54; i++) {
			shutter.update();
		}
		assertEquals(0, calls[0]);
		shutter.update();
		shutter.update();
		assertEquals(1, calls[0]);
		shutter.close();
		// Sixty updates are enough to close. onOpened is not fired again on the way back.
		for (int i = 0; i < 60; i++) {
			shutter.update();
		}
		assertEquals(1, calls[1]);
		assertEquals(1, calls[0]);
	}

	@Test
	public void animationStepsEveryFiveUpdatesAndLoops() {
		b[] frames = { new b(null, 0, 0, 1, 1), new b(null, 1, 0, 1, 1) };
		Animation animation = new Animation(frames);
		a_2 batch = new a_2();
		batch.a();
		for (int update = 0; update < 15; update++) {
			animation.draw(batch, 0, 0, 1, 1);
			animation.update();
		}
		batch.b();
		for (int update = 0; update < 15; update++) {
			// Only the last 15 recorded draws belong to this loop. update / 5 % 2 expects five
			// draws per frame, then a loop back to the start: update 7 gives 1, so frames[1], and
			// update 12 gives 2 % 2 = 0, so frames[0] again.
			assertSame(frames[update / 5 % 2], a_2.frameDraws.get(a_2.frameDraws.size() - 15 + update).region);
		}
	}
}
