package com.belmevel.assets;

/**
 * Screens a screen can navigate to.
 */
public enum Route {
	ToMainMenuScreen,
	ToLevelPickerScreen,
	ToThisLevel;
}
