/*
 * Pause overlay on top of a level screen. Two nameplate buttons restart the level or go to the
 * level picker, and two on/off pairs switch music and sound. Each pair starts on the current
 * setting and reports presses through ToggleGroup.pick, which returns the values given with
 * setValues. Input is handled only while a finger is down and the base overlay has not reported
 * done, with the buttons checked before the toggle pairs.
 */
package com.belmevel.screen;

import com.belmevel.assets.AdController;
import com.belmevel.assets.GameHost;
import com.belmevel.assets.Route;
import com.belmevel.assets.SoundManager;
import com.belmevel.assets.Textures;
import com.belmevel.assets.ThemeManager;
import com.belmevel.e.TouchGestureHandler;
import com.belmevel.f.ButtonType;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class PauseScreen extends OverlayScreen {

    private final List toggleGroups = new LinkedList();
    private final List buttons = new LinkedList();
    private final LevelScreen owner;
    private final GameHost navigator;

    public PauseScreen(final GameHost navigator, final LevelScreen owner) {
        super(true, true, owner);
        this.navigator = navigator;
        this.owner = owner;
        // Quit starts 16 px right of the centre x from OverlayScreen. Restart starts at that
        // centre x plus the dialog texture's width, less its own 230 px and a 50 px gap.
        final float quitX = super.centerX() + 16.0f;
        final float restartX = super.centerX() + Textures.m_btxUiDialog.a() - 230.0f - 50.0f;
        // Both plates share one row, 28 px below the top y computed by OverlayScreen.
        final float buttonY = 2.0f + (super.computeTopY() - 30.0f);
        Button button = new Button(restartX, buttonY, 230.0f, 60.0f, Textures.m_btxUiNameplateA, Textures.m_btxUiNameplateB, null, ButtonType.Restart);
        button.setFrame(102);
        button.setCellHeight(36);
        button.setOffset(20.0f, -4.0f);
        this.buttons.add(button);
        button = new Button(quitX, buttonY, 230.0f, 60.0f, Textures.m_btxUiNameplateA, Textures.m_btxUiNameplateB, null, ButtonType.Quit);
        button.setCellHeight(36);
        button.setFrame(103);
        button.setOffset(46.0f, -4.0f);
        this.buttons.add(button);
        final float width = Textures.m_btxUiSignA.a();
        final float height = Textures.m_btxUiSignA.b();
        // Each off button sits one sign width plus 20 px to the right of its on button at x 350.
        final float offX = 350.0f + width + 20.0f;
        final Button musicOn = new Button(350.0f, 240.0f, width, height, null, Textures.m_btxUiSignA, null, ButtonType.ON);
        // Cell height is 60% of the sign height, truncated to an int.
        musicOn.setCellHeight((int)(0.6f * height));
        musicOn.setOffset(16.0f, -3.0f);
        final Button musicOff = new Button(offX, 240.0f, width, height, null, Textures.m_btxUiSignA, null, ButtonType.OFF);
        musicOff.setCellHeight((int)(0.6f * height));
        musicOff.setOffset(12.0f, -3.0f);
        // The row label is drawn at x 200 and y 258, 18 px above this row's buttons at 240; the
        // sound row uses 198 and 180 the same way.
        final ToggleGroup musicGroup = new ToggleGroup(ButtonType.Music, 258.0f);
        musicGroup.addButton(musicOn);
        musicGroup.addButton(musicOff);
        // Index 0 (on) maps to 104 and index 1 (off) maps to 105; handleInput switches on these
        // values.
        musicGroup.setValues(new int[] { 104, 105 });
        // The initial selection follows the stored setting: 0 selects on, 1 selects off.
        musicGroup.setSelected(ThemeManager.isMusicEnabled() ? 0 : 1);
        this.toggleGroups.add(musicGroup);
        final Button soundOn = new Button(350.0f, 180.0f, width, height, null, Textures.m_btxUiSignA, null, ButtonType.ON);
        soundOn.setCellHeight((int)(0.6f * height));
        soundOn.setOffset(16.0f, -3.0f);
        final Button soundOff = new Button(offX, 180.0f, width, height, null, Textures.m_btxUiSignA, null, ButtonType.OFF);
        soundOff.setCellHeight((int)(0.6f * height));
        soundOff.setOffset(12.0f, -3.0f);
        final ToggleGroup soundGroup = new ToggleGroup(ButtonType.Sound, 198.0f);
        soundGroup.addButton(soundOn);
        soundGroup.addButton(soundOff);
        soundGroup.setValues(new int[] { 106, 107 });
        soundGroup.setSelected(SoundManager.isSoundEnabled() ? 0 : 1);
        this.toggleGroups.add(soundGroup);
    }

    @Override
    public final void render() {
        super.render();
        this.batch.a();
        TextRenderer.drawLabel(this.batch, ButtonType.Pause, 350.0f, 320.0f);
        for (final Button button : (List<Button>) this.buttons) {
            // Buttons are highlighted by the selector's id, or by 0 when no selector is set.
            button.draw(this.batch, (this.selector != null) ? this.selector.getId() : 0);
        }
        final Iterator<ToggleGroup> iterator = this.toggleGroups.iterator();
        while (iterator.hasNext()) {
            iterator.next().render(this.batch);
        }
        this.batch.b();
    }

    @Override
    public final void show(final AdController adController) {
        super.show(adController);
        this.navigator.setAdsVisible(true);
        // The pause ad is requested after the base show and after ads are made visible.
        this.navigator.showPauseAd();
    }

    @Override
    public final void handleInput(final TouchGestureHandler inputQueue) {
        this.owner.level.release();
        super.handleInput(inputQueue);
        // Nothing below runs without an active touch, so these checks react to a finger being
        // down, not to a release.
        if (this.isDone() || !inputQueue.isTouching()) {
            return;
        }
        // Each matching case returns, so the toggle pairs are skipped once a button has acted.
        for (final Button button : (List<Button>) this.buttons) {
            if (!button.hitTest(this.touchPoint.a, this.touchPoint.b)) {
                continue;
            }
            switch (button.getFrame()) {
                case 102: {
                    SoundManager.playClick();
                    super.setSelector(new ScreenButtonAction(this, button.getFrame()));
                    super.navigateTo(Route.ToThisLevel);
                    return;
                }
                case 103: {
                    SoundManager.playBack();
                    super.setSelector(new ScreenButtonAction(this, button.getFrame()));
                    super.navigateTo(Route.ToLevelPickerScreen);
                    return;
                }
                case 101: {
                    SoundManager.playClick();
                    super.pushWrapped();
                    return;
                }
                default: {
                    continue;
                }
            }
        }
        for (final ToggleGroup group : (List<ToggleGroup>) this.toggleGroups) {
            boolean untouched = true;
            switch (group.pick(this.touchPoint.a, this.touchPoint.b)) {
                case 104: {
                    ThemeManager.setMusicEnabled(true);
                    // Turning music on also calls the owner's onEnter; turning it off does not.
                    this.owner.onEnter();
                    SoundManager.playClick();
                    untouched = false;
                    break;
                }
                case 105: {
                    ThemeManager.setMusicEnabled(false);
                    SoundManager.playClick();
                    untouched = false;
                    break;
                }
                case 106: {
                    SoundManager.setSoundEnabled(true);
                    SoundManager.playClick();
                    untouched = false;
                    break;
                }
                case 107: {
                    SoundManager.setSoundEnabled(false);
                    SoundManager.playClick();
                    untouched = false;
                    break;
                }
            }
            // Only a toggle that returned one of the four values resets the handler; a miss
            // returns 0 and leaves the input as it was.
            if (!untouched) {
                inputQueue.reset();
            }
        }
    }

    @Override
    protected final float defaultHeight() {
        return 224.0f;
    }
}
