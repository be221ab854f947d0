/*
 * Shows three tappable ways to play a game in a category and passes the chosen one to the listener
 * as a GameModeType. Reading-and-listening spans the top row, with listening and reading side by
 * side below it. load queues the images, skin and sound before onInitialize builds the table from
 * them. The game type is lower-cased into gameCode. That value is used in two places: the tracking
 * label and the bundle key for the app-index description.
 */
package com.sybeno.tkl.ui.select.gamemode;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.sybeno.tkl.service.api.GameModeType;
import com.sybeno.tkl.service.api.GameType;
import com.sybeno.tkl.service.api.LanguageLocalizer;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.indexing.AppIndexAction;
import com.sybeno.tkl.service.api.indexing.SearchIndexableScreen;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.tracking.ScreenName;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.standard.library.string.LanguageIndependentManipulationKt;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.assets.TklColors;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;
import com.sybeno.tkl.ui.select.SelectionScreen;
import com.sybeno.tkl.ui.sound.SoundPlayer;

public class GameModeSelectionScreen extends SelectionScreen implements SearchIndexableScreen {

	private String gameCode;
	private GameModeSelectionScreenListener listener;
	private float size;

	public GameModeSelectionScreen(TklBaseScreenConfiguration screenConfiguration, ResourceProvider resourceProvider, NativeLanguageRepository nativeLanguageRepository, LanguageLocalizer languageLocalizer, Category category, GameType gameType, GameModeSelectionScreenListener listener, SoundPlayer soundPlayer) {
		super(screenConfiguration, resourceProvider, nativeLanguageRepository, languageLocalizer, category, soundPlayer);
		// gameCode feeds both trackingScreenReference and the key "select." + gameCode in
		// formatAppIndexDescription, so changing how it is derived changes both.
		this.gameCode = LanguageIndependentManipulationKt.toLanguageIndependentLowerCase(gameType.name());
		this.listener = listener;
		backgroundColor.set(TklColors.CLOUD_WHITE);
	}


	@Override
	public void load() {
		// Each image path queued here is the same string later passed to createImage by the
		// matching create...Image method.
		loadImage("terms/body/common/ear.png");
		loadImage("terms/body/common/eye.png");
		loadImage("tkl-ui/read-and-listen.png");
		loadSkin("game-selection.json");
		loadRequiredSound("tkl-ui/common/plop.mp3");
	}

	/**
	 * Left empty so this screen draws no background of its own.
	 */
	@Override
	protected void renderBackground(Batch batch) {}

	@Override
	protected void onInitialize() {
		// size is the smaller of a quarter of the world width and 30% of the world height. For a
		// 1600x900 world that is min(400, 270) = 270, so cells are spaced 67.5 vertically and 135
		// horizontally.
		size = Math.min(stage().getViewport().getWorldWidth() * 0.25f, stage().getViewport().getWorldHeight() * 0.3f);
		Table table = new Table();
		table.setFillParent(true);
		Cell<?> defaults = table.defaults();
		defaults.space(size * 0.25f, size * 0.5f, size * 0.25f, size * 0.5f);
		// The combined mode spans both columns of the first row, and padLeft(150) pushes its
		// centred content to the right.
		table.add(createReadingAndListeningGroup()).colspan(2).expandX().fillX().align(Align.center).padLeft(150);
		table.row();
		// The second row's cells are aligned toward each other, right and left, with 20 units of
		// padding from the middle.
		table.add(createListeningGroup()).expandX().align(Align.right).padRight(20);
		table.add(createReadingGroup()).expandX().align(Align.left).padLeft(20);
		stage().addActor(table);
		addBackButton();
	}

	private Group createListeningGroup() {

		return createFourthSelectionType("select.listening", createListeningImage(), 2, new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The click only forwards the chosen mode; starting the game is left to the
				// listener.
				listener.onPlayGame(GameModeType.LISTENING);
			}
		});

	}

	private Actor createListeningImage() {
		return createImage("terms/body/common/ear.png");
	}

	private Group createReadingGroup() {
		return createSecondSelectionType("select.reading", createReadingImage(), 1, new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				listener.onPlayGame(GameModeType.READING);
			}
		});
	}

	private Actor createReadingImage() {
		return createImage("terms/body/common/eye.png");
	}


	private Group createReadingAndListeningGroup() {
		return createThirdSelectionType("select.reading.and.listening", createReadingAndListeningImage(), 0, new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				listener.onPlayGame(GameModeType.READING_AND_LISTENING);
			}
		});
	}


	private Actor createReadingAndListeningImage() {
		return createImage("tkl-ui/read-and-listen.png");
	}



	@Override
	protected void onClose() {
		// The screen does no navigation of its own and leaves closing to the listener.
		listener.onClose();
	}

	@Override
	public AppIndexAction getAppIndexAction() {
		// A new creator is built on each call, so the title and description are read from the
		// bundle every time.
		return new GameModeSelectionScreenAppIndexActionCreator().create();
	}

	/**
	 * Declared as an inner class so it can read the screen's category, gameCode,
	 * nativeLanguageRepository and languageLocalizer.
	 */
	private class GameModeSelectionScreenAppIndexActionCreator {
		public AppIndexAction create() {
			AppIndexAction.Builder appIndexActionBuilder = AppIndexAction.Companion.newBuilder();
			appIndexActionBuilder.title(formatAppIndexTitle());
			appIndexActionBuilder.description(formatAppIndexDescription());
			// The local path uses the category's name rather than its native-language display
			// name, the same name the tracking reference uses.
			appIndexActionBuilder.localPath(category.getName());
			return appIndexActionBuilder.build();
		}

		public String formatAppIndexDescription() {
			String gameName = nativeLanguageRepository.getBundle().get("select." + gameCode);
			// The arguments go in this order: category display name, learning language,
			// capitalized learning language, game name. The pattern under this key must use them
			// in the same order.
			return nativeLanguageRepository.getBundle().format("game.mode.selection.app.index.content", category.getDisplayNameNativeLanguage(),
					languageLocalizer.learningLanguage(),
					languageLocalizer.capitalizedLearningLanguage(),
					gameName
					);
		}

		public String formatAppIndexTitle() {
			// Takes the same first three arguments as the description but no game name, so the
			// title is the same for every game type.
			return nativeLanguageRepository.getBundle().format("game.mode.selection.app.index.title", category.getDisplayNameNativeLanguage(),
					languageLocalizer.learningLanguage(),
					languageLocalizer.capitalizedLearningLanguage());
		}
	}

	@Override
	protected ScreenViewReference trackingScreenReference() {
		// The label is the category name and gameCode joined by a hyphen, for example "animals-x"
		// for category animals and gameCode x.
		return ScreenName.GAME_MODE_SELECTION.reference(category.getName() + "-" + gameCode);
	}

	@Override
	public boolean isMusicless() {
		return false;
	}
}
