/*
 * Lets the user pick one of four games for a category, and reports that choice, a close or a
 * purchase request to a GameSelectionScreenListener. The methods share state in sequence.
 * initialize stores the listener and builds the spoken prompt path. load queues the background,
 * skin, term images and sounds. onInitialize builds a two-by-two table of option groups through
 * the base-class helpers, and onShow queues the spoken sounds. When the category is neither free
 * nor purchased, the back button is withheld and a purchase overlay covers the top of the screen.
 * The screen also describes itself for search indexing through an inner builder helper.
 */
package com.sybeno.tkl.ui.select.game;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.sybeno.tkl.service.api.GameType;
import com.sybeno.tkl.service.api.LanguageLocalizer;
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.indexing.AppIndexAction;
import com.sybeno.tkl.service.api.indexing.SearchIndexableScreen;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.service.api.tracking.ScreenName;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.assets.TklColors;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.InvisibleOverlayBackgroundImage;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.commons.OverlayBackgroundImage;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;
import com.sybeno.tkl.ui.select.SelectionScreen;
import com.sybeno.tkl.ui.select.game.components.MemoryButton;
import com.sybeno.tkl.ui.select.game.components.MemoryButtonFactory;
import com.sybeno.tkl.ui.select.game.components.PuzzleButton;
import com.sybeno.tkl.ui.select.game.components.PuzzleButtonFactory;
import com.sybeno.tkl.ui.select.game.components.QuizButton;
import com.sybeno.tkl.ui.select.game.components.QuizButtonFactory;
import com.sybeno.tkl.ui.select.game.components.SlideshowButton;
import com.sybeno.tkl.ui.select.game.components.SlideshowButtonFactory;
import com.sybeno.tkl.ui.sound.SoundPlayer;

