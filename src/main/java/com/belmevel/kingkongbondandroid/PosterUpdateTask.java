package com.belmevel.kingkongbondandroid;

import java.io.IOException;

/**
 * Downloads the poster and its link; the poster screen shows once both have arrived.
 */
final class PosterUpdateTask implements Runnable {

	@Override
	public final void run() {
		try {
			if (PosterUpdater.downloadFile(PosterUpdater.posterUrl, "poster_nin1.png") == 0
					&& PosterUpdater.downloadFile(PosterUpdater.linkUrl, "posterlink_nin1") == 0) {
				PosterUpdater.posterLink = PosterUpdater.readTextFile(PosterUpdater.localLinkPath);
				PosterUpdater.posterReady = !PosterUpdater.posterLink.equals("");
			}
		} catch (IOException e) {
			// No poster this time: the game starts without it.
			PosterUpdater.posterReady = false;
		}
	}
}
