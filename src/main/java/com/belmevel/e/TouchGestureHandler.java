/*
 * Turns key and touch events into state that game code polls. Key codes reach keyDown and
 * keyPressed through setKeyState. updateTouchKeys first copies keyDown into keyDownLast and then,
 * only when g.a.b() equals b_2.Android, maps two touch indices onto four key codes by zone. The
 * two-int methods share press state: a starts a press and clears touchPoints, c appends points and
 * picks one horizontal gesture, and b records the release and returns to Idle.
 */
package com.belmevel.e;

import com.badlogic.gdx.b_2;
import com.badlogic.gdx.g;
import com.badlogic.gdx.n;

import java.util.LinkedList;
import java.util.List;

public final class TouchGestureHandler implements n
{
    public double scale = 1;

	/**
	 * setKeyState writes only slots 0 to 14, while markKeyDown indexes by the raw key code.
	 */
	public boolean keyDown[] = new boolean[64];
	public boolean keyDownLast[] = new boolean[64];
	public boolean keyPressed[] = new boolean[64];
    public int anchorX = -1;
    public int anchorY = -1;
    public int downX = -1;
    public int downY = -1;
    public boolean released = false;
    public final List touchPoints = new LinkedList();

    /**
     * Private fields.
     */
	private int releaseX = -1;
	private int releaseY = -1;
	private long pressDuration = 0;
	private long pressTime = -1;
	private boolean touching = false;
    private GestureState gestureState = GestureState.Idle;

    /**
     * Writes val into both keyDown and keyPressed at the code's slot. Unlisted codes are ignored,
     * and 82 and 131 share slot 6.
     */
    private void setKeyState(int keyCode, boolean val)
    {
        // Set the keyDown status for this key code.
        int index = -1;
        
        switch (keyCode)
        {
            case 19:
                index = 0;
                break;
            case 20:
                index = 1;
                break;
            case 21:
                index = 2;
                break;
            case 22:
                index = 3;
                break;
            case 29:
                index = 13;
                break;
            case 46:
                index = 12;
                break;
            case 41:
                index = 7;
                break;
            case 33:
                index = 11;
                break;
            case 45:
                index = 10;
                break;
            case 54:
                index = 4;
                break;
            case 52:
                index = 5;
                break;
            case 42:
                index = 8;
                break;
            case 51:
                index = 9;
                break;
            case 82:
            case 131:
                index = 6;
                break;
            case 47:
                index = 14;
                break;
            default:
                // Do nothing for other keys.
                index = -1;
        }

        if (index >= 0)
        {
            keyDown[index] = val;
            keyPressed[index] = val;
        }
    }

    /**
     * keyDownLast gets a copy of keyDown before any touch zone changes it, so it holds the state
     * from the start of this call.
     */
    public final void updateTouchKeys()
    {
        int i = 0;

        for (i = 0; i < keyDown.length; ++i)
        {
            keyDownLast[i] = keyDown[i];
        }

        java.util.Map <Integer, Boolean> keyMap = new java.util.HashMap <Integer, Boolean>();

        if (g.a.b() == b_2.Android)
        {
            keyMap.put(21, false);
            keyMap.put(22, false);
            keyMap.put(54, false);
            keyMap.put(52, false);

            // Capture touch screen input.
            for (i = 0; i < 2; ++i)
            {
                int zoneEdges[] = {32, 90, 256, 288};
                float rawX = g.d.a(i);

                // For example, 600 with g.b.c() at 960 gives x = 200, which lies in no zone. Only
                // indices where g.d.b(i) is true set keys.
                int x = (int)(rawX / g.b.c() * 320);

                if (g.d.b(i))
                {
                    // Bounds are strict: below 32 gives 21, 33 to 89 gives 22, 257 to 287 gives 54
                    // and 289 to 319 gives 52. Exactly 32, 90 to 256, 288, or 320 and above sets
                    // nothing.
                    if (x < zoneEdges[0])
                    {
                        setKeyState(21, true);
                        keyMap.put(21, true);
                    }

                    if (x > zoneEdges[0] && x < zoneEdges[1])
                    {
                        setKeyState(22, true);
                        keyMap.put(22, true);
                    }

                    if (x > zoneEdges[2] && x < zoneEdges[3])
                    {
                        setKeyState(54, true);
                        keyMap.put(54, true);
                    }

                    if (x > zoneEdges[3] && x < zoneEdges[3] + 32)
                    {
                        setKeyState(52, true);
                        keyMap.put(52, true);
                    }
                }
            }

            int touchKeys[] = {21, 22, 54, 52};

			// Release each touch key that no touch is holding.
			for (int j = 0; j < touchKeys.length; ++j)
			{
				// All four entries were put before the loop, so the unboxing never meets a missing
				// key, and a touch key is released only when neither index set it in this call.
				if (keyMap.get(touchKeys[j]) == false)
				{
					setKeyState(touchKeys[j], false);
				}
			}
        }
    }

