/*
 * Implemented by Shutter and Slider; draw takes the tile's Y before its X.
 */
package com.belmevel.effect;

import com.badlogic.gdx.graphics.g2d.a_2;

public interface Transition {
  void update();

  void draw(int posY, int posX, a_2 batch);

  void open();

  void close();
}
