/*
 * Builds PuzzleGameScreen instances. Shared services come in once through the constructor, while
 * each create call supplies the listener, game and category. The screen is initialized with the
 * game before it is returned, because the controller and piece list that input handling and
 * rendering read only exist after initialize.
 */
package com.sybeno.tkl.ui.puzzle;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.language.ArticleFinder;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.puzzle.PuzzleGame;
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayer;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;
import com.sybeno.tkl.ui.sound.SoundPlayer;

public class PuzzleGameScreenFactoryImpl implements PuzzleGameScreenFactory {

    private TklBaseScreenConfiguration tklBaseScreenConfiguration;
    private NativeLanguageRepository nativeLanguageRepository;
    private SoundPlayer soundPlayer;
    private GameWordSoundPlayer gameWordSoundPlayer;
    private ArticleFinder articleFinder;
    private ShaderProgram targetShader;
    private BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider;
    private PuzzlePieceGraphicsFactory puzzlePieceGraphicsFactory;

    public PuzzleGameScreenFactoryImpl(
            TklBaseScreenConfiguration tklBaseScreenConfiguration,
            NativeLanguageRepository nativeLanguageRepository,
            SoundPlayer soundPlayer,
            GameWordSoundPlayer gameWordSoundPlayer,
            ArticleFinder articleFinder,
            ShaderProgram targetShader,
            BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider,
            PuzzlePieceGraphicsFactory puzzlePieceGraphicsFactory
    ) {
        this.tklBaseScreenConfiguration = tklBaseScreenConfiguration;
        // Kept only to fetch the localized bundle when a screen is created.
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.soundPlayer = soundPlayer;
        this.gameWordSoundPlayer = gameWordSoundPlayer;
        this.articleFinder = articleFinder;
        this.targetShader = targetShader;
        this.blurredCategoryBackgroundProvider = blurredCategoryBackgroundProvider;
        this.puzzlePieceGraphicsFactory = puzzlePieceGraphicsFactory;
    }

    @Override
    public PuzzleGameScreen create(PuzzleGameScreenListener listener, PuzzleGame game, Category category) {
        // The bundle is fetched on every create call, so each screen gets whatever bundle the
        // repository returns at that moment.
        PuzzleGameScreen puzzleGameScreen = new PuzzleGameScreen(
                tklBaseScreenConfiguration,
                category,
                listener,
                nativeLanguageRepository.getBundle(),
                soundPlayer,
                gameWordSoundPlayer,
                articleFinder,
                targetShader,
                blurredCategoryBackgroundProvider,
                puzzlePieceGraphicsFactory
        );

        // Must follow construction: creates the controller that connects the game's events to this
        // screen.
        puzzleGameScreen.initialize(game);
        return puzzleGameScreen;
    }
}