    /**
     * Starts a press and a new gesture by clearing earlier move points and recording the down
     * position, anchor and press time.
     */
    @Override
    public final boolean a(int x, int y)
    {
        released = false;
        gestureState = GestureState.Idle;
        touchPoints.clear();
        downX = x;
        downY = y;
    	touching = true;
        anchorX = x;
        anchorY = y;
    	pressTime = System.currentTimeMillis();
        
        return true;
    }

    /**
     * Records the release position only when the press lasted at least one millisecond; otherwise
     * releaseX and releaseY keep their earlier values.
     */
    @Override
    public final boolean b(int x, int y)
    {
        released = true;
    	
    	if (touching && (x - anchorX) * (x - anchorX) + (y - anchorY) * (y - anchorY) <= Integer.MAX_VALUE)
    	{
	    	pressDuration = System.currentTimeMillis() - pressTime;
            if (pressDuration > 0)
            {
                releaseX = x;
                releaseY = y;

                anchorX = -1;
                anchorY = -1;
            }
    	}

        // These resets run on every call, so the next c starts from Idle with an empty list.
        downX = -1;
        downY = -1;
    	touching = false;
        gestureState = GestureState.Idle;
        touchPoints.clear();
        return true;
    }

    /**
     * While Idle, compares x with the first point in touchPoints: a first point at x = 100 and
     * then x = 150 gives dx = 50 and ToLeft, while x = 50 gives ToRight. The first crossing past
     * 45 sticks until a or b runs, and Locked is never replaced here.
     */
    @Override
    public final boolean c(int x, int y)
    {
        touchPoints.add(new TouchPoint(x, y));

        // See if we can set gesture state.
        if (GestureState.Idle == gestureState && touchPoints.size() > 0)
        {
            TouchPoint p = (TouchPoint)touchPoints.get(0);

            final int threshold = 45;
            int dx = x - p.x;

            if (dx > threshold)
            {
                gestureState = GestureState.ToLeft;
            }

            if (dx < -threshold)
            {
                gestureState = GestureState.ToRight;
            }
        }

        return false;
    }

    @Override
    public final boolean a(int keyCode)
    {
		setKeyState(keyCode, true);
		
        return false;
    }

    @Override
    public final boolean b(int keyCode)
    {
		setKeyState(keyCode, false);

        return false;
    }

    public final long getPressDuration()
    {
    	return pressDuration;
    }

    public final GestureState getGestureState()
    {
        return gestureState;
    }

    public final void lock()
    {
        gestureState = GestureState.Locked;
    }

    public final boolean isGestureActive()
    {
        return gestureState != GestureState.Idle && gestureState != GestureState.Locked;
    }

    /**
     * Unlike b, keeps gestureState, released and pressDuration, and sets the anchors to 1073741823
     * (2^30 - 1).
     */
    public final void reset()
    {
        downX = -1;
        downY = -1;
        touching = false;
        releaseX = -1;
        releaseY = -1;
        anchorX = 1073741823;
        anchorY = 1073741823;
        touchPoints.clear();
    }

    public final boolean isTouching()
    {
    	return touching;
    }

    public final int getReleaseX()
    {
    	return releaseX;
    }

    public final int getReleaseY()
    {
    	return releaseY;
    }

    /**
     * The start values, reset and clearRelease all leave these negative, so only a release that b
     * records with non-negative coordinates makes this true.
     */
    public final boolean hasRelease()
    {
    	return releaseX >= 0 && releaseY >= 0;
    }

    /**
     * keyCode must be 0 to 63. Setting keyDownLast false and keyDown true makes the slot differ
     * between the two arrays.
     */
    public final void markKeyDown(int keyCode)
    {
        keyDownLast[keyCode] = false;
        keyDown[keyCode] = true;
    }

    public final void clearRelease()
    {
    	// Equals -1073741823, which keeps hasRelease false until b records a release.
    	releaseX = -1 * ((1 << 30) - 1);
    	releaseY = -1 * ((1 << 30) - 1);
        downX = -1;
        downY = -1;
    }
}
