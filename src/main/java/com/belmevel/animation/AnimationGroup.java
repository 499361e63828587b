/*
 * Runs several FrameAnimations in lockstep and reports to one listener when all of them have
 * started and when the last one has ended. Every child shares the GroupCounter, which tallies
 * starts and ends in activeCount and compares them with childCount. After adding children, call
 * countChildren before play. Until then childCount stays 0, so the start tally never matches it.
 */
package com.belmevel.animation;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.belmevel.assets.Textures;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class AnimationGroup implements Animation {
  /**
   * Set only by countChildren; GroupCounter compares activeCount against it.
   */
  int childCount = 0;
  int activeCount = 0;
  private final List children = new LinkedList();
  private final AnimationListener countListener = new GroupCounter(this);
  final AnimationListener listener;

  public AnimationGroup(AnimationListener listener) {
    this.listener = listener;
  }

  public final void play() {
    Iterator it = children.iterator();
    Animation animation;
    while (it.hasNext()) {
      animation = (Animation) it.next();
      animation.play();
    }

  }

  public final void addAnimation(int posX, int posY, Direction dir) {
    FrameAnimation animation = new FrameAnimation(Textures.m_btxUiSpinner, posX, posY, dir, countListener);
    children.add(animation);
  }

  public final void draw(a_2 batch) {
    Iterator it = children.iterator();
    Animation animation;
    while (it.hasNext()) {
      animation = (Animation) it.next();
      animation.draw(batch);
    }

  }

  public final void update() {
    Iterator it = children.iterator();
    Animation animation;
    while (it.hasNext()) {
      animation = (Animation) it.next();
      animation.update();
    }

  }

  public final void countChildren() {
    childCount = children.size();
  }
}
