/*
 * Callbacks fired when an animation starts playing and when it stops at the end of its frames.
 */
package com.belmevel.animation;

public interface AnimationListener {
  void onEnd();

  void onStart();
}
