/*
 * Gives the display text for a ButtonType. Most labels are upper case, but Hatch, Bulkhead and
 * Power Module keep mixed case.
 */
package com.belmevel.f;

public final class ButtonLabels
{
    /**
     * Returns a non-null string for every non-null type.
     */
    public static final String getLabel(ButtonType type)
    {
        // Only Null and CustomPlainString have no case, so they return this empty string; a null
        // type throws NullPointerException at the switch.
        String label = "";
        
        switch (type)
        {
            case Start:
                label = "START";
                break;
            case More:
                label = "MORE";
                break;
            case Rank:
                label = "RANK";
                break;
            case Share:
                label = "SHARE";
                break;
            case Exit:
                label = "EXIT";
                break;
            case Restart:
                label = "RESTART";
                break;
            case Quit:
                label = "QUIT";
                break;
            case ON:
                label = "ON";
                break;
            case OFF:
                label = "OFF";
                break;
            case Retry:
                label = "RETRY";
                break;
            case Next:
                label = "NEXT";
                break;
            case Pause:
                label = "PAUSE";
                break;
            case Options:
                label = "OPTIONS";
                break;
            case Hatch:
                label = "Hatch";
                break;
            case Bulkhead:
                label = "Bulkhead";
                break;
            // Power Module is the only label that contains a space.
            case PowerModule:
                label = "Power Module";
                break;
            case Sound:
                label = "SOUND";
                break;
            case Music:
                label = "MUSIC";
                break;
            default:
                break;
        }

        return label;
    }
}
