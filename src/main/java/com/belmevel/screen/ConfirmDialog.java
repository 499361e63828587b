/*
 * Overlay that draws a rating badge with two buttons over a wrapped screen. The base overlay
 * handles input first, and nothing else runs once it reports done. While no finger is down, every
 * button's pressed state is cleared. On a touch, the first button hit plays a click and resets the
 * handler before its action runs. Both actions end by pushing the wrapped screen back through the
 * reference-counted push in DelegatingScreen.
 */
package com.belmevel.screen;

import com.belmevel.assets.GameHost;
import com.belmevel.assets.ScreenSize;
import com.belmevel.assets.SoundManager;
import com.belmevel.assets.Textures;
import com.belmevel.d.SaveData;
import com.belmevel.e.TouchGestureHandler;
import com.belmevel.f.ButtonType;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Two-button overlay on a 320x224 badge. 107 returns to the wrapped screen unchanged; 106 first
 * marks the game rated, saves it and opens the store page.
 */
public final class ConfirmDialog extends OverlayScreen {

    /**
     * Holds the two buttons in creation order; each button's frame (106 or 107) is the id the
     * input switch acts on.
     */
    private final List buttons = new LinkedList();
    private final SaveData store;
    private final GameHost navigator;

    private ConfirmDialog(final SaveData store, final GameHost navigator, final BaseScreen baseScreen) {
        super(false, false, baseScreen);
        this.store = store;
        this.navigator = navigator;
        // The badge is centred between badgeLeft and badgeRight. With a width of 800, they are 240
        // and 560, so the buttons start at x 250 and 390, each 10 px inside the badge.
        final float badgeLeft = ScreenSize.width / 2.0f - 160.0f;
        final float badgeRight = ScreenSize.width / 2.0f + 160.0f;
        // The badge is 224 px tall and centred vertically; with a height of 480 its bottom is 128,
        // so both buttons sit at y 143.
        final float badgeBottom = ScreenSize.height / 2.0f - 112.0f;
        Button button = new Button(badgeLeft + 10.0f, badgeBottom + 15.0f, 160.0f, 64.0f, Textures.m_btxRatingLabelC, Textures.m_btxRatingLabelA, null, ButtonType.Null);
        button.setFrame(106);
        button.setCells(160, 64);
        this.buttons.add(button);
        button = new Button(badgeRight - 10.0f - 160.0f, badgeBottom + 15.0f, 160.0f, 64.0f, Textures.m_btxRatingLabelD, Textures.m_btxRatingLabelB, null, ButtonType.Null);
        button.setFrame(107);
        button.setCells(160, 64);
        this.buttons.add(button);
    }

    public static ConfirmDialog create(final SaveData levelStore, final GameHost gameHost, final BaseScreen baseScreen) {
        return new ConfirmDialog(levelStore, gameHost, baseScreen);
    }

    @Override
    public final void render() {
        super.render();
        this.batch.a();
        // The badge and the buttons are drawn with the fader colour set here.
        this.batch.a(this.tweenColor());
        this.batch.a(Textures.m_btxRatingBadge, ScreenSize.width / 2 - 160, ScreenSize.height / 2 - 112, 320.0f, 224.0f);
        final Iterator<Button> iterator = this.buttons.iterator();
        while (iterator.hasNext()) {
            iterator.next().draw(this.batch, 0);
        }
        this.batch.b();
    }

    @Override
    public final void handleInput(final TouchGestureHandler inputQueue) {
        super.handleInput(inputQueue);
        // A finished overlay ignores touches from this point on.
        if (this.isDone()) {
            return;
        }
        // With no finger down, no button keeps its pressed look.
        if (!inputQueue.isTouching()) {
            final Iterator<Button> iterator = this.buttons.iterator();
            while (iterator.hasNext()) {
                iterator.next().clearPressed();
            }
            return;
        }
        for (final Button button : (List<Button>) this.buttons) {
            if (!button.hitTest(this.touchPoint.a, this.touchPoint.b)) {
                continue;
            }
            SoundManager.playClick();
            inputQueue.reset();
            // Both cases return, so only the first button under the touch acts.
            switch (button.getFrame()) {
                case 107: {
                    super.pushWrapped();
                    return;
                }
                case 106: {
                    super.setSelector(new ScreenButtonAction(this, button.getFrame()));
                    // The game is marked rated and saved and the store page opened before the
                    // wrapped screen is pushed back.
                    this.store.markRated();
                    this.store.save();
                    this.navigator.openStore();
                    super.pushWrapped();
                    return;
                }
                default: {
                    continue;
                }
            }
        }
    }
}
