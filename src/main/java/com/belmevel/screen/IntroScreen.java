/*
 * Intro overlay that draws a full-screen background, fading by wall-clock time over 30 seconds,
 * plus two buttons flush with the right edge. render derives the alpha from the time since
 * construction. handleInput leaves for the main menu once 30 seconds have passed or the small
 * button was touched. A touch on the big button asks the host to open the poster link and clears
 * the input.
 */
package com.belmevel.screen;

import com.badlogic.gdx.math.Matrix4;
import com.belmevel.assets.GameHost;
import com.belmevel.assets.IntroTextures;
import com.belmevel.assets.ScreenSize;
import com.belmevel.assets.Route;
import com.belmevel.assets.Textures;
import com.belmevel.e.TouchGestureHandler;
import com.belmevel.f.ButtonType;

/**
 * Shows the downloaded poster for 30 seconds with a link button and a skip button, then moves to
 * the main menu.
 */
public final class IntroScreen extends OverlayScreen {
  private final Matrix4 transform = new Matrix4();
  private final long startTime;
  /**
   * Cleared when leaving; after that, render draws nothing.
   */
  private boolean running;
  private boolean skipped;
  private final float x;
  private final float y;
  private final float width;
  private final float height;
  private GameHost owner;
  private Button bigButton;
  private Button smallButton;

  private IntroScreen(BaseScreen parent, GameHost owner) {
    super(false, false, parent);
    this.startTime = System.currentTimeMillis();
    this.running = true;
    this.skipped = false;
    this.x = 0.0F;
    this.y = 0.0F;
    this.width = ScreenSize.width - this.x;
    this.height = ScreenSize.height - this.y;
    this.owner = owner;
    this.transform.a(0.0F, 0.0F, ScreenSize.width, ScreenSize.height);
    // The big button sits at y 0 and the small one at height minus 64, both flush with the right
    // edge.
    float px = ScreenSize.width - 192.0F;
    float py = 0.0F;
    this.bigButton = new Button(px, py, 192.0F, 64.0F, IntroTextures.bigNormal, IntroTextures.bigSelected, null, ButtonType.Null);
    this.bigButton.setFrame(1);
    this.bigButton.setCells(192, 64);
    px = ScreenSize.width - 64.0F;
    py = ScreenSize.height - 64.0F;
    this.smallButton = new Button(px, py, 64.0F, 64.0F, IntroTextures.smallNormal, IntroTextures.smallSelected, null, ButtonType.Null);
    this.smallButton.setFrame(2);
    this.smallButton.setCells(64, 64);
  }

  public static BaseScreen create(GameHost owner) {
    // The parent is a Backdrop built with the main background texture.
    BaseScreen parent = Backdrop.create(true, Textures.m_btxMainBackgroundTop);
    return new IntroScreen(parent, owner);
  }

  public final void render() {
    if (this.running) {
      this.batch.a();
      this.batch.a(this.transform);
      // Elapsed milliseconds over 30000. At 7.5 seconds progress is 0.25 and alpha is 0.25 / 0.35,
      // about 0.71; at 27 seconds progress is 0.9 and alpha is 0.1 / 0.35, about 0.29.
      float progress = (System.currentTimeMillis() - this.startTime) / 30000.0F;
      // Fade in over the first 35%, hold, then fade out over the last 35%.
      float alpha;
      if (progress > 0.35F && progress < 0.65F) {
        alpha = 1.0F;
      } else if (progress <= 0.35F) {
        alpha = progress / 0.35F;
      } else if (progress >= 0.65F) {
        alpha = (1.0F - progress) / 0.35F;
      } else {
        alpha = 0.0F;
      }

      this.batch.a(1.0F, 1.0F, 1.0F, alpha);
      this.batch.a(IntroTextures.background, 0.0F, 0.0F, this.width, this.height);
      this.bigButton.draw(this.batch, 666);
      this.smallButton.draw(this.batch, 666777);
      this.batch.b();
    }

  }

  public final void handleInput(TouchGestureHandler input) {
    super.handleInput(input);
    long timePassedLong = System.currentTimeMillis() - this.startTime;
    // A skip only sets the flag; the navigation happens on the next handleInput call.
    if (timePassedLong > 30000L || this.skipped) {
      this.running = false;
      this.navigateTo(Route.ToMainMenuScreen);
    } else if (input.isTouching()) {
      if (this.smallButton.hitTest(this.touchPoint.a, this.touchPoint.b)) {
        this.skipped = true;
      } else if (this.bigButton.hitTest(this.touchPoint.a, this.touchPoint.b)) {
        // Once a press: the press is taken, so the next input pass no longer sees it.
        this.owner.openPosterLink();
        input.reset();
      }
    }

  }
}
