/*
 * Fades the centred 512 px logo in and out over three seconds from construction, then hands off to
 * the next screen. Timing uses wall-clock milliseconds, not frame counts, so render and
 * handleInput agree on progress however often they run.
 */
package com.belmevel.screen;

import com.belmevel.assets.GameHost;
import com.belmevel.assets.Route;
import com.belmevel.assets.ScreenSize;
import com.belmevel.assets.Textures;
import com.belmevel.e.TouchGestureHandler;

/**
 * Shows the logo for 3000 ms, then opens the poster screen when a poster is ready or the main menu
 * otherwise.
 */
public final class SplashScreen extends BaseScreen {


    private final GameHost navigator;
    private final long startTime = System.currentTimeMillis();
    private boolean running = true;
    private final float spriteWidth = 512.0f;
    private final float spriteHeight = 512.0f;
    /**
     * Centres the logo; on an 800x480 screen the offsets are 144 and -16.
     */
    private final float offsetX = (ScreenSize.width - 512.0f) / 2.0f;
    private final float offsetY = (ScreenSize.height - 512.0f) / 2.0f;

    public SplashScreen(final GameHost navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void render() {
        // Once handleInput has moved on, nothing more is drawn.
        if (!this.running) {
            return;
        }
        final float progress = (System.currentTimeMillis() - this.startTime) / 3000.0f;
        float alpha = 0.0f;
        // Alpha ramps up over the first 35% (1050 ms), holds at 1 until 65%, then ramps down. At
        // 2700 ms progress is 0.9, so alpha is (1 - 0.9) / 0.35, about 0.29.
        if (progress > 0.35f && progress < 0.65f) {
            alpha = 1.0f;
        }
        else if (progress <= 0.35f) {
            alpha = progress / 0.35f;
        }
        else if (progress >= 0.65f) {
            alpha = (1.0f - progress) / 0.35f;
        }
        this.batch.a();
        this.batch.a(this.projectionMatrix);
        this.batch.a(1.0f, 1.0f, 1.0f, alpha);
        this.batch.a(Textures.m_btxStudioLogo, offsetX, offsetY, 512.0f, 512.0f);
        this.batch.b();
    }

    @Override
    public final void handleInput(final TouchGestureHandler inputQueue) {
        if (System.currentTimeMillis() - this.startTime > 3000L) {
            this.running = false;
            if (navigator.isPosterReady()) {
                super.pushScreen(IntroScreen.create(this.navigator));
            }
            else {
                super.navigateTo(Route.ToMainMenuScreen);
            }
        }
    }
}
