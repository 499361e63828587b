package com.belmevel.level;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.math.Matrix4;
import com.belmevel.assets.Animation;
import com.belmevel.assets.LevelCatalog;
import com.belmevel.assets.ScreenSize;
import com.belmevel.assets.Textures;
import com.belmevel.e.TouchGestureHandler;
import com.belmevel.effect.Puff;
import com.belmevel.effect.Shutter;
import com.belmevel.effect.StateListener;
import com.belmevel.screen.HudListener;
import com.belmevel.screen.PieceType;
import com.belmevel.timer.CountdownTimer;
import com.belmevel.timer.TimerEventListener;
import com.belmevel.timer.TimerTickListener;
import com.belmevel.ui.data.Ornament;
import java.util.ArrayList;
import java.util.List;

/**
 * One level's play, on the grid of LevelCatalog (x to the right, y up, 6 tile units a cell). The
 * agent walks one cell a step along its face and turns where a queued face is open; robots walk
 * their row or column and cameras stay, both looking along their facing up to a wall. Taking
 * every power module opens the exit hatch; entering it wins. Being seen loses.
 */
public final class LevelLogic implements TimerTickListener, StateListener {
   /** Frames between two steps, when not in ScreenSize.singleStep mode. */
   static final int STEP_FRAMES = 10;
   /** Frames of LevelLosing before LevelLose. */
   static final int LOSING_FRAMES = 90;
   /** The emitter stuns within this many cells, counted as the larger of the x and y distances. */
   static final int EMITTER_RANGE = 3;
   /** A dark level without the night glass shows the cells within this many cells (same count). */
   static final int LIGHT_RANGE = 2;

   private static final float CELL = 6.0F;
   // Indexed by face: up, down, left, right (FaceNames).
   private static final int[] DX = {0, 0, -1, 1};
   private static final int[] DY = {1, -1, 0, 0};
   private static final int[] BACK = {1, 0, 3, 2};

   // Cells of the grid once the level is read; robots, cameras and the start are kept apart.
   private static final char WALL = '#';
   private static final char FLOOR = '.';
   private static final char EXIT = 'X';
   private static final char MODULE = 'o';
   private static final char EMITTER = 'e';
   private static final char GLASS = 'n';
   private static final char BOX = 'b';
   private static final char CAMERA = 'c';

   // Tiles of Textures.m_btxTexTileGrid, {row, column}.
   private static final int[] FLOOR_TILE = {0, 0};
   private static final int[] WALL_TILE = {0, 1};
   private static final int[] EXIT_TILE = {0, 2};
   private static final int[] MODULE_TILE = {1, 0};
   private static final int[] EMITTER_TILE = {1, 1};
   private static final int[] GLASS_TILE = {1, 2};
   private static final int[] BOX_TILE = {1, 3};

   /** The number of the level last created. */
   private static int playing = 0;

   /** A robot (walks) or a camera (stays). */
   private static final class Guard {
      final boolean robot;
      int x;
      int y;
      int face;
      boolean stunned = false;

      Guard(boolean robot, int x, int y, int face) {
         this.robot = robot;
         this.x = x;
         this.y = y;
         this.face = face;
      }
   }

   public LevelState state = LevelState.LevelRunning;
   public final Face face = new Face();

   private final List<CountdownTimer> timers = new ArrayList<CountdownTimer>();
   private final List<Guard> guards = new ArrayList<Guard>();
   private final LevelEffects effects = new LevelEffects();
   private final Matrix4 projection = new Matrix4();
   private final int level;
   private final CellListener winListener;
   private final HudListener hud;
   private final int width;
   private final int height;
   private final boolean dark;
   private final int ornamentIndex;
   private final char[][] grid;
   private final Shutter shutter;
   private final CountdownTimer emitterTimer;
   private final CountdownTimer boxTimer;
   private Ornament ornament;
   private int agentX;
   private int agentY;
   private boolean moving = false;
   private boolean hidden = false;
   private int exitX = -1;
   private int exitY = -1;
   private boolean exitOpen = false;
   private int modules = 0;
   private int modulesTaken = 0;
   private boolean hasEmitter = false;
   private boolean hasGlass = false;
   private boolean hasBox = false;
   private boolean emitterActive = false;
   private boolean boxActive = false;
   private boolean paused = false;
   private int stepFrames = 0;
   private int lastStepCount;
   private int losingFrames = 0;

