// Stand-in for the game engine's object array, for running under Robolectric: an ArrayList.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    private final List<Object> items = new ArrayList<>();

    void add(Object item) {
        items.add(item);
    }

    /** The items as an array. */
    public Object[] d() {
        return items.toArray();
    }
}
