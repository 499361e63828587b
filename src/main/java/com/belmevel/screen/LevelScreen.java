/*
 * Runs one level as a screen. It builds the level logic, handles its own HUD buttons, then passes
 * each frame's input to the level, and it draws the level beneath a HUD made of a side bar, a
 * pause button, three piece buttons, a counter and a level label. The level is created with a
 * BoardListener, which writes wins to saveData, and with this screen as its HudListener, so
 * counter and piece-button changes arrive through setCounterText, showPiece and setPieceVisible.
 * The pause and result screens pause the level before they are built, and show resumes it. Button
 * frames 100 to 103 link each HUD button to its case in handleInput and in the piece mappings.
 */
package com.belmevel.screen;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.belmevel.assets.AdController;
import com.belmevel.assets.AdPoint;
import com.belmevel.assets.GameHost;
import com.belmevel.assets.ScreenSize;
import com.belmevel.assets.Textures;
import com.belmevel.assets.Theme;
import com.belmevel.assets.ThemeManager;
import com.belmevel.d.SaveData;
import com.belmevel.e.TouchGestureHandler;
import com.belmevel.e.TouchPoint;
import com.belmevel.level.LevelLogic;
import com.belmevel.level.LevelState;
import com.belmevel.model.face.FaceNames;
import com.belmevel.f.ButtonType;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class LevelScreen extends BaseScreen implements HudListener {
   /**
    * Distance from the right screen edge at which render draws the side bar. It is set once from
    * the side bar texture's value minus 7.
    */
   private final float hudOffset;
   private final String levelLabel;
   protected final OrthographicCamera hudCamera = new OrthographicCamera();
   private final Pulser pulse = new Pulser();
   /**
    * HUD buttons in creation order: pause (frame 100), emitter (101), night glass (102) and box
    * (103). Both render and handleInput walk this list.
    */
   private final List buttons = new LinkedList();
   final SaveData saveData;
   private final GameHost game;
   public final LevelLogic level;
   private final TouchPoint touchPoint2 = new TouchPoint();
   /**
    * Last value given to setCounterText, stored already formatted so render does no formatting
    * each frame.
    */
   private String counterText = "0";

   public LevelScreen(GameHost game, int levelNumber, SaveData saveData) {
      this.game = game;
      // Two-digit zero-padded label: level 7 gives "LV.07" and level 12 gives "LV.12".
      this.levelLabel = String.format("LV.%02d", levelNumber);
      com.badlogic.gdx.g.d.a(AdController.input);
      this.saveData = saveData;
      // The level reports wins to BoardListener, which writes them to saveData, and reports HUD
      // changes back to this screen.
      this.level = LevelLogic.create(levelNumber, new BoardListener(this), this);
      this.projectionMatrix.a(0.0F, 0.0F, ScreenSize.width, ScreenSize.height);
      this.hudCamera.position.set(-ScreenSize.width / 2, -ScreenSize.height / 2, 0.0F);
      this.hudCamera.setToOrtho(false, ScreenSize.width, ScreenSize.height);
      this.hudCamera.update();
      // With a screen width of 800, the pause button sits at x = 7 + 800 - 96 = 711, near the top
      // right corner.
      float pauseX = 7.0F + (ScreenSize.width - 96.0F);
      float pauseY = 18.0F + (ScreenSize.height - 96.0F);
      SelectableButton pauseButton = new SelectableButton(pauseX, pauseY, Textures.m_btxUiCoinA, Textures.m_btxUiCoinB, Textures.m_btxUiSquareLargeA, Textures.m_btxUiSquareLargeB, 4.5F);
      pauseButton.setCellWidth(76);
      pauseButton.setCellHeight(76);
      // handleInput matches frame 100 to open the pause screen, and SelectableButton compares it
      // with the selector id to pick its selected image.
      pauseButton.setFrame(100);
      this.buttons.add(pauseButton);
      // The three piece buttons stack down the right edge. With a height of 480 their y values are
      // 320, 223.5 and 123, and each stays hidden until showPiece reveals it.
      float emitterY = ScreenSize.height - 160;
      float emitterX = ScreenSize.width - 64.0F - 6.5F;
      Button emitterButton = new Button(emitterX, emitterY, 64.0F, 64.0F, Textures.m_btxUiCardSmall, Textures.m_btxUiCardSmall, Textures.m_btxUiCardSmall, ButtonType.Null);
      emitterButton.setCellWidth(59);
      emitterButton.setCellHeight(59);
      emitterButton.setFrame(101);
      emitterButton.setVisible(false);
      this.buttons.add(emitterButton);
      float nightGlassX = ScreenSize.width - 64.0F - 6.5F;
      float nightGlassY = emitterY - 64.0F - 32.5F;
      Button nightGlassButton = new Button(nightGlassX, nightGlassY, 64.0F, 64.0F, Textures.m_btxUiHudIcon, Textures.m_btxUiHudIcon, Textures.m_btxUiHudIcon, ButtonType.Null);
      nightGlassButton.setCellWidth(59);
      nightGlassButton.setCellHeight(59);
      nightGlassButton.setFrame(102);
      nightGlassButton.setVisible(false);
      this.buttons.add(nightGlassButton);
      float boxX = ScreenSize.width - 64.0F - 6.5F - 2.0F;
      float boxY = emitterY - 128.0F - 65.0F - 4.0F;
      Button boxButton = new Button(boxX, boxY, 64.0F, 64.0F, Textures.m_btxUiCardTall, Textures.m_btxUiCardTall, Textures.m_btxUiCardTallB, ButtonType.Null, 1.0F, 1.0F);
      boxButton.setCellWidth(59);
      boxButton.setCellHeight(59);
      boxButton.setFrame(103);
      boxButton.setVisible(false);
      this.buttons.add(boxButton);
      this.hudOffset = Textures.m_btxUiSideBar.a() - 7;
   }

   /**
    * The level is paused here so it stays stopped while the result screen is up; show resumes it
    * when this screen is shown again.
    */
   private BaseScreen newResultScreen(int levelNumber, ResultType result) {
      this.level.pause();
      return new ResultScreen(this.game, result, levelNumber, this);
   }

   private final BaseScreen newPauseScreen() {
      this.level.pause();
      return new PauseScreen(this.game, this);
   }

   @Override
   public final int onAppEscape(AdPoint point) {
      // Only AppEscape opens the pause screen. It falls through to the default, so every point
      // value returns 201.
      switch(point) {
      case AppEscape:
         this.pushScreen(this.newPauseScreen());
      default:
         return 201;
      }
   }

   @Override
   public final void render() {
      // Drawing order matters: the level comes first, then the pulsing overlay while losing, then
      // the HUD on top of both.
      this.level.render(this.batch);
      if(LevelState.LevelLosing == this.level.state) {
         // While the level is losing, the full-screen transition image is tinted with the pulse
         // alpha, which handleInput advances once per frame in that state.
         this.batch.a(1.0F, 1.0F, 1.0F, this.pulse.alpha);
         this.batch.a(this.projectionMatrix);
         this.batch.a();
         this.batch.a(Textures.m_btxTransitionFull, 0.0F, 0.0F, ScreenSize.width, ScreenSize.height);
         this.batch.b();
      }

      // The HUD is tinted with this screen's tween colour, which handleInput advances each frame.
      this.batch.a(this.tweenColor());
      this.batch.a();
      this.batch.a(this.projectionMatrix);
      this.batch.a(Textures.m_btxUiSideBar, ScreenSize.width - this.hudOffset, 0.0F);
      Iterator iterator = this.buttons.iterator();

      while(iterator.hasNext()) {
         Button button = (Button)iterator.next();
         // Buttons receive the selector id, or 0 when there is no selector, so a button with a
         // frame from 100 to 103 shows as selected only while a selector carries its frame.
         button.draw(this.batch, this.selector != null?this.selector.getId():0);
      }

      float iconY = ScreenSize.height - 32.0F - 3.0F;
      this.batch.a(Textures.m_btxUiIconSmallB, 11.0F, iconY, 32.0F, 32.0F);
      this.batch.a(Textures.m_btxUiIconSmallA, 37.0F, iconY + -3.0F, 32.0F, 32.0F);
      TextRenderer.drawText(this.batch, this.counterText, 64.0F, iconY - 2.0F);
      float labelY = ScreenSize.height - 36.7F;
      TextRenderer.drawText(this.batch, this.levelLabel, 125.0F, labelY);
      this.batch.b();
      // Debug text is drawn only while the level runs, between saveParams and restoreParams around
      // the margin and speed changes.
      if(LevelState.LevelRunning == this.level.state) {
         // Each debug line lands 20 pixels lower than the one before. The first one is already 30
         // below the top, because the step comes before each line.
         int lineY = ScreenSize.height - 10;
         this.saveParams();
         this.setWideMargin();
         this.setUnitSpeed();
         this.batch.a();
         if(ScreenSize.debugMode) {
            lineY -= 20;
            TextRenderer.drawText(this.batch, "Debug On", 10.0F, lineY);
            if(this.level.face != null) {
               if(ScreenSize.showFace) {
                  lineY -= 20;
                  TextRenderer.drawText(this.batch, String.format("Face %s", FaceNames.names[this.level.face.faceIndex]), 10.0F, lineY);
               }

               if(ScreenSize.showNextFace) {
                  String nextFaceName;
                  // A negative next-face index means there is no next face, so "None" is shown
                  // instead of indexing the names array.
                  if(this.level.face.nextFaceIndex >= 0) {
                     nextFaceName = FaceNames.names[this.level.face.nextFaceIndex];
                  } else {
                     nextFaceName = "None";
                  }

                  lineY -= 20;
                  TextRenderer.drawText(this.batch, String.format("N-Face %s", nextFaceName), 10.0F, lineY);
               }
            }

            if(ScreenSize.singleStep) {
               lineY -= 20;
               TextRenderer.drawText(this.batch, "Single Step " + ScreenSize.singleStep, 10.0F, lineY);
            }
         }

         this.batch.b();
         this.restoreParams();
      }

   }

   @Override
   public final void setCounterText(int count) {
      // Stores the count as decimal text; for example, 42 becomes "42".
      this.counterText = String.format("%d", count);
   }

   @Override
   public final void show(AdController controller) {
      super.show(controller);
      // Resumes the level that newPauseScreen or newResultScreen paused, and keeps ads hidden
      // while the level is on screen.
      this.level.resume();
      this.game.setAdsVisible(false);
   }

   @Override
   public final void handleInput(TouchGestureHandler input) {
      boolean consumed = false;
      this.advanceTween();
      // A key acts only on the frame it goes from up to down, because keyDownLast holds the
      // previous frame, so holding a key toggles just once.
      if(!input.keyDownLast[11] && input.keyDown[11]) {
         ScreenSize.debugMode = !ScreenSize.debugMode;
      }

      // Keys 9 and 10 act only in debug mode: 9 toggles single step, and each press of 10 adds one
      // to the step count.
      if(ScreenSize.debugMode) {
         if(!input.keyDownLast[9] && input.keyDown[9]) {
            ScreenSize.singleStep = !ScreenSize.singleStep;
         }

         if(!input.keyDownLast[10] && input.keyDown[10]) {
            ScreenSize.stepCount++;
         }
      }

      if(LevelState.LevelRunning == this.level.state) {
         // Key 6 opens the pause screen and returns before the level sees this frame's input.
         if(!input.keyDownLast[6] && input.keyDown[6]) {
            this.pushScreen(this.newPauseScreen());
            return;
         }

         int releaseX = input.getReleaseX();
         int releaseY = input.getReleaseY();
         // A negative release coordinate means nothing was released this frame.
         if(releaseX >= 0 && releaseY >= 0) {
            this.touchPoint.set(releaseX, releaseY, 0.0F);
            // The release is mapped through the HUD camera into the coordinates the buttons were
            // placed in.
            this.hudCamera.unproject(this.touchPoint);
            Iterator iterator = this.buttons.iterator();

            while(iterator.hasNext()) {
               Button button = (Button)iterator.next();
               if(button.hitTest(this.touchPoint.a, this.touchPoint.b)) {
                  switch(button.getFrame()) {
                  case 100:
                     // The pause button returns at once, so no other button is tested in that
                     // frame, and takes the release so the next screen does not see it.
                     input.clearRelease();
                     this.setSelector(new ScreenButtonAction(this, button.getFrame()));
                     this.pushScreen(this.newPauseScreen());
                     return;
                  // Frame 101 turns the touch into key 13 and flags the release as consumed, so
                  // the level does not also receive it.
                  case 101:
                     input.markKeyDown(13);
                     consumed = true;
                     break;
                  // Frame 103 marks key 14 but leaves the release in place, so the level still
                  // sees the touch. Frame 102 does nothing.
                  case 103:
                     input.markKeyDown(14);
                  case 102:
                  default:
                     break;
                  }
               }
            }

            // Clearing only after the loop lets every button that was hit act first.
            if(consumed) {
               input.clearRelease();
            }
         }
      } else if(LevelState.LevelLosing == this.level.state) {
         this.pulse.update();
      }

      // The level runs after the HUD, so it sees keys 13 and 14 as marked here and no longer sees
      // a release that a button consumed.
      this.level.handleInput(input);
      // The level's state after its update picks the result screen; any other state pushes
      // nothing.
      switch(this.level.state) {
      case LevelWin:
         this.pushScreen(this.newResultScreen(this.level.currentLevel(), ResultType.Win));
         break;
      case LevelLose:
         this.pushScreen(this.newResultScreen(this.level.currentLevel(), ResultType.Lose));
         break;
      case LevelComplete:
         this.pushScreen(this.newResultScreen(this.level.currentLevel(), ResultType.FinalWin));
      }

   }

   @Override
   public final void showPiece(PieceType piece) {
      // Maps the piece to its button frame. The default of -1 matches none of the frames 100 to
      // 103, so nothing changes.
      int buttonId;
      switch(piece) {
      case Emitter:
         buttonId = 101;
         break;
      case NightGlass:
         buttonId = 102;
         break;
      case Box:
         buttonId = 103;
         break;
      default:
         buttonId = -1;
         break;
      }

      Iterator iterator = this.buttons.iterator();

      while(iterator.hasNext()) {
         Button button = (Button)iterator.next();
         if(button.getFrame() == buttonId) {
            button.setVisible(true);
            // The constructor gives each button a distinct frame, so the loop stops at the first
            // match.
            break;
         }
      }
   }

   @Override
   public final void setPieceVisible(PieceType piece, boolean hidden) {
      int buttonId;
      switch(piece) {
      case Emitter:
         buttonId = 101;
         break;
      case NightGlass:
         buttonId = 102;
         break;
      case Box:
         buttonId = 103;
         break;
      default:
         buttonId = -1;
         break;
      }

      Iterator iterator = this.buttons.iterator();

      while(iterator.hasNext()) {
         Button button = (Button)iterator.next();
         if(button.getFrame() == buttonId) {
            // The label shows when hidden is false and hides when it is true; the button's own
            // visibility is left unchanged.
            button.setShowLabel(!hidden);
            break;
         }
      }
   }

   @Override
   public final void release() {
      this.level.dispose();
      super.release();
      // After the base release, a refCount of 0 releases Theme1.
      if(this.refCount == 0) {
         ThemeManager.releaseTheme(Theme.Theme1);
      }

   }

   @Override
   protected final void onEnter() {
      // The theme follows the level count: up to 10 gives Theme1, 11 to 20 gives Theme2, and
      // anything higher gives Theme3. For example, 15 picks Theme2.
      int levelCount = LevelLogic.levelCount();
      if(levelCount <= 10) {
         ThemeManager.setTheme(Theme.Theme1);
      } else if(levelCount <= 20) {
         ThemeManager.setTheme(Theme.Theme2);
      } else {
         ThemeManager.setTheme(Theme.Theme3);
      }

   }

   /**
    * Left empty; the level is disposed in release instead.
    */
   @Override
   protected final void onDispose() {
   }

}
