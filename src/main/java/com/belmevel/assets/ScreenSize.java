package com.belmevel.assets;

/**
 * The art's size, which the screens draw in, and the level's debug switches.
 */
public final class ScreenSize {
	public static int width = 800;
	public static int height = 480;
	public static boolean debugMode = false;
	public static boolean showFace = true;
	public static boolean showNextFace = true;
	public static boolean singleStep = false;
	public static int stepCount = 0;
}
