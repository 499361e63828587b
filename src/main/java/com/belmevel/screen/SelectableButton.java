/*
 * A 96 by 96 button that first draws its background, then an inner icon. It swaps to the selected
 * icon when the given id equals its frame.
 */
package com.belmevel.screen;

import com.belmevel.f.ButtonType;

public final class SelectableButton extends Button {
   private final com.badlogic.gdx.graphics.g2d.b normalImage;
   private final com.badlogic.gdx.graphics.g2d.b selectedImage;
   private final float offsetX;
   private final float offsetY;
   private final float drawWidth;
   private final float drawHeight;

   public SelectableButton(float x, float y, com.badlogic.gdx.graphics.g2d.b upImage, com.badlogic.gdx.graphics.g2d.b downImage, com.badlogic.gdx.graphics.g2d.b normalImage, com.badlogic.gdx.graphics.g2d.b selectedImage, float offsetY) {
      super(x, y, 96.0F, 96.0F, upImage, downImage, null, ButtonType.Null);
      this.normalImage = normalImage;
      this.selectedImage = selectedImage;
      // 9.6 centres the 76.8-wide icon inside the 96-wide button: (96 - 76.8) / 2.
      this.offsetX = 9.599998F;
      // The vertical offset comes from the caller; LevelScreen's pause button passes 4.5.
      this.offsetY = offsetY;
      this.drawWidth = 76.8F;
      this.drawHeight = 76.8F;
   }

   @Override
   public final void draw(com.badlogic.gdx.graphics.g2d.a_2 batch, int selectedId) {
      this.drawBackground(batch, selectedId);
      if(selectedId == this.frame) {
         batch.a(this.selectedImage, this.offsetX + this.left, this.offsetY + this.top, this.drawWidth, this.drawHeight);
      } else {
         batch.a(this.normalImage, this.offsetX + this.left, this.offsetY + this.top, this.drawWidth, this.drawHeight);
      }

   }
}