   private LevelLogic(int level, CellListener winListener, HudListener hud) {
      this.level = level;
      this.winListener = winListener;
      this.hud = hud;
      String[] rows = LevelCatalog.getRows(level);
      this.height = rows.length;
      this.width = rows[0].length();
      this.dark = LevelCatalog.isDark(level);
      this.ornamentIndex = LevelCatalog.getOrnament(level);
      this.grid = new char[this.height][this.width];
      for(int y = 0; y < this.height; y++) {
         // The file's first row is the top one.
         String row = rows[this.height - 1 - y];
         for(int x = 0; x < this.width; x++) {
            this.grid[y][x] = this.readCell(row.charAt(x), x, y);
         }
      }
      if(this.face.faceIndex < 0 || this.exitX < 0) {
         throw new IllegalArgumentException("level " + level + " needs a start and an exit");
      }
      this.projection.a(0.0F, 0.0F, this.width * CELL, this.height * CELL);
      this.shutter = new Shutter(this);
      this.emitterTimer = CountdownTimer.createRepeating("emitter", new TimerEventListener() {
         @Override
         public void onFinish() {
            LevelLogic.this.emitterActive = false;
            for(Guard guard : LevelLogic.this.guards) {
               guard.stunned = false;
            }
            LevelLogic.this.hud.setPieceVisible(PieceType.Emitter, false);
         }

         @Override
         public void onReset() {
            LevelLogic.this.hud.setPieceVisible(PieceType.Emitter, true);
         }
      }, this);
      this.boxTimer = CountdownTimer.createRepeating("box", new TimerEventListener() {
         @Override
         public void onFinish() {
            LevelLogic.this.boxActive = false;
            LevelLogic.this.hidden = false;
            LevelLogic.this.hud.setPieceVisible(PieceType.Box, false);
         }

         @Override
         public void onReset() {
            LevelLogic.this.hud.setPieceVisible(PieceType.Box, true);
         }
      }, this);
      this.lastStepCount = ScreenSize.stepCount;
      if(this.modules == 0) {
         this.shutter.open();
      }
      hud.setCounterText(0);
   }

   /**
    * The level of number level (from 1) of LevelCatalog, ready to run.
    */
   public static LevelLogic create(int level, CellListener winListener, HudListener hud) {
      playing = level;
      return new LevelLogic(level, winListener, hud);
   }

   /**
    * The number of the level being played (the one last created).
    */
   public static int levelCount() {
      return playing;
   }

   public final int currentLevel() {
      return this.level;
   }

   /** Cell of the file at (x, y): keeps what lies there, notes what stands there. */
   private char readCell(char c, int x, int y) {
      switch(c) {
      case '^': case 'v': case '<': case '>':
         this.agentX = x;
         this.agentY = y;
         this.face.faceIndex = "^v<>".indexOf(c);
         return FLOOR;
      case 'U': case 'D': case 'L': case 'R':
         this.guards.add(new Guard(true, x, y, "UDLR".indexOf(c)));
         return FLOOR;
      case 'u': case 'd': case 'l': case 'r':
         this.guards.add(new Guard(false, x, y, "udlr".indexOf(c)));
         return CAMERA;
      case EXIT:
         this.exitX = x;
         this.exitY = y;
         return EXIT;
      case MODULE:
         this.modules++;
         return MODULE;
      case WALL: case FLOOR: case EMITTER: case GLASS: case BOX:
         return c;
      default:
         throw new IllegalArgumentException("level " + this.level + ": unknown cell " + c);
      }
   }

