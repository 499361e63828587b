/*
 * Transition that moves progress between 0 and 1 by 0.02 per update, about 50 updates each way,
 * and calls the listener when it settles. draw places two tab halves side by side at the tile and
 * pushes them apart by up to 3 units each as progress grows.
 */
package com.belmevel.effect;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.belmevel.assets.Textures;

public final class Slider implements Transition {
  private final StateListener listener;
  private float progress = 0.0F;
  private float offset = 0.0F;
  private ShutterState state;

  public Slider(StateListener listener) {
    this.state = ShutterState.Closed;
    this.listener = listener;
  }

  public final void update() {
    if (ShutterState.Opening == state) {
      progress += 0.02F;
      if (progress >= 1.0F) {
        progress = 1.0F;
        state = ShutterState.Opened;
        listener.onOpened();
      }
    } else if (ShutterState.Closing == state) {
      progress -= 0.02F;
      if (progress <= 0.0F) {
        progress = 0.0F;
        state = ShutterState.Closed;
        listener.onClosed();
      }
    }

    offset = 3.0F * progress;
  }

  public final void draw(int tilePosY, int tilePosX, a_2 batch) {
    float cy = tilePosY * 6.0F;
    float cx = tilePosX * 6.0F;
    float leftX = cx - offset;
    // At full progress the left half sits 3 units left of the tile, and the right half starts 6
    // units right of it.
    float rightX = cx + 3.0F + offset;
    batch.a(Textures.m_btxUITabC, leftX + -1.25F, cy + -1.2F, 6.0F, 12.0F);
    batch.a(Textures.m_btxUITabD, rightX + -1.25F, cy + -1.2F, 6.0F, 12.0F);
  }

  public final void open() {
    state = ShutterState.Opening;
  }

  public final void close() {
    state = ShutterState.Closing;
  }
}
