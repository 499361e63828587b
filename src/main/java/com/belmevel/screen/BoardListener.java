package com.belmevel.screen;

import com.belmevel.level.CellListener;

/**
 * Applies a won level, reported by the level as a cell update, to the save data.
 */
final class BoardListener implements CellListener {
   final LevelScreen screen;

   BoardListener(LevelScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void onCellUpdate(int cell, int otherCell, int value) {
      // The next level becomes current and unlocked before the won level is stored with its stars.
      this.screen.board.setCurrentLevel(cell);
      this.screen.board.lockLevel(cell);
      this.screen.board.setPreviousLevel(otherCell);
      this.screen.board.recordStars(otherCell, value);
   }
}
