package com.belmevel.screen;

/**
 * The main menu's one-shot startup choice, resolved on the first show.
 */
enum ScreenState {
  PreState,
  RatingState,
  ShowInitAdState,
  NormalState;
}
