/*
 * Short effect that shows four sprites of the upper strip in turn, ten updates each, as an
 * 8.4-unit square centred on its position.
 */
package com.belmevel.effect;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.belmevel.assets.Textures;

public final class Puff extends Effect {
  private final float x;
  private final float y;
  private int frame;

  private Puff(float x, float y, EffectManager sink) {
    super(sink);
    this.frame = 0;
    this.x = x;
    this.y = y;
  }

  // The effect registers itself with the manager in its constructor.
  public static void spawn(float x, float y, EffectManager sink) {
    new Puff(x, y, sink);
  }

  public final void draw(a_2 batch) {
    float cx = this.x - 4.2F;
    float cy = this.y - 4.2F;
    int index = this.frame / 10;
    batch.a(Textures.m_btxUIStripUpper[index], cx, cy, 8.4F, 8.4F);
  }

  public final boolean update() {
    // Returns true through the 38th call and false from the 39th, when frame reaches 39; frame /
    // 10 therefore stays within 0 to 3.
    ++this.frame;
    return frame < 39;
  }
}
