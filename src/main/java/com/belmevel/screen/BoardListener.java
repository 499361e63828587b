package com.belmevel.screen;

import com.belmevel.level.CellListener;

/**
 * Applies a won level, as the level reports it, to the save data.
 */
final class BoardListener implements CellListener {
   final LevelScreen screen;

   BoardListener(LevelScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void onLevelWon(int nextLevel, int wonLevel, int stars) {
      // The next level becomes current and unlocked before the won level is stored with its stars.
      this.screen.saveData.setCurrentLevel(nextLevel);
      this.screen.saveData.unlockLevel(nextLevel);
      this.screen.saveData.setPreviousLevel(wonLevel);
      this.screen.saveData.recordStars(wonLevel, stars);
   }
}
