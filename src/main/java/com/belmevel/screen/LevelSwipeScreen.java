/*
 * Level picker that shows one level view at a time and slides between neighbouring levels over 60
 * frames. In the Stable state, a released touch is tested against four buttons (main menu,
 * previous, next, options) and then against the level view; a left or right swipe also moves to a
 * neighbour. A move builds the incoming view, starts both views sliding and enters SwitchingOutIn.
 * handleInput then steps the progress values on each call and render draws both views with them.
 * When the frames run out, the incoming view becomes current and its level is written to the save
 * data. Locked levels are never switched to.
 */
package com.belmevel.screen;

import com.belmevel.assets.AdController;
import com.belmevel.assets.AdPoint;
import com.belmevel.assets.GameHost;
import com.belmevel.assets.LevelCatalog;
import com.belmevel.assets.Route;
import com.belmevel.assets.ScreenSize;
import com.belmevel.assets.SoundManager;
import com.belmevel.assets.Textures;
import com.belmevel.assets.ThemeManager;
import com.belmevel.d.SaveData;
import com.belmevel.e.GestureState;
import com.belmevel.e.TouchGestureHandler;
import com.belmevel.f.ButtonType;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class LevelSwipeScreen extends OverlayScreen {

    private LevelView current;
    private LevelView incoming;
    /**
     * Frames left in the current switch; set to switchDuration when a switch starts and counted
     * down once per handleInput call.
     */
    private int switchFramesLeft = 0;
    private final int switchDuration = 60;
    /**
     * Id of the button whose highlight is forced while a switch runs, or -1 for none; render
     * prefers it over the selector's id.
     */
    private int pendingButton = -1;
    /**
     * Slide progress of the outgoing view, falling from 1 toward 0 during a switch.
     */
    private float outProgress = 1;
    /**
     * Slide progress of the incoming view, rising from 0 toward 1 during a switch.
     */
    private float inProgress = 0;
    private final float frameTime = 1.0f / 60.0f;
    /**
     * Amount each frame moves the progress values: 1/60 for a 60-frame switch.
     */
    private final float stepSize = 1.0f / switchDuration;
    private final List items = new LinkedList();
    private TransitionState state = TransitionState.Stable;
    private final SaveData progressStore;
    private final GameHost navigator;

    private LevelSwipeScreen(final SaveData progressStore, final GameHost navigator, final BaseScreen parent) {
        super(false, false, parent);
        this.progressStore = progressStore;
        this.navigator = navigator;
        final int screenWidth = ScreenSize.width;
        final int screenHeight = ScreenSize.height;
        // Corner button pulled 7 px past the left edge; its frame 102 leads to the main menu in
        // handleInput.
        Button button = new SelectableButton(-7.0f, ScreenSize.height - 96.0f + 18.0f, Textures.m_btxUiCoinA, Textures.m_btxUiCoinB, Textures.m_btxUiKnobA, Textures.m_btxUiSquareMedium, 3.5f);
        button.setFrame(102);
        this.items.add(button);
        button = new SelectableButton(7.0f + (ScreenSize.width - 96.0f), 18.0f + (ScreenSize.height - 96.0f), Textures.m_btxUiCoinA, Textures.m_btxUiCoinB, Textures.m_btxUiSquareSmallA, Textures.m_btxUiSquareSmallB, 4.5f);
        button.setCellWidth(76);
        button.setCellHeight(76);
        button.setFrame(105);
        this.items.add(button);
        // Previous and next arrows, each 80 px square at y 220 and 16 px in from its side; frames
        // 103 and 104 call moveLeft and moveRight.
        button = new Button(16.0f, 220.0f, 80.0f, 80.0f, Textures.m_btxUiButtonIdleFlipped, Textures.m_btxUiButtonPressedFlipped, null, ButtonType.Null);
        button.setFrame(103);
        this.items.add(button);

        button = new Button(ScreenSize.width - 16.0f - 80.0f, 220.0f, 80.0f, 80.0f, Textures.m_btxUiButtonIdle, Textures.m_btxUiButtonPressed, null, ButtonType.Null);
        button.setFrame(104);
        this.items.add(button);
        // Starts on the level stored in the save data.
        this.current = this.createView(this.progressStore.getCurrentLevel());
    }

    private LevelView createView(final int level) {
        return new LevelView(this.progressStore, level, LevelCatalog.getTitle(level), LevelCatalog.getStars(level), LevelCatalog.getDescription(level));
    }

    public static BaseScreen create(final SaveData progressStore, final GameHost gameHost) {
        // A newly created backdrop becomes the parent that OverlayScreen wraps.
        return new LevelSwipeScreen(progressStore, gameHost, Backdrop.create(false, Textures.m_btxMainBackgroundBottom));
    }

    /**
     * Returns false and changes nothing when the target level is locked. Otherwise the current
     * view exits on one side while the new view enters from the other. Example: moving right from
     * level 3 builds level 4, which enters from the right while level 3 exits to the left.
     */
    private boolean switchTo(final int level, final boolean enterFromRight) {
        if (!LevelCatalog.isUnlocked(level)) {
            return false;
        }
        this.incoming = this.createView(level);
        if (enterFromRight) {
            this.current.exitToLeft();
            this.incoming.enterFromRight();
        }
        else {
            this.current.exitToRight();
            this.incoming.enterFromLeft();
        }
        this.state = TransitionState.SwitchingOutIn;
        this.switchFramesLeft = this.switchDuration;
        this.outProgress = 1;
        this.inProgress = 0;
        return true;
    }

    private final void moveLeft(final TouchGestureHandler input) {
        SoundManager.playClick();
        // Reset and lock run whether or not the switch started, but pendingButton is set only when
        // it did.
        input.reset();
        if (this.switchTo(this.current.getLevel() - 1, false)) {
            this.pendingButton = 103;
        }
        input.lock();
    }

    private final void moveRight(final TouchGestureHandler input) {
        SoundManager.playClick();
        input.reset();
        if (this.switchTo(this.current.getLevel() + 1, true)) {
            this.pendingButton = 104;
        }
        input.lock();
    }

    @Override
    public final int onAppEscape(final AdPoint event) {
        switch (event) {
            case AppEscape: {
                SoundManager.playBack();
                super.navigateTo(Route.ToMainMenuScreen);
                break;
            }
            default: {
                break;
            }
        }
        return 201;
    }

    @Override
    public final void render() {
        super.render();
        this.batch.a(this.tweenColor());
        // During a switch both views are drawn at their slide progress; otherwise only the current
        // view is drawn, with the fader colour.
        switch (this.state) {
            case SwitchingOutIn: {
                this.current.drawSliding(this.batch, this.outProgress);
                this.incoming.drawSliding(this.batch, this.inProgress);
                break;
            }
            default: {
                this.current.draw(this.batch, this.tweenColor());
                break;
            }
        }
        this.batch.a();
        final Iterator<Button> iterator = this.items.iterator();
        while (iterator.hasNext()) {
            // Highlight id: the pending button during a switch, else the selector's id, else 0.
            iterator.next().draw(this.batch, (this.pendingButton >= 0) ? this.pendingButton : ((this.selector != null) ? this.selector.getId() : 0));
        }
        this.batch.b();
    }

    @Override
    public final void show(final AdController manager) {
        super.show(manager);
        // Ads become visible after the base show has stored the controller and started the fade.
        this.navigator.setAdsVisible(true);
    }

    @Override
    public final void handleInput(final TouchGestureHandler inputQueue) {
        // The fader advances on every call, in either state.
        this.advanceTween();
        switch (this.state) {
            case Stable: {
                super.handleInput(inputQueue);
                if (this.isDone()) {
                    break;
                }
                // A release takes priority; the gesture branch is reached only when no release is
                // pending in this call.
                if (inputQueue.hasRelease()) {
                    // The hit tests below read touchPoint after applyTouch receives the release
                    // position.
                    this.applyTouch(inputQueue.getReleaseX(), inputQueue.getReleaseY());
                    inputQueue.reset();
                    for (final Button button : (List<Button>) this.items) {
                        if (button.hitTest(this.touchPoint.a, this.touchPoint.b)) {
                            switch (button.getFrame()) {
                                case 102: {
                                    this.pendingButton = button.getFrame();
                                    SoundManager.playBack();
                                    super.setSelector(new ScreenButtonAction(this, button.getFrame()));
                                    super.navigateTo(Route.ToMainMenuScreen);
                                    return;
                                }
                                case 103: {
                                    this.moveLeft(inputQueue);
                                    // After an arrow moves, the loop continues, and the level view
                                    // below is still hit-tested with the same point.
                                    continue;
                                }
                                case 104: {
                                    this.moveRight(inputQueue);
                                    continue;
                                }
                                case 105: {
                                    this.pendingButton = -1;
                                    SoundManager.playClick();
                                    super.setSelector(new ScreenButtonAction(this, button.getFrame()));
                                    super.pushScreen(new OptionsScreen(this.navigator, this));
                                    return;
                                }
                                default: {
                                    continue;
                                }
                            }
                        }
                    }
                    final int hit = this.current.hit(this.touchPoint.a, this.touchPoint.b);
                    // Only a positive value from the level view leads to navigateToIndex; zero or
                    // less is ignored.
                    if (hit > 0) {
                        SoundManager.playClick();
                        this.navigateToIndex(hit);
                    }
                    break;
                }
                if (!inputQueue.isGestureActive()) {
                    break;
                }
                final GestureState gestureState = inputQueue.getGestureState();
                switch (gestureState) {
                    case ToLeft: {
                        this.moveLeft(inputQueue);
                        break;
                    }
                    case ToRight: {
                        this.moveRight(inputQueue);
                        break;
                    }
                }
                break;
            }
            case SwitchingOutIn: {
                this.current.update();
                this.incoming.update();
                // Example with 60 frames: on the first step switchFramesLeft is 60, so outProgress
                // is 1 and inProgress is 0; at 30 both are 0.5. The last pair computed is 1/60 and
                // 59/60, because the state flips before the values reach 0 and 1.
                this.outProgress = this.switchFramesLeft * this.stepSize;
                this.inProgress = (this.switchDuration - this.switchFramesLeft) * this.stepSize;
                if (--this.switchFramesLeft <= 0) {
                    this.state = TransitionState.Stable;
                    this.switchFramesLeft = 0;
                    this.current = this.incoming;
                    this.incoming = null;
                    this.pendingButton = -1;
                    // The level is saved only when a switch completes, so the constructor's
                    // getCurrentLevel reopens the picker on the last level reached.
                    this.progressStore.setCurrentLevel(this.current.getLevel());
                    break;
                }
                break;
            }
        }
    }

    @Override
    protected final void onEnter() {
        // Music starts on each show, since BaseScreen.show calls onEnter.
        ThemeManager.startMusic();
    }
}
