package com.belmevel.level;

/**
 * Told when the level is won: onLevelWon(next level, won level, power modules taken). On the
 * last level both levels are the won one.
 */
public interface CellListener {
   void onLevelWon(int nextLevel, int wonLevel, int stars);
}
