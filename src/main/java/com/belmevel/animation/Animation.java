/*
 * Contract shared by FrameAnimation and AnimationGroup: start with play, advance with update, draw
 * with a batch.
 */
package com.belmevel.animation;

import com.badlogic.gdx.graphics.g2d.a_2;

public interface Animation {
  void play();

  void draw(a_2 batch);

  void update();
}
