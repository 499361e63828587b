/*
 * Base for visual effects; the constructor hands the new object to the manager before subclass
 * constructors have set their fields.
 */
package com.belmevel.effect;

import com.badlogic.gdx.graphics.g2d.a_2;

public abstract class Effect {
  protected Effect(final EffectManager sink) {
    sink.add(this);
  }

  public abstract void draw(a_2 batch);

  public abstract boolean update();
}
