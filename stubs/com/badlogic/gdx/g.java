// Stand-in for the game engine's global services (app, graphics, audio, input, files), for running
// under Robolectric: plain fields that AndroidApplication.a(listener) sets. No GL, no native code.
package com.badlogic.gdx;

public final class g {
    public static Application a;
    public static Graphics b;
    public static Audio c;
    public static Input d;
    public static Files e;

    private g() {
    }
}
