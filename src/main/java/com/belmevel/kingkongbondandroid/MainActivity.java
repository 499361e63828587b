/*
 * Hosts the libGDX game in a full-screen RelativeLayout, wires an AdController to GameCallbacks,
 * and routes lifecycle events to the AdManager singleton. onCreate starts the poster check on a
 * worker thread, builds the game view and a hidden loading spinner, then creates the ad manager.
 * Back presses go to the ad engine, whose returned code picks between a press-again toast, going
 * to the home screen, or cancelling a pending exit. backPressed is shared with ExitTimerTask,
 * which clears it two seconds after the first press.
 */
package com.belmevel.kingkongbondandroid;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.letang.biz.PostBehavior;
import com.letang.game103pp.cn.R;
import com.belmevel.assets.AdController;
import com.belmevel.assets.AdEngine;
import com.belmevel.assets.AdPoint;
import com.belmevel.assets.GameHost;
import com.belmevel.d.GameSaveData;

import java.util.Timer;

public class MainActivity extends AndroidApplication {

	/**
	 * The no-argument Handler binds to the looper of the thread that initializes this class;
	 * GameCallbacks posts every ad task here.
	 */
	public static final Handler uiHandler = new Handler();
	private AdEngine adEngine;
	private Timer exitTimer = new Timer();

	/**
	 * True during the two-second window after the first Back press; a second press inside it
	 * exits.
	 */
	boolean backPressed = false;

	public GameHost callbacks;
	private ProgressBar loadingBar = null;

	public static void resetAdFlags() {
	}

	/**
	 * Sends the user to the home screen rather than finishing the activity; always returns true,
	 * which onKeyDown reports as the key being handled.
	 */
	public final boolean exitToHome() {
		Intent startMain = new Intent(Intent.ACTION_MAIN);
		startMain.addCategory(Intent.CATEGORY_HOME);
		startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(startMain);

		c();
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final RelativeLayout layout = new RelativeLayout(this);
		// requestWindowFeature must come before setContentView, which is called further down.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// GameCallbacks uses this activity to start intents and to obtain the AdManager.
		callbacks = new GameCallbacks(getApplicationContext(), this);

		// The poster check uses the network, which the main thread may not.
		new Thread(() -> {
			try {
				PosterUpdater.prepareResources();
			} catch (Exception e) {

			}
		}).start();

		// The same controller is kept as adEngine so onKeyDown can ask it how to handle Back.
		AdController controller = new AdController(new GameSaveData(this), callbacks);
		adEngine = controller;
		View gameView = a(controller);
		layout.addView(gameView);

		LayoutParams topLeftParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		topLeftParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		topLeftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		LayoutParams centerParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		centerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		centerParams.addRule(RelativeLayout.CENTER_VERTICAL);

		loadingBar = new ProgressBar(this, null,
				android.R.attr.progressBarStyleLarge);
		loadingBar.setVisibility(View.GONE);
		layout.addView(loadingBar, centerParams);

		setContentView(layout);
		// This first getInstance call builds the singleton with this activity; preload is static
		// and has an empty body.
		AdManager instance = AdManager.getInstance(this);
		instance.preload();

		PostBehavior.postData(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
		exitTimer.cancel();
		// Tears down the ad objects and clears the singleton so a recreated activity gets a fresh
		// manager.
		AdManager.getInstance(this).destroyAd();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean result = true;

		if (keyCode == KeyEvent.KEYCODE_BACK) {

			AdPoint adPoint = AdPoint.AppEscape;

			// The returned code picks a branch below; a code with no case leaves result true, so
			// the key is still consumed.
			int state = adEngine.handleAdPoint(adPoint);

			switch (state) {
			// First press shows a toast and arms a two-second timer that clears backPressed; a
			// second press within that time shows the exit ad and goes home.
			case 200: {
				if (!backPressed) {
					backPressed = true;
					Toast.makeText(this, com.belmevel.kkbsuperagent.R.string.press_back_word,
							Toast.LENGTH_SHORT).show();

					// A cancelled Timer cannot schedule again, so a new one is made before
					// scheduling.
					exitTimer.cancel();
					exitTimer.purge();
					exitTimer = new Timer();
					exitTimer.schedule(new ExitTimerTask(this), 2000);
				} else {
					callbacks.showExitAd();

					result = exitToHome();
				}
				return result;
			}

			// Goes home at once, with no toast or exit ad.
			case 202: {
				result = exitToHome();
				return result;
			}
			// Disarms a pending double press; the fresh Timer keeps later schedule calls valid.
			case 201: {
				backPressed = false;

				exitTimer.cancel();
				exitTimer.purge();
				exitTimer = new Timer();

				return result;
			}
			}
		} else {
			// Keys other than Back return false so the framework can handle them.
			result = false;
		}

		return result;
	}

	@Override
	public void onPause() {

		super.onPause();
	}

	@Override
	public void onResume() {

		super.onResume();

		AdManager adManager = AdManager.getInstance(this);
		adManager.resumeAd();
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}
