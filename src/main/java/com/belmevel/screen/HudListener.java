/*
 * Callbacks that let the level update the HUD's counter and piece buttons.
 */
package com.belmevel.screen;

public interface HudListener {
   void setCounterText(int count);

   void showPiece(PieceType piece);

   void setPieceVisible(PieceType piece, boolean hidden);
}
