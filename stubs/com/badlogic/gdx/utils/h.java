// Stand-in for the game engine's JSON reader, for running under Robolectric: it parses with org.json
// into u (objects), a_2 (arrays), String and Float (numbers).
package com.badlogic.gdx.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

public class h {
    /** Reads the JSON object in the stream as a u; type is not looked at. */
    public Object a(Class type, InputStream in) {
        try {
            return convert(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            throw new RuntimeException("Cannot read JSON", e);
        }
    }

    private static Object convert(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            u map = new u();
            for (Iterator<String> keys = object.keys(); keys.hasNext();) {
                String key = keys.next();
                map.put(key, convert(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            a_2 list = new a_2();
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(array.get(i)));
            }
            return list;
        }
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        return value == JSONObject.NULL ? null : value;
    }
}
