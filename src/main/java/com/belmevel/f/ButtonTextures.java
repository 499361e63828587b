/*
 * Looks up per-type drawing data from three independent switches on ButtonType: a shared Assets
 * texture and two float offsets. Types with no case get null from getTexture and 0 from both
 * offset methods, so callers must handle a null texture.
 */
package com.belmevel.f;

import com.badlogic.gdx.graphics.g2d.b;
import com.belmevel.assets.Assets;

/**
 * ButtonTextures
 *
 * Looks up the texture and label offsets for each button type.
 */
public final class ButtonTextures
{
    public static b getTexture(ButtonType type)
    {
        // Share, Hatch, Bulkhead, PowerModule, Null and CustomPlainString have no case and return
        // null.
        b texture = null;
        
        // Set the correct texture given the button.
        switch (type)
        {
            case Start:
                texture = Assets.startButton;
                break;
            case More:
                texture = Assets.moreButton;
                break;
            case Rank:
                texture = Assets.rankButton;
                break;
            case Exit:
                texture = Assets.exitButton;
                break;
            case Restart:
                texture = Assets.restartButton;
                break;
            // Quit reuses the Exit texture and Retry the Restart texture. getOffsetX still gives
            // them 0 and 6, where Exit and Restart get -23 and 23.
            case Quit:
                texture = Assets.exitButton;
                break;
            case ON:
                texture = Assets.onButton;
                break;
            case OFF:
                texture = Assets.offButton;
                break;
            case Retry:
                texture = Assets.restartButton;
                break;
            case Next:
                texture = Assets.nextButton;
                break;
            case Pause:
                texture = Assets.pauseButton;
                break;
            case Options:
                texture = Assets.optionsButton;
                break;
            case Sound:
                texture = Assets.soundButton;
                break;
            case Music:
                texture = Assets.musicButton;
                break;
            default:
                break;
        }
        
        return texture;
    }

    /**
     * Only seven types shift. Exit has the only negative shift, and OFF and Next share 5.
     */
    public static final float getOffsetX(ButtonType type)
    {
        float offsetX = 0.0f;

        switch (type)
        {
            case Start:
                offsetX = 7.0f;
                break;
            case Exit:
                offsetX = -23.0f;
                break;
            case Restart:
                offsetX = 23.0f;
                break;
            case OFF:
                offsetX = 5.0f;
                break;
           case Retry:
                offsetX = 6.0f;
                break;
            case Next:
                offsetX = 5.0f;
                break;
            case Options:
                offsetX = 30.0f;
                break;
            default:
                break;
        }
        
        return offsetX;
    }

    public static final float getOffsetY(ButtonType type)
    {
        float offsetY = 0.0f;

        // Four types shift by -2 and four by -3. Every other type, including Start and Options,
        // stays at 0.
        switch (type)
        {
            case Exit:
            case Restart:
            case Retry:
            case Next:
                offsetY = -2.0f;
                break;
            // ON and OFF share -3 here, although only OFF has an x offset.
            case ON:
            case OFF:
            case Sound:
            case Music:
                offsetY = -3.0f;
                break;
            default:
                break;
        }

        return offsetY;
    }
}
