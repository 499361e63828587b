/*
 * Runs LevelLogic on the real levels file without the activity. setUp points g.e at the app's
 * assets so Textures can load, start builds a level whose win callback fills won and whose HUD
 * calls are logged as strings in hud, and frame hands the one TouchGestureHandler to handleInput.
 * Tests count frames through frame and until and check the agent's cell, its faces and the level
 * state at exact frame indices.
 */
package com.belmevel.level;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.belmevel.assets.LevelCatalog;
import com.belmevel.assets.ScreenSize;
import com.belmevel.assets.Textures;
import com.belmevel.e.TouchGestureHandler;
import com.belmevel.screen.HudListener;
import com.belmevel.screen.PieceType;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The level's rules on the real levels file, one frame per handleInput (a step every 10 frames):
 * level 1 (walk, turn, exit), 2 (a robot), 3 (emitter and camera), 4 (box), and the last level.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelLogicTest {
   /**
    * Key slots as keyCodesSetTheirSlots maps them: 0 up, 1 down, 3 right (slot 2, used bare in the
    * last plan, is left); 13 and 14 are the emitter and box slots.
    */
   private static final int UP = 0, DOWN = 1, RIGHT = 3, EMITTER = 13, BOX = 14;
   private final List<String> hud = new ArrayList<String>();
   /**
    * The three ints the win callback passes, in order next, done and modules.
    */
   private final int[] won = new int[3];
   private final TouchGestureHandler input = new TouchGestureHandler();
   private LevelLogic level;
   private int frame;

   @Before
   public void setUp() {
      g.e = new Files() {
         @Override
         public FileHandle a(String path) {
            return new FileHandle(path, RuntimeEnvironment.getApplication().getAssets());
         }

         @Override
         public FileHandle b(String path) {
            return this.a(path);
         }
      };
      // Textures are static, so they load once per JVM; this one field serves as the marker.
      if(Textures.m_btxTexTileGrid == null) {
         Textures.loadAll();
      }
      // Reset here and in tearDown, since singleStepMovesOncePerCount sets these statics and they
      // would hold every later level's steps back.
      ScreenSize.singleStep = false;
      ScreenSize.stepCount = 0;
   }

   @After
   public void tearDown() {
      ScreenSize.singleStep = false;
      ScreenSize.stepCount = 0;
   }

   private void start(int number) {
      this.level = LevelLogic.create(number, (next, done, modules) -> {
         this.won[0] = next;
         this.won[1] = done;
         this.won[2] = modules;
      }, new HudListener() {
         @Override
         public void setCounterText(int count) {
            hud.add("count " + count);
         }

         @Override
         public void showPiece(PieceType piece) {
            hud.add("show " + piece);
         }

         @Override
         public void setPieceVisible(PieceType piece, boolean hidden) {
            hud.add(piece + " " + hidden);
         }
      });
      this.frame = 0;
   }

   /** One frame with key slot held (direction) or newly down (13, 14); -1 for none. */
   private void frame(int slot) {
      // Copying keyDown into keyDownLast first makes a slot still held from the frame before read
      // as held, and markKeyDown then makes the given slot read as newly down.
      System.arraycopy(this.input.keyDown, 0, this.input.keyDownLast, 0, 64);
      if(slot >= 0) {
         this.input.markKeyDown(slot);
      }
      this.level.handleInput(this.input);
      // Direction slots (below 6) are let go after their frame, so a direction acts as a one-frame
      // press; slots 13 and 14 stay down and so read as held, not new, in the next frame.
      if(slot >= 0 && slot < 6) {
         this.input.keyDown[slot] = false;
      }
      this.frame++;
   }

   private void until(int last) {
      // Runs frames until the index reaches last: from a fresh start, until(9) runs indices 0 to
      // 8, so the next frame(-1) is the tenth, the one that steps.
      while(this.frame < last) {
         this.frame(-1);
      }
   }

   private void assertAgent(int x, int y) {
      // Compared as one string so a failure shows both coordinates.
      assertEquals(x + "," + y, this.level.agentX() + "," + this.level.agentY());
   }

   @Test
   public void walksTurnsWhereOpenAndWins() {
      this.start(1);
      assertEquals(1, LevelLogic.levelCount());
      assertEquals(1, this.level.currentLevel());
      this.until(9);
      assertAgent(1, 10);
      this.frame(-1);
      assertAgent(2, 10);
      assertTrue(this.hud.contains("count 1"));
      // Down is queued at once but the cells below are wall until x = 10.
      this.frame(DOWN);
      assertEquals(1, this.level.face.nextFaceIndex);
      this.until(99);
      assertAgent(10, 10);
      assertEquals(3, this.level.face.faceIndex);
      this.frame(-1);
      assertAgent(10, 9);
      assertEquals(1, this.level.face.faceIndex);
      assertEquals(-1, this.level.face.nextFaceIndex);
      this.until(119);
      assertEquals(LevelState.LevelRunning, this.level.state);
      this.frame(-1);
      assertEquals(LevelState.LevelWin, this.level.state);
      // At level 1 the win reports next level 2, done level 1 and 3 for modules.
      assertArrayEquals(new int[]{2, 1, 3}, this.won);
   }

   @Test
   public void wallsStopAndPauseHolds() {
      this.start(1);
      // By index 300 the agent has stood at (10,10) for many steps: a wall stops the walk without
      // losing the level.
      this.until(300);
      assertAgent(10, 10);
      assertEquals(3, this.level.face.faceIndex);
      assertEquals(LevelState.LevelRunning, this.level.state);
      // Paused, nothing moves; release drops the queued face; dispose leaves it able to resume.
      this.level.pause();
      this.frame(DOWN);
      this.level.release();
      assertEquals(-1, this.level.face.nextFaceIndex);
      this.level.dispose();
      this.until(400);
      assertAgent(10, 10);
      this.level.resume();
      this.frame(DOWN);
      this.until(410);
      assertAgent(10, 9);
      a_2 batch = new a_2();
      // Cleared first so the count is this render call's draws alone.
      a_2.frameDraws.clear();
      this.level.render(batch);
      assertTrue(a_2.frameDraws.size() > 240);
      batch.a();
      batch.b();
   }

   @Test
   public void robotSightLosesAndTurningEscapes() {
      this.start(2);
      this.until(109);
      assertEquals(LevelState.LevelRunning, this.level.state);
      this.frame(-1);
      // Robot sight at index 109 starts LevelLosing, which lasts 90 frames before LevelLose at
      // index 199.
      assertEquals(LevelState.LevelLosing, this.level.state);
      this.until(199);
      assertEquals(LevelState.LevelLosing, this.level.state);
      this.frame(-1);
      assertEquals(LevelState.LevelLose, this.level.state);
      this.start(2);
      this.frame(DOWN);
      this.until(90);
      assertEquals(LevelState.LevelWin, this.level.state);
      assertArrayEquals(new int[]{3, 2, 3}, this.won);
   }

   @Test
   public void emitterStunsTheCameraForSixteenSeconds() {
      this.start(3);
      this.frame(UP);
      this.until(10);
      assertTrue(this.hud.contains("show Emitter"));
      this.until(100);
      // Reached by turning up in the first frame; at (8,5) the emitter stuns the one camera in
      // range and starts one effect.
      assertAgent(8, 5);
      this.frame(EMITTER);
      assertEquals(1, this.level.stunnedCount());
      assertEquals(1, this.level.effectCount());
      assertTrue(this.hud.contains("Emitter true"));
      this.frame(RIGHT);
      this.until(200);
      assertEquals(LevelState.LevelWin, this.level.state);
      // Without the emitter the camera sees the agent under it.
      this.start(3);
      this.frame(UP);
      this.until(120);
      this.frame(RIGHT);
      this.until(150);
      // Turning right at index 120 with no emitter brings the agent under the camera, and the loss
      // starts by index 149.
      assertEquals(LevelState.LevelLosing, this.level.state);
   }

   @Test
   public void emitterIsReadyAgainAfterSixteenSeconds() {
      this.start(3);
      this.until(10);
      this.frame(EMITTER);
      // Used at index 10 with no camera in range: it still goes on cooldown.
      assertEquals(0, this.level.stunnedCount());
      this.until(969);
      assertFalse(this.hud.contains("Emitter false"));
      this.frame(-1);
      // The emitter is shown ready again at index 969, 960 frames counting from its use at index
      // 10, the sixteen seconds of the name at 60 frames a second.
      assertTrue(this.hud.contains("Emitter false"));
      this.hud.clear();
      this.frame(EMITTER);
      assertTrue(this.hud.contains("Emitter true"));
   }

   @Test
   public void boxHidesTheAgent() {
      this.start(4);
      // Without the box, level 4 is lost by index 79.
      this.until(80);
      assertEquals(LevelState.LevelLosing, this.level.state);
      this.start(4);
      this.until(10);
      assertTrue(this.hud.contains("show Box"));
      this.frame(BOX);
      assertTrue(this.level.isHidden());
      assertTrue(this.hud.contains("Box true"));
      this.until(170);
      assertEquals(LevelState.LevelWin, this.level.state);
   }

   @Test
   public void singleStepMovesOncePerCount() {
      ScreenSize.singleStep = true;
      this.start(1);
      // With singleStep on, no step happens by index 50 despite the 10-frame period.
      this.until(50);
      assertAgent(1, 10);
      ScreenSize.stepCount++;
      this.frame(-1);
      assertAgent(2, 10);
      this.until(80);
      assertAgent(2, 10);
      // Each count allows one step: +1 gives one step (1 to 2), +2 gives two (2 to 4), with no
      // steps in between.
      ScreenSize.stepCount += 2;
      this.until(90);
      assertAgent(4, 10);
   }

   @Test
   public void lastLevelCompletes() {
      int last = LevelCatalog.count();
      assertEquals(22, last);
      this.start(last);
      // Found by search: {step, key}, each key given in the frame after the step before.
      int[][] plan = {{6, EMITTER}, {7, 2}, {13, DOWN}, {21, UP}, {27, RIGHT}, {42, DOWN}, {45, UP}, {48, 2}, {55, DOWN}};
      for(int[] move : plan) {
         // The key goes in at index 10 × (step − 1): {6, EMITTER} runs indices 0 to 49, then uses
         // the emitter at index 50.
         this.until(10 * (move[0] - 1));
         this.frame(move[1]);
      }
      this.until(570);
      assertEquals(LevelState.LevelComplete, this.level.state);
      // At the last level the state is LevelComplete rather than LevelWin, and next equals done:
      // 22, 22, 3.
      assertArrayEquals(new int[]{22, 22, 3}, this.won);
   }
}