   /**
    * The per-frame update: reads the keys, then moves the level on one frame.
    */
   public final void handleInput(TouchGestureHandler input) {
      if(this.paused || (LevelState.LevelRunning != this.state && LevelState.LevelLosing != this.state)) {
         return;
      }
      if(LevelState.LevelRunning == this.state) {
         this.readKeys(input);
      }
      this.onTick();
      this.shutter.update();
      this.effects.update();
      if(LevelState.LevelLosing == this.state) {
         if(++this.losingFrames >= LOSING_FRAMES) {
            this.state = LevelState.LevelLose;
         }
         return;
      }
      this.updateAnimations();
      if(this.stepDue()) {
         this.step();
      }
      if(LevelState.LevelRunning == this.state && this.seen()) {
         this.state = LevelState.LevelLosing;
         this.losingFrames = 0;
      }
   }

   /**
    * Direction slots 0-3 (up, down, left, right) and the touch zones 4 and 5 (up, down) queue
    * the next face while held; slots 13 (emitter) and 14 (box) act when newly down.
    */
   private void readKeys(TouchGestureHandler input) {
      for(int slot = 0; slot < 6; slot++) {
         if(input.keyDown[slot]) {
            this.face.nextFaceIndex = slot < 4 ? slot : slot - 4;
         }
      }
      if(input.keyDown[13] && !input.keyDownLast[13]) {
         this.useEmitter();
      }
      if(input.keyDown[14] && !input.keyDownLast[14]) {
         this.useBox();
      }
   }

   /** Stuns every robot and camera within EMITTER_RANGE until the emitter's timer ends. */
   private void useEmitter() {
      if(!this.hasEmitter || this.emitterActive) {
         return;
      }
      this.emitterActive = true;
      for(Guard guard : this.guards) {
         if(Math.max(Math.abs(guard.x - this.agentX), Math.abs(guard.y - this.agentY)) <= EMITTER_RANGE) {
            guard.stunned = true;
            Puff.spawn(CELL * (guard.x + 0.5F), CELL * (guard.y + 0.5F), this.effects);
         }
      }
      this.emitterTimer.reset();
      this.emitterTimer.start();
   }

   /** Hides the agent in the box until the box's timer ends. */
   private void useBox() {
      if(!this.hasBox || this.boxActive) {
         return;
      }
      this.boxActive = true;
      this.hidden = true;
      this.boxTimer.reset();
      this.boxTimer.start();
   }

   /** True when a step is due: every STEP_FRAMES frames, or once per stepCount increment. */
   private boolean stepDue() {
      if(ScreenSize.singleStep) {
         if(ScreenSize.stepCount < this.lastStepCount) {
            this.lastStepCount = ScreenSize.stepCount;
         }
         if(ScreenSize.stepCount > this.lastStepCount) {
            this.lastStepCount++;
            return true;
         }
         return false;
      }
      this.lastStepCount = ScreenSize.stepCount;
      if(++this.stepFrames >= STEP_FRAMES) {
         this.stepFrames = 0;
         return true;
      }
      return false;
   }

   private void step() {
      int next = this.face.nextFaceIndex;
      if(next >= 0 && this.agentCanEnter(this.agentX + DX[next], this.agentY + DY[next])) {
         this.face.faceIndex = next;
         this.face.nextFaceIndex = -1;
      }
      int x = this.agentX + DX[this.face.faceIndex];
      int y = this.agentY + DY[this.face.faceIndex];
      this.moving = this.agentCanEnter(x, y);
      if(this.moving) {
         this.agentX = x;
         this.agentY = y;
         this.enterCell();
         if(LevelState.LevelRunning != this.state) {
            return;
         }
      }
      for(Guard guard : this.guards) {
         if(guard.robot && !guard.stunned) {
            x = guard.x + DX[guard.face];
            y = guard.y + DY[guard.face];
            if(this.guardCanEnter(x, y)) {
               guard.x = x;
               guard.y = y;
            } else {
               guard.face = BACK[guard.face];
            }
         }
      }
   }

