// Stand-in for the JSON exception the save data code catches, for running under Robolectric:
// a.a.c throws it in place of org.json.JSONException.
package a.a;

public class b extends Exception {
    public b(String message) {
        super(message);
    }
}
