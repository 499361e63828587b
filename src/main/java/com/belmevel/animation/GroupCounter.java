/*
 * Counts the starts and ends of a group's children. It passes the group's own start on when every
 * child has started, and the group's end when no child is still active.
 */
package com.belmevel.animation;

final class GroupCounter implements AnimationListener {
  final AnimationGroup group;

  GroupCounter(AnimationGroup group) {
    this.group = group;
  }

  public final void onEnd() {
    this.group.activeCount--;
    if (this.group.activeCount == 0) {
      this.group.listener.onEnd();
    }

  }

  public final void onStart() {
    this.group.activeCount++;
    if (this.group.activeCount == this.group.childCount) {
      this.group.listener.onStart();
    }

  }
}
