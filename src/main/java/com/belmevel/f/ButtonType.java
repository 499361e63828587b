package com.belmevel.f;

/**
 * ButtonType
 *
 * Define all button types.
 */

public enum ButtonType
{
    /**
     * Null and CustomPlainString get an empty label and a null texture.
     */
    Null,

    // Used for isHit but not drawing.
    CustomPlainString,
    
	Start,
	More,
	Rank,
	Share,
	Exit,
	Restart,
	Quit,
	ON,
	OFF,
	Retry,
	Next,
	Pause,
	Options,
	Hatch,
	PowerModule,
	Bulkhead,
	Sound,
	Music;
}
