/*
 * A 100-wide level button that draws up to three star icons along its top edge, using the
 * highlighted up image when asked.
 */
package com.belmevel.screen;

import com.belmevel.assets.Textures;

public final class StarButton extends Button {
   private int starCount = 3;

   public StarButton(float x, float y, float height, int id, String label, boolean highlighted) {
      super(x, y, 100.0F, height, highlighted?Textures.m_btxUiFrameStack[1]:Textures.m_btxUiFrameStack[0], Textures.m_btxUiFrameStack[2], Textures.m_btxUiFrameB, label);
      this.setFrame(id);
      // Stars start at zero, so none appear until setStarCount is called.
      this.starCount = 0;
   }

   public final void setStarCount(int starCount) {
      this.starCount = starCount;
   }

   @Override
   public final void draw(com.badlogic.gdx.graphics.g2d.a_2 batch, int selectedId) {
      super.draw(batch, selectedId);
      // Counts above three draw only three. Stars sit 14.5 apart, so two stars land at left + 12.7
      // and left + 27.2.
      int count = Math.min(this.starCount, 3);

      for(int index = 0; index < count; ++index) {
         float starX = this.left + 12.7F + index * 14.5F;
         float starY = this.top - 5.3F;
         batch.a(Textures.m_btxUiIconSetA[0], starX, starY, 32.0F, 32.0F);
      }

   }
}
