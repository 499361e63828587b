/*
 * Notified by Shutter and Slider when an opening or a closing finishes.
 */
package com.belmevel.effect;

public interface StateListener {
  void onOpened();

  void onClosed();
}
