// Stand-in for the game engine's application type, for running under Robolectric.
package com.badlogic.gdx;

public enum b_2 {
    Android, Desktop
}
