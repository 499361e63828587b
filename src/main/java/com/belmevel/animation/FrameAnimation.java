/*
 * Steps through an array of frames one index at a time while playing, and reports start and stop
 * to its listener. play sets the playing flag. update moves the index; when it passes either end,
 * it clamps the index, stops and reverses direction, so alternate plays run forwards and then
 * backwards. draw places the current frame as a 9-by-9 square centred on (x + 0.5) * 6, (y + 0.5)
 * * 6.
 */
package com.belmevel.animation;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.b;

public final class FrameAnimation implements Animation {
  private final AnimationListener listener;
  /**
   * Starts at 0, so the first play steps on its first update. After a stop it holds 5, so the next
   * play's first step comes five updates later.
   */
  private int frameTicks;
  private final int x;
  private final int y;
  private final float halfWidth;
  private final float halfHeight;
  private Direction direction;
  private int frameIndex;
  private final b[] frames;
  private boolean playing = false;

  public FrameAnimation(b[] frames, int x, int y, Direction direction, AnimationListener listener) {
    this.frames = frames;
    frameIndex = 0;
    this.direction = direction;
    if (Direction.Forward == direction) {
      frameIndex = 0;
    } else {
      frameIndex = this.frames.length - 1;
    }

    this.x = x;
    this.y = y;
    this.halfWidth = 4.5F;
    this.halfHeight = 4.5F;
    this.listener = listener;
  }

  private void setPlaying(boolean playing) {
    this.playing = playing;
    if (playing) {
      listener.onStart();
    } else {
      listener.onEnd();
    }

  }

  public final void play() {
    setPlaying(true);
  }

  public final void draw(a_2 batch) {
    b frame = frames[frameIndex];
    float cx = x;
    float cy = y;
    // With x = 2 the centre is 15 and the left edge is 10.5.
    cx += 0.5F;
    cx *= 6.0F;
    cy += 0.5F;
    cy *= 6.0F;
    batch.a(frame, cx - halfWidth, cy - halfHeight, halfWidth * 2.0F, halfHeight * 2.0F);
  }

  // Steps one frame every 5 ticks; stops at either end and reverses direction for the next play.
  public final void update() {
    if (playing) {
      --frameTicks;
      if (frameTicks <= 0) {
        frameTicks = 5;
        if (Direction.Forward == direction) {
          ++frameIndex;
          if (frameIndex >= frames.length) {
            setPlaying(false);
            frameIndex = frames.length - 1;
            direction = Direction.Backward;
          }
        } else if (Direction.Backward == direction) {
          --frameIndex;
          if (frameIndex < 0) {
            setPlaying(false);
            frameIndex = 0;
            direction = Direction.Forward;
          }
        }
      }
    }

  }
}
