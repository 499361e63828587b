/*
 * Keeps a cached poster image and its link text in a folder on external storage, refreshing them
 * from a remote server. prepareResources, run on a worker thread from MainActivity, reuses the
 * cache when the downloaded version text matches the local one and otherwise hands off to
 * PosterUpdateTask. Results are published through the volatile posterLink and posterReady fields,
 * which GameCallbacks reads from other threads. downloadFile writes into a tmp_ file first and
 * renames it into place.
 */
package com.belmevel.kingkongbondandroid;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class PosterUpdater {

	public static String posterUrl = "http://203.0.113.10/posters/poster_nin1.png";
	public static String linkUrl = "http://203.0.113.10/posters/posterlink_nin1";
	public static String versionUrl = "http://203.0.113.10/posters/version_nin1";
	public static String statTagUrl = "http://203.0.113.10/posters/stattag_nin1";

	/**
	 * Volatile because it is written on the poster thread and read elsewhere; stays empty until a
	 * link is read.
	 */
	public static volatile String posterLink = "";

	public static volatile boolean posterReady = false;

	/**
	 * Paths use a double slash separator, which File normalizes to a single one.
	 */
	private static final String downloadDir = new StringBuilder(
			Environment.getExternalStorageDirectory().getPath()).append(
			"//kkb").toString();
	public static String localPosterPath = new StringBuilder(downloadDir)
			.append("//poster_nin1.png").toString();
	public static String localLinkPath = new StringBuilder(downloadDir)
			.append("//posterlink_nin1").toString();
	public static String localVersionPath = new StringBuilder(downloadDir)
			.append("//local_version_nin1").toString();

	public static String remoteVersionPath = new StringBuilder(downloadDir)
			.append("//version_nin1").toString();

	/**
	 * Returns 0 after a 200 response has been saved to downloadDir/target and 1 for a null
	 * connection or any other status; network and file errors are thrown as IOException.
	 */
	public static int downloadFile(final String sourceUrl, final String target)
			throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(sourceUrl)
				.openConnection();
		int result = 0;
		if (conn == null) {
			result = 1;
		} else {
			// Connect timeout in milliseconds.
			conn.setConnectTimeout(6000);
			final int code = conn.getResponseCode();
			if (code == 200) {
				// The whole body is buffered in memory before anything touches the disk.
				byte[] buffer = readAll(conn.getInputStream());

				// Writing to a tmp_ name first means a failed write leaves any earlier copy of
				// target in place.
				File targetFile = new File(new StringBuilder(downloadDir)
						.append("/tmp_").append(target).toString());
				try (FileOutputStream stream = new FileOutputStream(targetFile)) {
					stream.write(buffer);
				}

				// Moves the finished file onto its final name, e.g. tmp_version_nin1 becomes
				// version_nin1.
				targetFile.renameTo(new File(new StringBuilder(downloadDir)
						.append("/").append(target).toString()));
			} else {
				result = 1;
			}
		}
		return result;
	}

	/**
	 * Joins all lines with their line breaks removed, so a file holding "ab" and "cd" on two lines
	 * reads as "abcd"; a missing file or a directory throws FileNotFoundException.
	 */
	static String readTextFile(final String filePath) throws IOException {
		File file = new File(filePath);
		if (!file.exists() || file.isDirectory()) {
			throw new FileNotFoundException();
		}
		BufferedReader br = new BufferedReader(new FileReader(file));
		String temp;
		StringBuffer sb = new StringBuffer();
		temp = br.readLine();
		while (temp != null) {
			sb.append(temp);
			temp = br.readLine();
		}
		br.close();
		return sb.toString();
	}

	/**
	 * Any download or read failure is thrown as IOException, which the caller in MainActivity
	 * catches and ignores.
	 */
	public static void prepareResources() throws IOException {
		File posterFile = new File(localPosterPath);
		File linkFile = new File(localLinkPath);
		File downloadDirFile = new File(downloadDir);

		if (!downloadDirFile.exists()) {
			// mkdir creates only the last folder, so the external storage root must already exist.
			downloadDirFile.mkdir();
		}

		boolean isUpdate = false;

		// The version is only checked when a poster and its link are already cached
		if (posterFile.exists() && linkFile.exists()) {
			// A result of 1 leaves isUpdate false, so the cached poster and link are used as they
			// are.
			int hasVersion = downloadFile(versionUrl, "version_nin1");
			if (hasVersion != 1) {

				File localVersionFile = new File(localVersionPath);
				if (!localVersionFile.exists()) {

					// With no local version yet, the fetched file becomes the local one and an
					// update is forced.
					File remoteVersionFile = new File(remoteVersionPath);
					remoteVersionFile.renameTo(localVersionFile);

					isUpdate = true;

				} else {
					String localPosterVersion = readTextLines(localVersionPath);
					String remotePosterVersion = readTextLines(remoteVersionPath);

					// Line breaks are dropped by readTextLines, so only differences in line
					// content trigger an update.
					if (!localPosterVersion.equals(remotePosterVersion)) {
						isUpdate = true;
					}
				}
			}

			// posterReady is set only when the cached link text is non-empty.
			if (!isUpdate) {
				posterLink = readTextFile(localLinkPath);
				if (!posterLink.equals("")) {
					posterReady = true;
				}
				return;
			}
		}

		// Called off the main thread (MainActivity), so the downloads run here too.
		new PosterUpdateTask().run();
	}

	/**
	 * Reads in 1 KB chunks until end of stream, then closes the input stream itself.
	 */
	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		while (true) {
			int numBytesRead = in.read(buffer);
			if (numBytesRead == -1) {
				break;
			}
			baos.write(buffer, 0, numBytesRead);
		}
		baos.close();
		in.close();
		return baos.toByteArray();
	}

	/**
	 * Same line joining as readTextFile but without the existence check, so a missing file
	 * surfaces as FileReader's FileNotFoundException.
	 */
	private static String readTextLines(final String filePath)
			throws IOException {
		File file = new File(filePath);
		BufferedReader br = new BufferedReader(new FileReader(file));
		String temp;
		StringBuffer sb = new StringBuffer();
		temp = br.readLine();
		while (temp != null) {
			sb.append(temp);
			temp = br.readLine();
		}
		br.close();
		return sb.toString();
	}
}
