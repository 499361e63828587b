// Stand-in for the game engine's object map, for running under Robolectric: a LinkedHashMap.
package com.badlogic.gdx.utils;

import java.util.LinkedHashMap;
import java.util.Map;

public class u {
    private final Map<Object, Object> map = new LinkedHashMap<>();

    void put(Object key, Object value) {
        map.put(key, value);
    }

    /** The keys, in reading order. */
    public Iterable c() {
        return map.keySet();
    }

    /** The value for key, or null. */
    public Object a(Object key) {
        return map.get(key);
    }
}
