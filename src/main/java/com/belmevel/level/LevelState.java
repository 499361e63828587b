package com.belmevel.level;

/**
 * The level's state. LevelLosing is the blink after the agent was seen; it turns into LevelLose.
 * LevelWin, LevelLose and LevelComplete end the level.
 */
public enum LevelState {
   LevelRunning,
   LevelLosing,
   LevelWin,
   LevelLose,
   LevelComplete;
}
