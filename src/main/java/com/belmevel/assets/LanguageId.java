package com.belmevel.assets;

/**
 * The language the labels are drawn in, taken from the device locale at start.
 */
public enum LanguageId {
	Chinese,
	English;

	public static LanguageId current = English;

	/**
	 * The total of stars from which the main menu asks for a rating.
	 */
	public static int ratingThreshold = 3;
}
