package com.belmevel.assets;

/**
 * The game as the activity sees it: it answers the activity's ad points, such as the back key.
 */
public interface AdEngine {
	/**
	 * 200 lets the activity ask for a second back press, 201 keeps the game, 202 leaves it.
	 */
	int handleAdPoint(AdPoint point);
}
