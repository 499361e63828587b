/*
 * Draws a dialog panel over another screen and closes it when the close button is tapped or key 6
 * is pressed. The wrapped screen renders first; its tween is restarted in the constructor and
 * advanced on every input frame, so it keeps animating beneath the panel. Closing calls
 * pushWrapped and sets done, which subclasses read through isDone. The panel's size and position
 * are fixed at construction from the dialog image and defaultHeight.
 */
package com.belmevel.screen;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.belmevel.assets.ScreenSize;
import com.belmevel.assets.SoundManager;
import com.belmevel.assets.Textures;
import com.belmevel.e.TouchGestureHandler;
import com.belmevel.f.ButtonType;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public abstract class OverlayScreen extends DelegatingScreen {
   /**
    * When false, the panel image is skipped and only the wrapped screen and the buttons are drawn.
    */
   private final boolean drawBackground;
   /**
    * Controls three things: which panel image is used, whether a close button exists, and whether
    * key 6 closes the overlay.
    */
   private final boolean withButton;
   private final float panelX;
   private final float panelY;
   private final float panelWidth;
   private final float panelHeight;
   private final com.badlogic.gdx.graphics.g2d.b panelImage;
   private final OrthographicCamera touchCamera = new OrthographicCamera();
   private final List buttons = new LinkedList();
   private boolean done = false;

   protected OverlayScreen(boolean withButton, boolean drawBackground, BaseScreen screen) {
      super(screen);
      screen.restartTween();
      this.withButton = withButton;
      this.drawBackground = drawBackground;
      this.touchCamera.position.set(-ScreenSize.width / 2, -ScreenSize.height / 2, 0.0F);
      this.touchCamera.setToOrtho(false, ScreenSize.width, ScreenSize.height);
      this.touchCamera.update();
      this.panelWidth = Textures.m_btxUiDialog.a();
      this.panelHeight = this.defaultHeight();
      this.panelX = centerX();
      // With a screen height of 480 and the default height of 324, this gives (480 - 324) / 2 + 20
      // = 98, which is 20 above centred.
      this.panelY = this.computeTopY();
      this.panelImage = withButton ? Textures.m_btxUiDialog : Textures.m_btxUiDialogCompact;
      if(withButton) {
         float closeWidth = Textures.m_btxUiDotA.a();
         float closeHeight = Textures.m_btxUiDotB.b();
         // Places the close button at the panel's top right, 28.5 in from the right edge and flush
         // with the top.
         Button closeButton = new Button(this.panelX + this.panelWidth - closeWidth - 28.5F, this.panelY + this.panelHeight - closeHeight, closeWidth, closeHeight, Textures.m_btxUiDotA, Textures.m_btxUiDotB, null, ButtonType.Null);
         closeButton.setFrame(100);
         // The touch cell is twice the size of the close image in each direction.
         closeButton.setCellWidth((int)(closeWidth * 2.0F));
         closeButton.setCellHeight((int)(closeHeight * 2.0F));
         this.buttons.add(closeButton);
      }

   }

   protected static float centerX() {
      // Centres the dialog image horizontally; for example, a screen 800 wide and a dialog 600
      // wide give 100.
      return (ScreenSize.width - Textures.m_btxUiDialog.a()) / 2.0F;
   }

   @Override
   public void render() {
      this.wrapped.render();
      this.batch.a(this.projectionMatrix);
      this.batch.a();
      if(this.drawBackground) {
         this.batch.a(this.panelImage, this.panelX, this.panelY, this.panelWidth, this.panelHeight);
      }

      Iterator iterator = this.buttons.iterator();

      while(iterator.hasNext()) {
         Button button = (Button)iterator.next();
         button.draw(this.batch, this.selector != null?this.selector.getId():0);
      }

      this.batch.b();
   }

   protected final void applyTouch(int screenX, int screenY) {
      this.touchPoint.set(screenX, screenY, 0.0F);
      this.touchCamera.unproject(this.touchPoint);
   }

   @Override
   public void handleInput(TouchGestureHandler input) {
      this.wrapped.advanceTween();
      // Unlike LevelScreen, these buttons react while the finger is down, at the anchor position,
      // rather than on release.
      if(input.isTouching()) {
         this.applyTouch(input.anchorX, input.anchorY);
         Iterator iterator = this.buttons.iterator();

         while(iterator.hasNext()) {
            Button button = (Button)iterator.next();
            if(button.hitTest(this.touchPoint.a, this.touchPoint.b)) {
               switch(button.getFrame()) {
               case 100:
                  SoundManager.playClick();
                  // Returning at once keeps other buttons and key 6 from acting in the same frame.
                  this.pushWrapped();
                  this.done = true;
                  return;
               default:
                  break;
               }
            }
         }
      }

      // Key 6 pressed this frame closes the overlay as well.
      if(this.withButton && !input.keyDownLast[6] && input.keyDown[6]) {
         this.pushWrapped();
         this.done = true;
      }

   }

   /**
    * Subclasses may override this. computeTopY reads it as well, so the panel stays vertically
    * placed for any height.
    */
   protected float defaultHeight() {
      return 324.0F;
   }

   protected final float computeTopY() {
      return (ScreenSize.height - this.defaultHeight()) / 2.0F + 20.0F;
   }

   protected final boolean isDone() {
      return this.done;
   }
}
