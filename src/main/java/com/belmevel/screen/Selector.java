package com.belmevel.screen;

/**
 * Names the button a screen highlights.
 */
public interface Selector {
	int getId();
}
