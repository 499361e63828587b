/*
 * Three placements: horizontal, or vertical at the right or at the left.
 */
package com.belmevel.effect;

public enum Orientation {
  Horizontal, VerticalAtRight, VerticalAtLeft;
}