public class GameSelectionScreen extends SelectionScreen
	implements SearchIndexableScreen
{
	private SequentialSoundPlayer sequentialSoundPlayer;
	private SentenceSoundPlayer sentenceSoundPlayer;
	private GameSelectionScreenListener listener;
	private PaymentManager paymentManager;
	private ButtonFactory buttonFactory;
	private LabelFactory labelFactory;
	private SlideshowButtonFactory slideshowButtonFactory;
	private QuizButtonFactory quizButtonFactory;
	private PuzzleButtonFactory puzzleButtonFactory;
	private MemoryButtonFactory memoryButtonFactory;
	private BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider;
	private FreeCategoryRepository freeCategoryRepository;
	private float size;

	/**
	 * Holds the images of the first five category terms, filled in onInitialize and shared by the
	 * slideshow, memory and quiz buttons.
	 */
	private final Drawable[] categoryImages = new Drawable[5];

	/**
	 * Per-language prompt path, built in initialize and read by load and playSound.
	 */
	private String chooseAGameToPlaySound;

	public GameSelectionScreen(TklBaseScreenConfiguration configuration, ResourceProvider resourceProvider,
							   SequentialSoundPlayer sequentialSoundPlayer, SentenceSoundPlayer sentenceSoundPlayer,
							   NativeLanguageRepository nativeLanguageRepository, PaymentManager paymentManager,
							   ButtonFactory buttonFactory, LabelFactory labelFactory, LanguageLocalizer languageLocalizer,
							   SlideshowButtonFactory slideshowButtonFactory, QuizButtonFactory quizButtonFactory,
							   PuzzleButtonFactory puzzleButtonFactory, MemoryButtonFactory memoryButtonFactory,
							   BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider,
							   FreeCategoryRepository freeCategoryRepository, SoundPlayer soundPlayer,
							   Category category)
	{
		super(configuration, resourceProvider, nativeLanguageRepository, languageLocalizer, category, soundPlayer);
		this.sequentialSoundPlayer = sequentialSoundPlayer;
		this.sentenceSoundPlayer = sentenceSoundPlayer;
		this.paymentManager = paymentManager;
		this.buttonFactory = buttonFactory;
		this.labelFactory = labelFactory;
		this.slideshowButtonFactory = slideshowButtonFactory;
		this.quizButtonFactory = quizButtonFactory;
		this.puzzleButtonFactory = puzzleButtonFactory;
		this.memoryButtonFactory = memoryButtonFactory;
		this.blurredCategoryBackgroundProvider = blurredCategoryBackgroundProvider;
		this.freeCategoryRepository = freeCategoryRepository;
	}

	/**
	 * Must run before load, since load queues the prompt sound built here; it also stores the
	 * listener that every click handler calls. Example: code en gives
	 * tkl-ui/en/choose_a_game_to_play_en.mp3.
	 */
	public void initialize(GameSelectionScreenListener listener)
	{
		this.listener = listener;
		// Stops any sentence audio still playing before this screen starts.
		sentenceSoundPlayer.cancelPlayingSound();

		String languageCode = nativeLanguageRepository.getCode();

		chooseAGameToPlaySound = "tkl-ui/" + languageCode + "/choose_a_game_to_play_" + languageCode + ".mp3";

		backgroundColor.set(TklColors.CLOUD_WHITE);
	}

	@Override
	protected void onInitialize()
	{
		// Reads terms 0 to 4, so the category needs at least five terms; load queued the same
		// images.
		for (int i = 0; i < categoryImages.length; i++) {
			categoryImages[i] = resourceProvider.getDrawable(category.getTerms().get(i).getImageResourceName());
		}

		// The button edge is the smaller of a quarter of the world width and 30% of its height; a
		// 1920 by 1080 world gives min(480, 324) = 324.
		size = Math.min(stage().getViewport().getWorldWidth() * 0.25f, stage().getViewport().getWorldHeight() * 0.3f);

		Table root = new Table();
		root.setFillParent(true);

		Cell rootCells = root.defaults();
		// Cell.space takes top, left, bottom, right, so cells are a quarter of the button size
		// apart vertically and half of it apart horizontally.
		rootCells.space(size * 0.25f, size * 0.5f, size * 0.25f, size * 0.5f);

		// Two rows of two, with slideshow and memory on top and puzzle and quiz below; the
		// actorIndex values 0, 1, 3, 2 make them pop in clockwise.
		root.add(createSlideshowButtonGroup());
		root.add(createMemoryButtonGroup());
		root.row();
		root.add(createPuzzleButtonGroup());
		root.add(createQuizButtonGroup());

		stage().addActor(root);

		// A locked category gets no back button, which leaves the overlay's two buttons as the way
		// out.
		if (!isLockedBecauseCategoryIsPaid()) {
			addBackButton();
		}

		if (isLockedBecauseCategoryIsPaid())
		{
			// Added to the stage before the overlay, so the overlay is drawn above it.
			stage().addActor(new InvisibleOverlayBackgroundImage(resourceProvider));
			stage().addActor(new NeedsPurchasingOverlay());
		}
	}

	private boolean isLockedBecauseCategoryIsPaid()
	{
		return shouldShowNotPurchasedOverlay();
	}

	private boolean shouldShowNotPurchasedOverlay()
	{
		// Locked only when the category is not in the free set and no purchase has been made;
		// either condition alone unlocks it.
		return !freeCategoryRepository.isFree(category) && !paymentManager.isPurchased();
	}

	@Override
	protected void renderBackground(Batch batch)
	{

	}

	@Override
	protected void update(float delta)
	{
	}

	@Override
	public void load()
	{
		loadImage(category.getBackgroundImageResourceName());
		loadImage("wood.png");
		loadSkin("game-selection.json");

		for (int i = 0; i < categoryImages.length; i++) {
			loadImage(category.getTerms().get(i).getImageResourceName());
		}

		loadRequiredSound(category.getSoundResourceName());
		loadRequiredSound(chooseAGameToPlaySound);
		loadRequiredSound("tkl-ui/common/plop.mp3");
	}

	@Override
	public boolean hasFinishedLoading()
	{
		// Runs the provider's blur step on the background region, then returns true on every call.
		blurredCategoryBackgroundProvider.blurBackgroundIfNeeded(category, getBackgroundTextureRegion());

		return true;
	}

	private TextureRegion getBackgroundTextureRegion()
	{
		return getResourceProvider().getTextureRegion(category.getBackgroundImageResourceName());
	}

	@Override
	protected ScreenViewReference trackingScreenReference()
	{
		// Tags the tracking view with the category name.
		return ScreenName.GAME_SELECTION.reference(category.getName());
	}

	@Override
	public void onShow()
	{
		playSound();
	}

	@Override
	public boolean isMusicless()
	{
		return false;
	}

	@Override
	protected void onClose() {
		listener.onClose();
	}

	private Group createSlideshowButtonGroup() {
		Group slideshowButtonGroup = createFirstSelectionType("select.slideshow", createSlideshowButton(), 0, new ClickListener()
		{
			@Override
			public void clicked(final InputEvent event, final float x, final float y) {
				listener.onPlayGame(GameType.SLIDESHOW, category);
			}
		});
		slideshowButtonGroup.setPosition(slideshowButtonGroup.getWidth() * 0.1f, (stage().getViewport().getWorldHeight() - slideshowButtonGroup.getHeight() * 1.25f));
		return slideshowButtonGroup;
	}

	private Actor createSlideshowButton()
	{
		SlideshowButton slideshowButton = slideshowButtonFactory.create();
		slideshowButton.setSize(size, size);
		// MathUtils.random(int) is inclusive, so any of the five images from index 0 to 4 can be
		// picked.
		slideshowButton.setCategoryImage(categoryImages[MathUtils.random(categoryImages.length - 1)]);
		return slideshowButton;
	}

	private Group createMemoryButtonGroup() {
		Group memoryButtonGroup = createThirdSelectionType("select.memory", createMemoryButton(), 1, new ClickListener()
		{
			@Override
			public void clicked(final InputEvent event, final float x, final float y) {
				listener.onPlayGame(GameType.MEMORY, category);
			}
		});
		memoryButtonGroup.setPosition(stage().getViewport().getWorldWidth() - memoryButtonGroup.getWidth() * 1.5f, (stage().getViewport().getWorldHeight() - memoryButtonGroup.getHeight() * 1.25f));
		return memoryButtonGroup;
	}

	private Actor createMemoryButton()
	{
		MemoryButton memoryButton = memoryButtonFactory.create(3, 3);
		memoryButton.setSize(size, size);
		// Only the first two category images are shown here.
		memoryButton.setCategoryImages(categoryImages[0], categoryImages[1]);
		return memoryButton;
	}

	private Group createPuzzleButtonGroup()
	{
		Group puzzleButtonGroup = createFourthSelectionType("select.puzzle", createPuzzleButton(), 3, new ClickListener() {
			@Override
			public void clicked(final InputEvent event, final float x, final float y) {
				listener.onPlayGame(GameType.PUZZLE, category);
			}
		});
		puzzleButtonGroup.setPosition(stage().getViewport().getWorldWidth() - puzzleButtonGroup.getWidth() * 1.5f, (stage().getViewport().getWorldHeight() - puzzleButtonGroup.getHeight() * 1.25f));
		return puzzleButtonGroup;
	}

	private PuzzleButton createPuzzleButton()
	{
		// The puzzle preview uses term 1's image by resource name, which load has already queued.
		PuzzleButton puzzleButton = puzzleButtonFactory.create(category.getTerms().get(1).getImageResourceName());
		puzzleButton.setSize(size, size);
		return puzzleButton;
	}

	private Group createQuizButtonGroup()
	{
		return createSecondSelectionType("select.quiz", createQuizButton(), 2, new ClickListener()
		{
			@Override
			public void clicked(final InputEvent event, final float x, final float y) {
				listener.onPlayGame(GameType.QUIZ, category);
			}
		});
	}

	private Actor createQuizButton()
	{
		// Receives all five category images.
		QuizButton quizButton = quizButtonFactory.create(2, 2);
		quizButton.setSize(size, size);
		quizButton.setCategoryImages(categoryImages);
		return quizButton;
	}

	private void playSound() {
		// Queued in this order: the category's own sound first, then the prompt.
		sequentialSoundPlayer.addSound(category.getSoundResourceName());
		sequentialSoundPlayer.addSound(chooseAGameToPlaySound);
	}

	@Override
	public AppIndexAction getAppIndexAction()
	{
		// Builds a new action on every call, from the category and the current bundle.
		return new GameSelectionScreenAppIndexActionCreator().create();
	}

	/**
	 * Fills the title and description from bundle patterns with the category's native display name
	 * and the learning language in plain and capitalized form; the local path is the category
	 * name.
	 */
	private class GameSelectionScreenAppIndexActionCreator
	{
		public AppIndexAction create()
		{
			AppIndexAction.Builder builder = AppIndexAction.Companion.newBuilder();
			builder.title(formatAppIndexTitle());
			builder.description(formatAppIndexDescription());
			builder.localPath(category.getName());
			return builder.build();
		}

		public String formatAppIndexDescription()
		{
			return nativeLanguageRepository.getBundle().format("game.selection.app.index.content",
					category.getDisplayNameNativeLanguage(), languageLocalizer.learningLanguage(), languageLocalizer.capitalizedLearningLanguage());
		}

		public String formatAppIndexTitle()
		{
			return nativeLanguageRepository.getBundle().format("game.selection.app.index.title",
					category.getDisplayNameNativeLanguage(), languageLocalizer.learningLanguage(), languageLocalizer.capitalizedLearningLanguage());
		}
	}

	private class NeedsPurchasingOverlay extends Table
	{
		private NeedsPurchasingOverlay()
		{
			// Spans the full stage width over the top quarter: a 1080-high stage gives a 270-high
			// band starting at y 810.
			setWidth(stage().getWidth());
			setHeight(stage().getHeight() * .25f);
			setY(stage().getHeight() * .75f);

		    addActor(new OverlayBackgroundImage(resourceProvider));
			defaults().pad(25).center();
		    // The header spans both columns. Below it, the purchase button sits against the centre
		    // from the left column and maybe-later from the right, each 40% of the overlay width.
		    add(createHeader()).colspan(2);
		    row();
		    add(createPurchaseContinueButton()).right().width(getWidth() * .4f);
	    	add(createPurchaseMaybeLater()).left().width(getWidth() * .4f);
	    	row();
		}

		private Actor createHeader()
		{
			return labelFactory.createDarkHeader("game.selection.header.purchase.needed", category.getDisplayNameNativeLanguage());
		}

		private Actor createPurchaseMaybeLater()
		{
			return buttonFactory.createPrimaryButton(new Runnable()
			{
				public void run()
			{
				// Closes the screen, the same outcome as the back button that locked screens leave
				// out.
				listener.onClose();
			}
			}, "game.selection.purchase.maybe.later");
		}

		private Actor createPurchaseContinueButton()
		{
			return buttonFactory.createPrimaryButton(new Runnable()
			{
				public void run()
				{
					// Hands the category to the listener so it can carry on with the purchase.
					listener.continuePurchase(category);
				}
			}, "game.selection.purchase");
		}
	}
}
