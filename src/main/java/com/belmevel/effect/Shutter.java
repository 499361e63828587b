/*
 * Transition that counts frameCount between 54 (closed) and 0 (opened), one step per update while
 * opening or closing, and calls the listener once it settles. The count picks one of four
 * lower-strip sprites, or none near the open end. Calling open when already opened fires onOpened
 * again on the next update.
 */
package com.belmevel.effect;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.belmevel.assets.Textures;

public final class Shutter implements Transition {
  private final StateListener listener;
  private int frameCount = 54;
  private int spriteIndex = 0;
  private ShutterState state;

  public Shutter(StateListener listener) {
    this.state = ShutterState.Closed;
    this.listener = listener;
  }

  public final void update() {
    if (ShutterState.Opening == state) {
      --frameCount;
      if (frameCount <= 0) {
        frameCount = 0;
        state = ShutterState.Opened;
        listener.onOpened();
      }
    } else if (ShutterState.Closing == state) {
      ++frameCount;
      if (frameCount >= 54) {
        frameCount = 54;
        state = ShutterState.Closed;
        listener.onClosed();
      }
    }

    // Eleven counts per sprite: 54 to 44 give 3, 21 to 11 give 0, and 10 down to 0 give -1, which
    // draw skips.
    spriteIndex = frameCount / 11 - 1;
  }

  public final void draw(int tilePosY, int tilePosX, a_2 batch) {
    if (spriteIndex >= 0) {
      batch.a(Textures.m_btxUIStripLower[spriteIndex], 6.0F * (tilePosX + 0.5F) - 4.65F, 6.0F * (tilePosY + 0.5F) - 4.65F, 9.3F, 11.3F);
    }

  }

  public final void open() {
    state = ShutterState.Opening;
  }

  public final void close() {
    state = ShutterState.Closing;
  }
}
