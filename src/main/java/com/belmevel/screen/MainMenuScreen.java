/*
 * Main menu overlay that builds five buttons, draws them with the current selector id, and maps a
 * touched button's frame number to an action such as the level picker, the options screen, the
 * store or sharing. The constructor picks a pending first-show action: rating dialog, start ad or
 * none. show carries it out once and then switches to NormalState. Both a fresh press in key slot
 * 6 and the app-escape ad point ask for the exit ad and push a GameTransitionScreen.
 */
package com.belmevel.screen;

import com.belmevel.assets.AdController;
import com.belmevel.assets.AdPoint;
import com.belmevel.assets.GameHost;
import com.belmevel.assets.LanguageId;
import com.belmevel.assets.ScreenSize;
import com.belmevel.assets.Route;
import com.belmevel.assets.SoundSettings;
import com.belmevel.assets.Textures;
import com.belmevel.assets.ThemeManager;
import com.belmevel.e.TouchGestureHandler;
import com.belmevel.f.ButtonType;
import com.belmevel.d.SaveData;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Main menu with three wide buttons, a square button and a panel. On first show it picks between a
 * rating prompt, the start ad or nothing.
 */
public final class MainMenuScreen extends OverlayScreen {
  private final List buttons;
  private final GameHost owner;
  private final SaveData saveData;
  private ScreenState state;

  /**
   * showInitAd picks the start-ad state; otherwise PreState, which show turns into NormalState
   * with no action.
   */
  private MainMenuScreen(BaseScreen parent, SaveData saveData, GameHost owner, boolean showInitAd) {
    super(false, false, parent);
    this.buttons = new LinkedList();
    this.owner = owner;
    this.saveData = saveData;
    this.state = showInitAd ? ScreenState.ShowInitAdState : ScreenState.PreState;
    // Centres the three 192-wide buttons, which overlap by 10 and so span 556. With width 800, x
    // is 122 and the buttons start at 122, 304 and 486.
    int x = (ScreenSize.width + 20 - 576) / 2;
    int count = saveData.getTotalStars();
    // Once the threshold is reached, ask for a rating while the total of stars is odd, until rated.
    if (count >= LanguageId.ratingThreshold) {
      // Odd totals at or above the threshold prompt.
      int rem = (count - 1) % 2;
      // The rating state overrides ShowInitAdState. With a threshold of 10, totals of 11 and 13
      // prompt and 12 does not.
      if (rem == 0 && !saveData.getRateState()) {
        this.state = ScreenState.RatingState;
      }
    }

    // Saves on every construction, whatever state was chosen.
    saveData.save();
    int px = x;
    int py = -15;
    Button shareButton = new Button(x, py, 192.0F, 96.0F, Textures.m_btxUiWideA, Textures.m_btxUiWideB, null, ButtonType.Share);
    shareButton.setFrame(107);
    shareButton.setText("Rank !!");
    shareButton.setOffset(31.0F, 0.0F);
    shareButton.setCells(152, 36);
    this.buttons.add(shareButton);
    px += 192;
    px -= 10;
    py = -15;
    Button playButton = new Button(px, py, 192.0F, 96.0F, Textures.m_btxUiWideA, Textures.m_btxUiWideB, null, ButtonType.Start);
    playButton.setFrame(102);
    playButton.setText("Play !!");
    playButton.setOffset(24.0F, 0.0F);
    playButton.setCells(152, 36);
    this.buttons.add(playButton);
    px += 192;
    px -= 10;
    py = -15;
    Button moreButton = new Button(px, py, 192.0F, 96.0F, Textures.m_btxUiWideA, Textures.m_btxUiWideB, null, ButtonType.More);
    moreButton.setFrame(103);
    moreButton.setText("Share !!");
    moreButton.setOffset(30.0F, 0.0F);
    moreButton.setCells(152, 36);
    this.buttons.add(moreButton);
    float cx = 7.0F + (ScreenSize.width - 76.0F - 20.0F);
    float cy = 18.0F + (ScreenSize.height - 76.0F - 20.0F);
    SelectableButton ratingButton = new SelectableButton(cx, cy, Textures.m_btxRatingLabelA, Textures.m_btxRatingLabelB, Textures.m_btxUiSquareSmallA, Textures.m_btxUiSquareSmallB, 4.5F);
    ratingButton.setCellWidth(76);
    ratingButton.setCellHeight(76);
    ratingButton.setFrame(104);
    this.buttons.add(ratingButton);
    // This panel button's frame, 106, is the one that marks the game rated and opens the store.
    float panelX = ScreenSize.width - 62.0F - 32.0F;
    py = -12;
    Button panelButton = new Button(panelX, py, 62.0F, 93.0F, Textures.m_btxUiPanelTallA, Textures.m_btxUiPanelTallB, null, "");
    panelButton.setFrame(106);
    this.buttons.add(panelButton);
  }

