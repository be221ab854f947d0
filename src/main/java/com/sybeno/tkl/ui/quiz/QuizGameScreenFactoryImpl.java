/*
 * Creates ready-to-use quiz screens by combining per-call arguments (game, mode, listener,
 * category) with services injected once through the constructor. Every screen built by one factory
 * shares those same service objects. create constructs the screen and calls initialize with the
 * game and mode before returning it, so callers never receive an uninitialized screen.
 */
package com.sybeno.tkl.ui.quiz;

import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.language.ArticleFinder;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.quiz.QuizGame;
import com.sybeno.tkl.ui.commons.cards.WordImageActorFactory;
import com.sybeno.tkl.ui.commons.soundplayers.EncouragementSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

public class QuizGameScreenFactoryImpl implements QuizGameScreenFactory {

    /**
     * Collaborators stored once and passed unchanged to each new QuizGameScreen.
     */
    private TklBaseScreenConfiguration tklBaseScreenConfiguration;
    private NativeLanguageRepository nativeLanguageRepository;
    private SentenceSoundPlayer sentenceSoundPlayer;
    private GameWordSoundPlayer gameWordSoundPlayer;
    private WordImageActorFactory wordImageActorFactory;
    private EncouragementSoundPlayer encouragementSoundPlayer;
    private ParentalGate parentalGate;
    private ArticleFinder articleFinder;
    private BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider;

    public QuizGameScreenFactoryImpl(TklBaseScreenConfiguration tklBaseScreenConfiguration, NativeLanguageRepository nativeLanguageRepository,
                                     SentenceSoundPlayer sentenceSoundPlayer, GameWordSoundPlayer gameWordSoundPlayer, WordImageActorFactory wordImageActorFactory,
                                     EncouragementSoundPlayer encouragementSoundPlayer,
                                     ParentalGate parentalGate, ArticleFinder articleFinder,
                                     BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider) {
        this.tklBaseScreenConfiguration = tklBaseScreenConfiguration;
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.sentenceSoundPlayer = sentenceSoundPlayer;
        this.gameWordSoundPlayer = gameWordSoundPlayer;
        this.wordImageActorFactory = wordImageActorFactory;
        this.encouragementSoundPlayer = encouragementSoundPlayer;
        this.parentalGate = parentalGate;
        this.articleFinder = articleFinder;
        this.blurredCategoryBackgroundProvider = blurredCategoryBackgroundProvider;
    }

    @Override
    public QuizGameScreen create(QuizGame quizGame, QuizMode quizMode, QuizGameScreenListener quizGameScreenListener, Category category) {
        // The native language bundle is fetched on every create, so each screen gets whatever
        // bundle the repository returns at that moment. The constructor receives only the shared
        // services, listener and category; game and mode arrive through initialize.
        QuizGameScreen quizGameScreen = new QuizGameScreen(tklBaseScreenConfiguration,
                                                                     category, quizGameScreenListener,
                                                                     nativeLanguageRepository.getBundle(), sentenceSoundPlayer, gameWordSoundPlayer, wordImageActorFactory, encouragementSoundPlayer, parentalGate, articleFinder,
                                                                     blurredCategoryBackgroundProvider);
        // Initialization has to follow construction, and the screen is returned only after it has
        // its game and mode.
        quizGameScreen.initialize(quizGame, quizMode);
        return quizGameScreen;
    }
}
