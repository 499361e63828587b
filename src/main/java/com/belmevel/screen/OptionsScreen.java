/*
 * Options overlay with two on/off toggle groups, one for music and one for sound. Each group holds
 * an on and an off button in a row and is preselected from the current setting. Its buttons map to
 * the values 101 to 104, which handleInput turns into setting changes. Every applied change is
 * saved at once and consumes the input, and showing the screen makes ads visible.
 */
package com.belmevel.screen;

import com.belmevel.assets.AdController;
import com.belmevel.assets.GameHost;
import com.belmevel.assets.SoundManager;
import com.belmevel.assets.SoundSettings;
import com.belmevel.assets.Textures;
import com.belmevel.assets.ThemeManager;
import com.belmevel.e.TouchGestureHandler;
import com.belmevel.f.ButtonType;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class OptionsScreen extends OverlayScreen {
  private final List widgets;
  private final GameHost owner;

  public OptionsScreen(GameHost owner, BaseScreen parent) {
    super(true, true, parent);
    this.widgets = new LinkedList();
    this.owner = owner;
    float buttonWidth = Textures.m_btxUiSignA.a();
    float buttonHeight = Textures.m_btxUiSignA.b();
    float onX = 350.0F;
    // The off button starts 20 units to the right of the on button's right edge.
    float offX = onX + buttonWidth + 20.0F;
    float py = 240.0F;
    Button onBtn = new Button(onX, py, buttonWidth, buttonHeight, null, Textures.m_btxUiSignA, null, ButtonType.ON);
    // Cell height is 60% of the button height, cut to an int: a 50-unit button gets 30.
    onBtn.setCellHeight((int) (0.6F * buttonHeight));
    onBtn.setOffset(16.0F, -3.0F);
    Button offBtn = new Button(offX, py, buttonWidth, buttonHeight, null, Textures.m_btxUiSignA, null, ButtonType.OFF);
    offBtn.setCellHeight((int) (0.6F * buttonHeight));
    offBtn.setOffset(12.0F, -3.0F);
    // The 258 here is 18 above the row at 240; the sound group's 198 is likewise 18 above its row
    // at 180.
    ToggleGroup musicGroup = new ToggleGroup(ButtonType.Music, 258.0F);
    musicGroup.addButton(onBtn);
    musicGroup.addButton(offBtn);
    musicGroup.setSelected(ThemeManager.isMusicEnabled() ? 0 : 1);
    // The first value, 101, is the one handleInput treats as music on, and 102 as music off.
    musicGroup.setValues(new int[]{101, 102});
    this.widgets.add(musicGroup);
    py = 180.0F;
    Button soundOnBtn = new Button(onX, py, buttonWidth, buttonHeight, null, Textures.m_btxUiSignA, null, ButtonType.ON);
    soundOnBtn.setCellHeight((int) (0.6F * buttonHeight));
    soundOnBtn.setOffset(16.0F, -3.0F);
    Button soundOffBtn = new Button(offX, py, buttonWidth, buttonHeight, null, Textures.m_btxUiSignA, null, ButtonType.OFF);
    soundOffBtn.setCellHeight((int) (0.6F * buttonHeight));
    soundOffBtn.setOffset(12.0F, -3.0F);
    ToggleGroup soundGroup = new ToggleGroup(ButtonType.Sound, 198.0F);
    soundGroup.addButton(soundOnBtn);
    soundGroup.addButton(soundOffBtn);
    soundGroup.setValues(new int[]{103, 104});
    soundGroup.setSelected(SoundManager.isSoundEnabled() ? 0 : 1);
    this.widgets.add(soundGroup);
  }

  public final void render() {
    super.render();
    this.batch.a();
    TextRenderer.drawLabel(this.batch, ButtonType.Options, 320.0F, 320.0F);
    Iterator it = this.widgets.iterator();

    while (it.hasNext()) {
      ToggleGroup group = (ToggleGroup) it.next();
      group.render(this.batch);
    }

    this.batch.b();
  }

  public final void handleInput(TouchGestureHandler input) {
    super.handleInput(input);
    if (!this.isDone() && input.isTouching()) {
      Iterator it = this.widgets.iterator();

      while (it.hasNext()) {
        boolean collected;
        ToggleGroup group = (ToggleGroup) it.next();
        // Any result other than 101 to 104 falls to default and leaves the input as it is.
        switch (group.pick(this.touchPoint.a, this.touchPoint.b)) {
          case 101:
            ThemeManager.setMusicEnabled(true);
            SoundSettings.save();
            collected = true;
            break;
          case 102:
            ThemeManager.setMusicEnabled(false);
            SoundSettings.save();
            collected = true;
            break;
          case 103:
            SoundManager.setSoundEnabled(true);
            SoundSettings.save();
            collected = true;
            break;
          case 104:
            SoundManager.setSoundEnabled(false);
            SoundSettings.save();
            collected = true;
            break;
          default:
            collected = false;
            break;
        }

        // Only an applied change resets the input; the loop still goes on to the other group with
        // the same touch point.
        if (collected) {
          input.reset();
        }
      }
    }

  }

  public final void show(AdController adController) {
    super.show(adController);
    // Unlike the main menu, this screen turns ads on.
    this.owner.setAdsVisible(true);
  }

  protected final float defaultHeight() {
    return 224.0F;
  }
}