  public static BaseScreen create(SaveData saveData, GameHost owner, boolean showInitAd) {
    BaseScreen parent = Backdrop.create(true, Textures.m_btxMainBackgroundTop);
    return new MainMenuScreen(parent, saveData, owner, showInitAd);
  }

  /**
   * The exit ad is asked for before the exit screen that follows is built.
   */
  private BaseScreen createGameTransition() {
    this.owner.showExitAd();
    return new GameTransitionScreen(this, this.owner);
  }

  public final int onAppEscape(AdPoint adPoint) {
    int result;
    switch (adPoint) {
      // Escape at this ad point opens the exit screen and returns 201; any other point
      // returns 200.
      case AppEscape:
        this.pushScreen(this.createGameTransition());
        result = 201;
        break;
      default:
        result = 200;
    }

    return result;
  }

  public final void render() {
    super.render();
    this.batch.a();
    this.batch.a(this.tweenColor());
    Iterator it = this.buttons.iterator();

    while (it.hasNext()) {
      Button btn = (Button) it.next();
      // Each button gets the selector's id, or 0 when no selector is set.
      btn.draw(this.batch, this.selector != null ? this.selector.getId() : 0);
    }

    this.batch.b();
  }

  public final void show(AdController adController) {
    super.show(adController);
    // Ads are hidden on every show, before the pending action runs.
    this.owner.setAdsVisible(false);
    switch (this.state) {
      // Each case sets NormalState first, so the pending action runs only on the first show.
      case PreState:
        this.state = ScreenState.NormalState;
        break;
      case RatingState:
        this.state = ScreenState.NormalState;
        this.pushScreen(ConfirmDialog.create(this.saveData, this.owner, this));
        return;
      case ShowInitAdState:
        this.state = ScreenState.NormalState;
        this.owner.showStartAd();
    }
  }

  public final void handleInput(TouchGestureHandler input) {
    // Acts only on the pass where slot 6 goes down, so holding the key pushes just one screen.
    if (!input.keyDownLast[6] && input.keyDown[6]) {
      this.pushScreen(this.createGameTransition());
    } else {
      super.handleInput(input);
      this.advanceTween();
      if (!this.isDone()) {
        if (input.isTouching()) {
          Iterator buttonIt = this.buttons.iterator();

          while (buttonIt.hasNext()) {
            Button button = (Button) buttonIt.next();
            // Every hit saves the sound settings and resets the input before the frame switch.
            if (button.hitTest(this.touchPoint.a, this.touchPoint.b)) {
              SoundSettings.save();
              input.reset();
              // Frames 103, 106 and 107 only leave the switch, so the loop goes on testing the
              // remaining buttons against the same touch point; the other cases return.
              switch (button.getFrame()) {
                case 101:
                  return;
                case 102:
                  // Records the pressed frame in a ScreenButtonAction before moving to the level
                  // picker.
                  this.setSelector(new ScreenButtonAction(this, button.getFrame()));
                  this.navigateTo(Route.ToLevelPickerScreen);
                  return;
                case 103:
                  this.owner.showDetailAd();
                  break;
                case 104:
                  this.pushScreen(new OptionsScreen(this.owner, this));
                  return;
                case 106:
                  // Once marked rated, the stars prompt no longer triggers.
                  this.saveData.markRated();
                  this.saveData.save();
                  this.owner.openStore();
                  break;
                case 107:
                  this.owner.shareGame();
              }
            }
          }
        } else {
          // With no touch, every button's pressed state is cleared.
          Iterator releaseIt = this.buttons.iterator();

          while (releaseIt.hasNext()) {
            Button btn = (Button) releaseIt.next();
            btn.clearPressed();
          }
        }
      }

    }
  }

  protected final void onEnter() {
    ThemeManager.refresh();
  }
}
