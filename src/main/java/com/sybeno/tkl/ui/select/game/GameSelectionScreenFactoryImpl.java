/*
 * Builds game selection screens for a category. It holds the services and widget factories a
 * GameSelectionScreen needs, passes all of them plus the category into a new screen, and
 * initializes that screen with the listener before returning it. Its fields are final and set
 * once, so every screen receives the same collaborator instances while the category and listener
 * vary per call.
 */
package com.sybeno.tkl.ui.select.game;

import com.sybeno.tkl.service.api.LanguageLocalizer;
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;
import com.sybeno.tkl.ui.select.game.components.MemoryButtonFactory;
import com.sybeno.tkl.ui.select.game.components.PuzzleButtonFactory;
import com.sybeno.tkl.ui.select.game.components.QuizButtonFactory;
import com.sybeno.tkl.ui.select.game.components.SlideshowButtonFactory;
import com.sybeno.tkl.ui.sound.SoundPlayer;

public class GameSelectionScreenFactoryImpl implements GameSelectionScreenFactory {
	/**
	 * This field and all the others are only forwarded to each new screen; this class reads none
	 * of them for its own logic.
	 */
	private final TklBaseScreenConfiguration configuration;
	private final ResourceProvider resourceProvider;
	private final SequentialSoundPlayer sequentialSoundPlayer;
	private final SentenceSoundPlayer sentenceSoundPlayer;
	private final NativeLanguageRepository nativeLanguageRepository;
	private final PaymentManager paymentManager;
	private final ButtonFactory buttonFactory;
	private final LabelFactory labelFactory;
	private final LanguageLocalizer languageLocalizer;
	/**
	 * The four button factories make the slideshow, quiz, puzzle and memory preview widgets of the
	 * components package; this class only forwards them.
	 */
	private final SlideshowButtonFactory slideshowButtonFactory;
	private final QuizButtonFactory quizButtonFactory;
	private final PuzzleButtonFactory puzzleButtonFactory;
	private final MemoryButtonFactory memoryButtonFactory;
	private final BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider;
	/**
	 * PaymentManager and FreeCategoryRepository are forwarded too; no purchase or free-category
	 * check happens here.
	 */
	private final FreeCategoryRepository freeCategoryRepository;
	private final SoundPlayer soundPlayer;

	/**
	 * Stores each argument unchanged and checks none for null. The parameter order matches
	 * GameSelectionScreen's constructor, which takes the category last.
	 */
	public GameSelectionScreenFactoryImpl(TklBaseScreenConfiguration configuration, ResourceProvider resourceProvider,
										  SequentialSoundPlayer sequentialSoundPlayer, SentenceSoundPlayer sentenceSoundPlayer,
										  NativeLanguageRepository nativeLanguageRepository, PaymentManager paymentManager,
										  ButtonFactory buttonFactory, LabelFactory labelFactory, LanguageLocalizer languageLocalizer,
										  SlideshowButtonFactory slideshowButtonFactory, QuizButtonFactory quizButtonFactory,
										  PuzzleButtonFactory puzzleButtonFactory, MemoryButtonFactory memoryButtonFactory,
										  BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider,
										  FreeCategoryRepository freeCategoryRepository, SoundPlayer soundPlayer) {
		this.configuration = configuration;
		this.resourceProvider = resourceProvider;
		this.sequentialSoundPlayer = sequentialSoundPlayer;
		this.sentenceSoundPlayer = sentenceSoundPlayer;
		this.nativeLanguageRepository = nativeLanguageRepository;
		this.paymentManager = paymentManager;
		this.buttonFactory = buttonFactory;
		this.labelFactory = labelFactory;
		this.languageLocalizer = languageLocalizer;
		this.slideshowButtonFactory = slideshowButtonFactory;
		this.quizButtonFactory = quizButtonFactory;
		this.puzzleButtonFactory = puzzleButtonFactory;
		this.memoryButtonFactory = memoryButtonFactory;
		this.blurredCategoryBackgroundProvider = blurredCategoryBackgroundProvider;
		this.freeCategoryRepository = freeCategoryRepository;
		this.soundPlayer = soundPlayer;
	}

	@Override
	public GameSelectionScreen create(Category category, GameSelectionScreenListener listener) {
		// A new screen is built on every call and nothing is cached, so two calls for the same
		// category give two separate screens.
		GameSelectionScreen screen = new GameSelectionScreen(configuration, resourceProvider, sequentialSoundPlayer, sentenceSoundPlayer,
				nativeLanguageRepository, paymentManager, buttonFactory, labelFactory, languageLocalizer,
				slideshowButtonFactory, quizButtonFactory, puzzleButtonFactory, memoryButtonFactory,
				blurredCategoryBackgroundProvider, freeCategoryRepository, soundPlayer, category);
		// initialize runs after construction and before the screen is returned, so callers never
		// receive a screen that has not been given its listener.
		screen.initialize(listener);
		return screen;
	}
}
