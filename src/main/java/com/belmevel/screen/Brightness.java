/*
 * Two steady brightness levels and the two turns between them.
 */
package com.belmevel.screen;

public enum Brightness {
  IdleBright,
  TurningDark,
  IdleDark,
  TurningBright;
}
