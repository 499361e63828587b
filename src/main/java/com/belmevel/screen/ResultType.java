package com.belmevel.screen;

/**
 * How a level ended: won, lost, or the last level won.
 */
enum ResultType {
	Win,
	Lose,
	FinalWin;
}
