/*
 * Hooks a repeating CountdownTimer calls on reaching zero and on reset.
 */
package com.belmevel.timer;

public interface TimerEventListener {
	
	public void onFinish();
	
	public void onReset();
}
