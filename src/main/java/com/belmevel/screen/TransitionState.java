/*
 * Level picker states: showing one level, or sliding between two.
 */
package com.belmevel.screen;

enum TransitionState {
    Stable,
    SwitchingOutIn;
}
