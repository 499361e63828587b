package com.belmevel;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the game and plays a script, `mvn -B test -Dtest=Play` (the default script) or
 * `-Dplay=FILE`; `-Dposter=true` serves stubs/poster/ so the poster screen shows. Lines: wait MS, tap X Y, swipe X1 Y1 X2 Y2, key CODE, back. After each line it
 * prints the screen, the words drawn and, in a level, its state.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	private static final String[] DEFAULT_SCRIPT = { "wait 4000", "tap 400 447", "wait 1500", "tap 400 258", "wait 1000" };

	@Test
	public void play() throws Exception {
		String file = System.getProperty("play");
		List<String> script = file == null ? Arrays.asList(DEFAULT_SCRIPT) : Files.readAllLines(Paths.get(file));
		GameRun.servePoster(Boolean.getBoolean("poster"));
		GameRun run = new GameRun().start();
		if (Boolean.getBoolean("poster")) {
			run.awaitPoster();
		}
		System.out.println("start: " + run.describe());
		for (String line : script) {
			String[] word = line.trim().split("\\s+");
			switch (word[0]) {
			case "wait":
				run.wait(Integer.parseInt(word[1]));
				break;
			case "tap":
				run.tap(Float.parseFloat(word[1]), Float.parseFloat(word[2]));
				break;
			case "swipe":
				run.swipe(Float.parseFloat(word[1]), Float.parseFloat(word[2]), Float.parseFloat(word[3]), Float.parseFloat(word[4]));
				break;
			case "key":
				run.key(Integer.parseInt(word[1]));
				break;
			case "back":
				run.back();
				break;
			default:
				continue;
			}
			System.out.println(line.trim() + ": " + (run.activity.isFinishing() ? "finished" : run.describe()));
		}
	}
}
