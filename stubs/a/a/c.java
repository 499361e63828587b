// Stand-in for the JSON object the save data code uses, for running under Robolectric: it hands on
// to org.json.JSONObject and turns JSONException into a.a.b.
package a.a;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class c {
    private final JSONObject object;

    public c() {
        object = new JSONObject();
    }

    /** Parses text; throws b when it is no JSON object. */
    public c(String text) throws b {
        if (text == null) {
            throw new b("no JSON text");
        }
        try {
            object = new JSONObject(text);
        } catch (JSONException e) {
            throw new b(e.getMessage());
        }
    }

    /** Whether key is there. */
    public boolean e(String key) {
        return object.has(key);
    }

    /** The int at key; throws b when missing or no number. */
    public int a(String key) throws b {
        try {
            return object.getInt(key);
        } catch (JSONException e) {
            throw new b(e.getMessage());
        }
    }

    /** Puts value at key. */
    public c a(String key, int value) throws b {
        try {
            object.put(key, value);
            return this;
        } catch (JSONException e) {
            throw new b(e.getMessage());
        }
    }

    /** The keys (a copy, so the object may change while they are walked). */
    public Iterable b() {
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = object.keys(); it.hasNext();) {
            keys.add(it.next());
        }
        return keys;
    }

    @Override
    public String toString() {
        return object.toString();
    }
}
