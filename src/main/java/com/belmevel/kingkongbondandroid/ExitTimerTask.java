/*
 * Timer task that clears MainActivity.backPressed, closing the window in which a second Back press
 * exits.
 */
package com.belmevel.kingkongbondandroid;

import java.util.TimerTask;

final class ExitTimerTask extends TimerTask {

	final MainActivity activity;

	ExitTimerTask(MainActivity activity) {

		this.activity = activity;
	}

	@Override
	public final void run() {

		activity.backPressed = false;
	}
}
