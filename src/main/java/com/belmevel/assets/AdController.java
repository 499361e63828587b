package com.belmevel.assets;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.g;
import com.belmevel.d.SaveData;
import com.belmevel.e.TouchGestureHandler;
import com.belmevel.screen.BaseScreen;
import com.belmevel.screen.LevelScreen;
import com.belmevel.screen.LevelSwipeScreen;
import com.belmevel.screen.MainMenuScreen;
import com.belmevel.screen.SplashScreen;
import com.belmevel.level.LevelLogic;

import java.util.Locale;

/**
 * The game: loads the data, art and audio, keeps the current screen and feeds it input and frames.
 * A new screen is shown after the old one has released its reference.
 */
public final class AdController implements AdEngine, ApplicationListener {

	/**
	 * The game's input, read by the current screen every frame.
	 */
	public static TouchGestureHandler input;

	private final SaveData data;
	private final GameHost host;
	private BaseScreen screen;
	private boolean menuShown = false;
	private boolean posterLoaded = false;

	public AdController(SaveData data, GameHost host) {
		this.data = data;
		this.host = host;
	}

	@Override
	public final void create() {
		input = new TouchGestureHandler();
		g.d.a(input);
		LanguageId.current = Locale.CHINESE.getLanguage().equals(Locale.getDefault().getLanguage()) ? LanguageId.Chinese
				: LanguageId.English;
		data.load();
		SoundSettings.data = data;
		Textures.loadAll();
		LevelCatalog.load(data);
		SoundManager.load();
		ThemeManager.load();
		SoundManager.setSoundEnabled(data.getSoundState());
		ThemeManager.setMusicEnabled(data.getMusicState());
		push(new SplashScreen(host));
	}

	@Override
	public final void render() {
		// The poster arrives on its own thread: its art loads on the first frame it is ready.
		if (!posterLoaded && host.isPosterReady()) {
			IntroTextures.load();
			posterLoaded = true;
		}
		screen.handleInput(input);
		screen.render();
		// After the screen has read this frame's keys, so a key event that comes before the next
		// frame reads as newly pressed there.
		input.updateTouchKeys();
	}

	@Override
	public final void pause() {
		SoundSettings.save();
		ThemeManager.stopMusic();
	}

	@Override
	public final void resume() {
		ThemeManager.refresh();
	}

	@Override
	public final void dispose() {
		ThemeManager.stopMusic();
		screen.release();
	}

	@Override
	public final int handleAdPoint(AdPoint point) {
		return screen.onAppEscape(point);
	}

	public final void navigate(Route route) {
		switch (route) {
		case ToMainMenuScreen:
			push(MainMenuScreen.create(data, host, !menuShown));
			menuShown = true;
			break;
		case ToLevelPickerScreen:
			push(LevelSwipeScreen.create(data, host));
			break;
		case ToThisLevel:
			navigateToIndex(LevelLogic.levelCount());
			break;
		}
	}

	public final void navigateToIndex(int level) {
		push(new LevelScreen(host, level, data));
	}

	public final void goBack() {
		navigate(Route.ToMainMenuScreen);
	}

	public final void push(BaseScreen next) {
		BaseScreen old = screen;
		screen = next;
		if (old != null) {
			old.release();
		}
		next.show(this);
	}
}