   /** Takes what lies on the agent's new cell, or wins on the exit. */
   private void enterCell() {
      switch(this.grid[this.agentY][this.agentX]) {
      case MODULE:
         this.grid[this.agentY][this.agentX] = FLOOR;
         this.hud.setCounterText(++this.modulesTaken);
         if(this.modulesTaken == this.modules) {
            this.shutter.open();
         }
         break;
      case EMITTER:
         this.grid[this.agentY][this.agentX] = FLOOR;
         this.hasEmitter = true;
         this.hud.showPiece(PieceType.Emitter);
         break;
      case GLASS:
         this.grid[this.agentY][this.agentX] = FLOOR;
         this.hasGlass = true;
         this.hud.showPiece(PieceType.NightGlass);
         break;
      case BOX:
         this.grid[this.agentY][this.agentX] = FLOOR;
         this.hasBox = true;
         this.hud.showPiece(PieceType.Box);
         break;
      case EXIT:
         if(this.level < LevelCatalog.count()) {
            this.winListener.onLevelWon(this.level + 1, this.level, this.modulesTaken);
            this.state = LevelState.LevelWin;
         } else {
            this.winListener.onLevelWon(this.level, this.level, this.modulesTaken);
            this.state = LevelState.LevelComplete;
         }
         break;
      default:
         break;
      }
   }

   /** Robots walk, and eyes look, through any cell but walls, cameras and the exit hatch. */
   private boolean guardCanEnter(int x, int y) {
      if(x < 0 || y < 0 || x >= this.width || y >= this.height) {
         return false;
      }
      char c = this.grid[y][x];
      return c != WALL && c != CAMERA && c != EXIT;
   }

   /** The agent also enters the exit hatch once it is open. */
   private boolean agentCanEnter(int x, int y) {
      return this.guardCanEnter(x, y) || (x == this.exitX && y == this.exitY && this.exitOpen);
   }

   /** True when a robot or camera that is not stunned sees the agent out of the box. */
   private boolean seen() {
      if(this.hidden) {
         return false;
      }
      for(Guard guard : this.guards) {
         if(guard.stunned) {
            continue;
         }
         int x = guard.x;
         int y = guard.y;
         while(true) {
            if(x == this.agentX && y == this.agentY) {
               return true;
            }
            x += DX[guard.face];
            y += DY[guard.face];
            if(!this.guardCanEnter(x, y)) {
               break;
            }
         }
      }
      return false;
   }

   private void updateAnimations() {
      if(Textures.m_aniCRow1 == null) {
         return;
      }
      if(this.moving) {
         this.agentAnimation().update();
      }
      Textures.m_aniRRow1.update();
      Textures.m_aniRRow2.update();
      Textures.m_aniRRow3.update();
      Textures.m_aniRRow3Flipped.update();
   }

   private Animation agentAnimation() {
      switch(this.face.faceIndex) {
      case 0:
         return Textures.m_aniCRow1;
      case 1:
         return Textures.m_aniCRow2;
      case 2:
         return Textures.m_aniCRow3;
      default:
         return Textures.m_aniCRow3Flipped;
      }
   }

   private static Animation robotAnimation(int face) {
      switch(face) {
      case 0:
         return Textures.m_aniRRow1;
      case 1:
         return Textures.m_aniRRow2;
      case 2:
         return Textures.m_aniRRow3;
      default:
         return Textures.m_aniRRow3Flipped;
      }
   }

   private static com.badlogic.gdx.graphics.g2d.b camera(int face) {
      switch(face) {
      case 0:
         return Textures.m_btxCameraA;
      case 1:
         return Textures.m_btxCameraB;
      case 2:
         return Textures.m_btxCameraC;
      default:
         return Textures.m_btxCameraCFlipped;
      }
   }

   /** A dark level shows only the cells near the agent, until the night glass is taken. */
   private boolean shown(int x, int y) {
      return !this.dark || this.hasGlass
            || Math.max(Math.abs(x - this.agentX), Math.abs(y - this.agentY)) <= LIGHT_RANGE;
   }

   private static void tile(a_2 batch, int[] tile, int x, int y) {
      batch.a(Textures.m_btxTexTileGrid[tile[0]][tile[1]], CELL * x, CELL * y, CELL, CELL);
   }

