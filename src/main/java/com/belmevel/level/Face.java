package com.belmevel.level;

/**
 * The agent's facing and the facing queued for the next turn, as FaceNames indices (0 up, 1 down,
 * 2 left, 3 right). -1 means none.
 */
public final class Face {
   public int faceIndex = -1;
   public int nextFaceIndex = -1;
}
