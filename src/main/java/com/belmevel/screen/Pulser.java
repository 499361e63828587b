/*
 * Makes a pulsing alpha: each update moves it by 0.035, snapping to 1.0 once it reaches 0.8 and to
 * 0.0 once it falls to 0.2.
 */
package com.belmevel.screen;

public final class Pulser {
   public float alpha = 0.0F;
   private boolean rising = true;

   public final void update() {
      if(this.rising) {
         this.alpha += 0.035F;
         if(this.alpha >= 0.8F) {
            this.alpha = 1.0F;
            this.rising = false;
         }
      } else {
         this.alpha -= 0.035F;
         if(this.alpha <= 0.2F) {
            this.alpha = 0.0F;
            this.rising = true;
         }
      }

   }
}