   /**
    * Draws a figure standing on the cell at (x, y), centred, in its frames' proportions and at most
    * 1.5 cells tall: the animation's current frame, or its first when still.
    */
   private static void standing(a_2 batch, Animation animation, boolean still, float x, float y) {
      com.badlogic.gdx.graphics.g2d.b first = animation.frame(0);
      float ratio = (float)first.b() / first.a();
      float h = Math.min(1.5F * CELL, CELL * ratio);
      float w = h / ratio;
      if(still) {
         batch.a(first, x + (CELL - w) / 2.0F, y, w, h);
      } else {
         animation.draw(batch, x + (CELL - w) / 2.0F, y, w, h);
      }
   }

   /**
    * Draws the level over the whole screen in tile units, between its own begin and end.
    */
   public final void render(a_2 batch) {
      if(this.ornament == null) {
         this.ornament = new Ornament(this.ornamentIndex);
      }
      batch.a(this.projection);
      batch.a();
      // The floor, then the ornament lying on it, then the walls and what lies on the floor.
      for(int y = this.height - 1; y >= 0; y--) {
         for(int x = 0; x < this.width; x++) {
            if(this.shown(x, y) && this.grid[y][x] != WALL && this.grid[y][x] != CAMERA) {
               tile(batch, FLOOR_TILE, x, y);
            }
         }
      }
      if(!this.dark || this.hasGlass) {
         this.ornament.draw(batch);
      }
      for(int y = this.height - 1; y >= 0; y--) {
         for(int x = 0; x < this.width; x++) {
            if(!this.shown(x, y)) {
               continue;
            }
            switch(this.grid[y][x]) {
            case WALL:
            case CAMERA:
               tile(batch, WALL_TILE, x, y);
               break;
            case EXIT:
               tile(batch, EXIT_TILE, x, y);
               this.shutter.draw(y, x, batch);
               break;
            case MODULE:
               tile(batch, MODULE_TILE, x, y);
               break;
            case EMITTER:
               tile(batch, EMITTER_TILE, x, y);
               break;
            case GLASS:
               tile(batch, GLASS_TILE, x, y);
               break;
            case BOX:
               tile(batch, BOX_TILE, x, y);
               break;
            default:
               break;
            }
         }
      }
      for(Guard guard : this.guards) {
         if(!this.shown(guard.x, guard.y)) {
            continue;
         }
         float x = CELL * guard.x;
         float y = CELL * guard.y;
         if(!guard.robot) {
            batch.a(camera(guard.face), x, y, CELL, CELL);
         } else {
            // A stunned robot stands still on its first frame.
            standing(batch, robotAnimation(guard.face), guard.stunned, x, y);
         }
      }
      float x = CELL * this.agentX;
      float y = CELL * this.agentY;
      if(this.hidden) {
         batch.a(this.face.faceIndex < 2 ? Textures.m_btxBoxUpDown : Textures.m_btxBoxLeftRight, x, y, CELL, CELL);
      } else {
         standing(batch, this.agentAnimation(), false, x, y);
      }
      this.effects.draw(batch);
      batch.b();
   }

   public final void pause() {
      this.paused = true;
   }

   public final void resume() {
      this.paused = false;
   }

   /**
    * Called every frame while the pause overlay is open: drops the queued face.
    */
   public final void release() {
      this.face.nextFaceIndex = -1;
   }

   /**
    * Called on every release of the screen, which may still come back: drops the effects only.
    */
   public final void dispose() {
      this.effects.clear();
   }

   @Override
   public final void onTick() {
      for(CountdownTimer timer : this.timers) {
         timer.tick();
      }
   }

   @Override
   public final void register(CountdownTimer timer) {
      this.timers.add(timer);
   }

   @Override
   public final void onOpened() {
      this.exitOpen = true;
   }

   @Override
   public final void onClosed() {
      this.exitOpen = false;
   }

   // For the tests.
   final int agentX() {
      return this.agentX;
   }

   final int agentY() {
      return this.agentY;
   }

   final boolean isHidden() {
      return this.hidden;
   }

   final int stunnedCount() {
      int count = 0;
      for(Guard guard : this.guards) {
         if(guard.stunned) {
            count++;
         }
      }
      return count;
   }

   final int effectCount() {
      return this.effects.size();
   }
}
