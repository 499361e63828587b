/*
 * Tick source that CountdownTimer registers with from its constructor.
 */
package com.belmevel.timer;

public interface TimerTickListener {
    public void onTick();

    public void register(final CountdownTimer timer);
}
