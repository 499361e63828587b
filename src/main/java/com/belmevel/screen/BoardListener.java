package com.belmevel.screen;

import com.belmevel.level.CellListener;

/**
 * Applies a cell update from the level to the board.
 */
final class BoardListener implements CellListener {
   final LevelScreen screen;

   BoardListener(LevelScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void onCellUpdate(int cell, int otherCell, int value) {
      // The source cell is reset and marked before the target cell is opened and given the value.
      this.screen.board.resetCell(cell);
      this.screen.board.markCell(cell);
      this.screen.board.openCell(otherCell);
      this.screen.board.setCell(otherCell, value);
   }
}
