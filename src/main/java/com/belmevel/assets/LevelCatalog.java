package com.belmevel.assets;

import com.belmevel.d.SaveData;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The levels of data/res/level/levels.txt (the file's head describes its format), with the stars
 * and unlocks kept in SaveData. Levels are numbered from 1.
 */
public final class LevelCatalog {
	/** Cells a grid row holds, and rows a level holds (6 tile units a cell: 120 x 72). */
	public static final int WIDTH = 20, HEIGHT = 12;
	private static final String PATH = "data/res/level/levels.txt";

	private static SaveData data;
	private static List<Level> levels;

	/** One level of the file. rows[0] is the top row. */
	private static final class Level {
		String title = "";
		String description = "";
		boolean dark = false;
		int ornament = -1;
		final List<String> rows = new ArrayList<String>();
	}

	/**
	 * Called once at start: keeps the data and reads the file.
	 */
	public static void load(SaveData data) {
		LevelCatalog.data = data;
		levels = null;
		levels();
	}

	/** The levels, read on first use when load has not run. */
	private static List<Level> levels() {
		if (levels == null) {
			levels = parse(new String(com.badlogic.gdx.g.e.a(PATH).readBytes(), StandardCharsets.UTF_8));
		}
		return levels;
	}

	private static Level get(int level) {
		List<Level> all = levels();
		return level >= 1 && level <= all.size() ? all.get(level - 1) : null;
	}

	/** The level, which must exist. */
	private static Level level(int level) {
		Level l = get(level);
		if (l == null) {
			throw new IllegalArgumentException("no level " + level);
		}
		return l;
	}

	public static String getTitle(int level) {
		Level l = get(level);
		return l != null ? l.title : "";
	}

	public static String getDescription(int level) {
		Level l = get(level);
		return l != null ? l.description : "";
	}

	/** Stars won on the level; 0 for a level only unlocked (stored as -1). */
	public static int getStars(int level) {
		int stars = data != null ? data.getStars(level) : 0;
		return stars < 0 ? 0 : stars;
	}

	public static boolean isUnlocked(int level) {
		return level >= 1 && level <= count() && data != null && data.isLevelUnlocked(level);
	}

	public static int count() {
		return levels().size();
	}

	/** The grid rows of a level, top row first, each WIDTH characters. */
	public static String[] getRows(int level) {
		return level(level).rows.toArray(new String[HEIGHT]);
	}

	public static boolean isDark(int level) {
		return level(level).dark;
	}

	/** Ornament index of the level, -1 for none. */
	public static int getOrnament(int level) {
		return level(level).ornament;
	}

	private static List<Level> parse(String text) {
		List<Level> result = new ArrayList<Level>();
		Level current = null;
		for (String raw : text.split("\n")) {
			String line = raw.replace("\r", "");
			if (line.trim().isEmpty() || line.startsWith(";")) {
				continue;
			}
			if (line.startsWith("level ")) {
				if (Integer.parseInt(line.substring(6).trim()) != result.size() + 1) {
					throw new IllegalArgumentException("levels out of order at: " + line);
				}
				current = new Level();
				result.add(current);
			} else if (current == null) {
				throw new IllegalArgumentException("no level before: " + line);
			} else if (line.startsWith("title ")) {
				current.title = line.substring(6).trim();
			} else if (line.startsWith("text ")) {
				current.description = line.substring(5).trim();
			} else if (line.startsWith("dark ")) {
				current.dark = Integer.parseInt(line.substring(5).trim()) != 0;
			} else if (line.startsWith("ornament ")) {
				current.ornament = Integer.parseInt(line.substring(9).trim());
			} else {
				String row = line.trim();
				if (row.length() != WIDTH || current.rows.size() >= HEIGHT) {
					throw new IllegalArgumentException("level " + result.size() + ": bad grid row: " + line);
				}
				current.rows.add(row);
			}
		}
		for (int i = 0; i < result.size(); i++) {
			if (result.get(i).rows.size() != HEIGHT) {
				throw new IllegalArgumentException("level " + (i + 1) + ": " + HEIGHT + " grid rows expected");
			}
		}
		return result;
	}
}
