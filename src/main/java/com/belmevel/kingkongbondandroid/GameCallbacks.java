/*
 * Implements GameHost so game code can reach Android. Ad requests are wrapped in small Runnable
 * tasks and posted to MainActivity.uiHandler, while store, share, poster and exit requests start
 * activities directly. Each ad task calls beforeShowAd first and then uses the AdManager singleton
 * for the owning activity.
 */
package com.belmevel.kingkongbondandroid;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.belmevel.assets.GameHost;

public final class GameCallbacks implements GameHost {

	final MainActivity activity;

	private final Context context;

	public GameCallbacks(final Context context, final MainActivity activity) {

		this.context = context;
		this.activity = activity;
	}

	@Override
	public final void setAdsVisible(boolean visible) {
		if (visible) {
			MainActivity.uiHandler.post(new ShowBottomBannerTask(this));
		} else {
			MainActivity.uiHandler.post(new HideBannerTask(this));
		}
	}

	@Override
	public final boolean isPosterReady() {
		return PosterUpdater.posterReady;
	}

	@Override
	public final void openPosterLink() {
		// posterLink starts as an empty string and is set by PosterUpdater on a worker thread, so
		// callers should check isPosterReady first.
		Uri uri = Uri.parse(PosterUpdater.posterLink);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		activity.startActivity(intent);
	}

	@Override
	public final void openStore() {
		Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
		activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}

	@Override
	public final void showDetailAd() {

		MainActivity.uiHandler.post(new ShowDetailAdTask(this));
	}

	@Override
	public final void shareGame() {

		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		// 添加分享的主题
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share with your friends");
		// Unlike openStore, the shared link uses a fixed package id rather than getPackageName().
		String storeLink = String.format("market://details?id=%s",
				"com.example.game");
		String shareText = new StringBuilder(
				"KingKongBond!An incredible game!!  ").append(storeLink).toString();
		sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
		// The flag is set on the send intent, which createChooser then wraps.
		sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity
				.startActivity(Intent.createChooser(sendIntent, "Share"));
	}

	@Override
	public final void showDefaultAd() {
		MainActivity.uiHandler.post(new ShowDefaultAdTask(this));
	}

	@Override
	public final void exitGame() {
		activity.exitToHome();
	}

	@Override
	public final void showExitAd() {
		MainActivity.uiHandler.post(new ShowExitAdTask(this));
	}

	@Override
	public final void showPauseAd() {

		MainActivity.uiHandler.post(new ShowPauseAdTask(this));
	}

	@Override
	public final void showStartAd() {

		MainActivity.uiHandler.post(new ShowStartAdTask(this));
	}

	/**
	 * Delegates to MainActivity.resetAdFlags, whose body is empty.
	 */
	public final void beforeShowAd() {
		MainActivity.resetAdFlags();
	}

}
