/*
 * Keeps the level's running effects in one list. add appends, update advances each effect once and
 * drops those that report they are finished, and draw visits the rest in insertion order.
 */
package com.belmevel.level;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.belmevel.effect.Effect;
import com.belmevel.effect.EffectManager;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The level's effects, in the order they were added. update drops those whose update returns
 * false.
 */
final class LevelEffects implements EffectManager {
   private final List<Effect> effects = new ArrayList<Effect>();

   @Override
   public final void update() {
      Iterator<Effect> iterator = this.effects.iterator();
      while(iterator.hasNext()) {
         // Removing through the iterator keeps the loop valid, where removing from the list
         // directly would throw ConcurrentModificationException.
         if(!iterator.next().update()) {
            iterator.remove();
         }
      }
   }

   @Override
   public final void draw(a_2 batch) {
      for(Effect effect : this.effects) {
         effect.draw(batch);
      }
   }

   @Override
   public final void add(Effect effect) {
      this.effects.add(effect);
   }

   final void clear() {
      this.effects.clear();
   }

   final int size() {
      return this.effects.size();
   }
}
