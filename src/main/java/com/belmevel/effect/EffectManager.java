/*
 * Receives each new Effect through add and offers update and draw with a batch.
 */
package com.belmevel.effect;

import com.badlogic.gdx.graphics.g2d.a_2;

public interface EffectManager {
  void update();
  void draw(a_2 batch);
  void add(Effect effect);
}
