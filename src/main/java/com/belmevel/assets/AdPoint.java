package com.belmevel.assets;

/**
 * Points at which the activity hands an event to the game.
 */
public enum AdPoint {
	AppEscape;
}
