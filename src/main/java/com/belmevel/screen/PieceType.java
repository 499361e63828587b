/*
 * The three pieces whose HUD buttons LevelScreen shows and labels.
 */
package com.belmevel.screen;

public enum PieceType {
   Emitter,
   NightGlass,
   Box;
}
