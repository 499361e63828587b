/*
 * Base for every screen. It holds a projection matrix, camera, touch point, batch and brightness
 * fader, and forwards navigation requests to the AdController passed to show. Lifetime is counted
 * by reference: the count starts at 1, retain raises it, and release lowers it, disposing the
 * batch and calling onDispose at zero. The navigation helpers use the stored controller, so show
 * must run first; only goBack checks it for null.
 */
package com.belmevel.screen;

import com.badlogic.gdx.math.Matrix4;
import com.belmevel.assets.AdController;
import com.belmevel.assets.AdPoint;
import com.belmevel.assets.Route;
import com.belmevel.assets.ScreenSize;
import com.belmevel.e.TouchGestureHandler;

public abstract class BaseScreen {

    private static final String[] charSets;
    /**
     * Counts screens that were constructed but not yet released to zero; the constructor raises it
     * and the final release lowers it.
     */
    private static int liveScreens;

    static {
        charSets = new String[]{"ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789", ".,!?:;\"'+-=/\\< "};
        BaseScreen.liveScreens = 0;
    }

    protected Selector selector;
    private AdController manager;
    private float margin;
    private float speed;
    /**
     * Static, so values saved by one screen with saveParams can be restored by any other screen
     * with restoreParams.
     */
    private static float savedMargin;
    private static float savedSpeed;
    private final BrightnessFader colorTween;
    /**
     * Starts at 1 for the creator's reference; release throws if it would drop below zero.
     */
    protected int refCount;
    protected boolean paused;
    protected final Matrix4 projectionMatrix;
    protected final com.badlogic.gdx.math.f touchPoint;
    public final com.badlogic.gdx.graphics.g2d.a_2 batch;
    protected final com.badlogic.gdx.graphics.OrthographicCamera camera;

    protected BaseScreen() {
        this.margin = 0.05f;
        this.speed = 30.0f;
        this.colorTween = new BrightnessFader();
        this.refCount = 1;
        this.paused = false;
        this.projectionMatrix = new Matrix4();
        this.touchPoint = new com.badlogic.gdx.math.f();
        this.batch = new com.badlogic.gdx.graphics.g2d.a_2();
        ++BaseScreen.liveScreens;
        final float width = ScreenSize.width;
        final float height = ScreenSize.height;
        this.camera = new com.badlogic.gdx.graphics.OrthographicCamera(width, height);
        this.projectionMatrix.a(0.0f, 0.0f, ScreenSize.width, ScreenSize.height);
    }

    /**
     * Default: takes no action and returns 201 for every event.
     */
    public int onAppEscape(final AdPoint event) {
        return 201;
    }

    public abstract void render();

    /**
     * Stores the controller for the navigation helpers, drops any selector left from an earlier
     * visit and starts the fade to bright before onEnter runs.
     */
    public void show(final AdController manager) {
        this.manager = manager;
        this.selector = null;
        this.colorTween.fadeToBright();
        this.onEnter();
    }

    protected final void navigateTo(final Route route) {
        this.manager.navigate(route);
    }

    public abstract void handleInput(final TouchGestureHandler p0);

    protected final void setSelector(final Selector selector) {
        this.selector = selector;
    }

    protected final void pushScreen(final BaseScreen screen) {
        this.manager.push(screen);
    }

    protected final void navigateToIndex(final int n) {
        this.manager.navigateToIndex(n);
    }

    /**
     * Example: a screen retained once has a count of 2; the first release leaves 1 and does
     * nothing, and the second reaches 0 and disposes the batch.
     */
    public void release() {
        if (--this.refCount < 0) {
            throw new RuntimeException("ref count for MyScreen!");
        }
        if (this.refCount == 0) {
            this.batch.dispose();
            --BaseScreen.liveScreens;
            this.onDispose();
        }
    }

    protected void onEnter() {
    }

    protected void onDispose() {
    }

    public void retain() {
        ++this.refCount;
    }

    protected final void saveParams() {
        BaseScreen.savedMargin = this.margin;
        BaseScreen.savedSpeed = this.speed;
    }

    protected final void restoreParams() {
        this.margin = BaseScreen.savedMargin;
        this.speed = BaseScreen.savedSpeed;
    }

    protected final void setWideMargin() {
        this.margin = 18.0f;
    }

    protected final void setUnitSpeed() {
        this.speed = 1.0f;
    }

    /**
     * Does nothing if show has not yet stored a controller.
     */
    protected final void goBack() {
        if (this.manager != null) {
            this.manager.goBack();
        }
    }

    protected final void restartTween() {
        this.colorTween.fadeToDark();
    }

    protected final com.badlogic.gdx.graphics.b tweenColor() {
        return this.colorTween.getColor();
    }

    protected final void advanceTween() {
        this.colorTween.updateFade();
    }
}
