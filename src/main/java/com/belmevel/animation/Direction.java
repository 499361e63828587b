/*
 * Which way FrameAnimation steps its frame index; FrameAnimation flips it after each finished run.
 */
package com.belmevel.animation;

public enum Direction {
  Forward, Backward;
}
