package com.belmevel.assets;

/**
 * One music track each; Theme1 also plays in the menus.
 */
public enum Theme {
	Theme1,
	Theme2,
	Theme3;
}
