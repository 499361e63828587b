package com.belmevel.level;

/**
 * Told when the level is won: onCellUpdate(next level, won level, power modules taken). On the
 * last level both levels are the won one.
 */
public interface CellListener {
   void onCellUpdate(int cell, int otherCell, int value);
}
