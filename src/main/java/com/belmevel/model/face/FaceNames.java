package com.belmevel.model.face;

/**
 * Names of the four facings, indexed like the direction key slots 0 to 3.
 */
public final class FaceNames {
   public static final String[] names = {"Up", "Down", "Left", "Right"};
}
