/*
 * Idle, four swipe directions, or Locked, which isGestureActive treats as inactive.
 */
package com.belmevel.e;

public enum GestureState
{
    Idle,
    ToLeft,
    ToRight,
    ToUp,
    ToDown,
    Locked;
}
