/*
 * Two resting and two moving states, shared by Shutter and Slider.
 */
package com.belmevel.effect;

public enum ShutterState {
  Closed, Opening, Closing, Opened;
}
