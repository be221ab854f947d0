/*
 * Supplies a PuzzleGameScreenFactory to Dagger's object graph. It holds the module and eight
 * dependency Providers, resolves all of them in declaration order on every get call, and passes
 * the values to the module's puzzleGameScreenFactory method. The dependencies cover screen
 * configuration, native-language lookup, two sound players, article lookup, a target
 * ShaderProgram, blurred category backgrounds and puzzle piece graphics. create is a static
 * equivalent of the constructor, and the static puzzleGameScreenFactory method makes the module
 * call with ready values and rejects a null result.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider;
import com.sybeno.tkl.service.api.language.ArticleFinder;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayer;
import com.sybeno.tkl.ui.puzzle.PuzzleGameScreenFactory;
import com.sybeno.tkl.ui.puzzle.PuzzlePieceGraphicsFactory;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;
import com.sybeno.tkl.ui.sound.SoundPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_PuzzleGameScreenFactoryFactory implements Factory<PuzzleGameScreenFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * SoundPlayer and GameWordSoundPlayer are separate bindings of different types, each resolved on
   * its own and passed to its own parameter.
   */
  private final Provider<SoundPlayer> soundPlayerProvider;

  private final Provider<GameWordSoundPlayer> gameWordSoundPlayerProvider;

  private final Provider<ArticleFinder> articleFinderProvider;

  /**
   * Resolved on each get call. A libGDX ShaderProgram is a GL resource, so if this provider builds
   * one, get must run on the thread that owns the GL context.
   */
  private final Provider<ShaderProgram> targetShaderProvider;

  /**
   * Holds a Provider of BlurredCategoryBackgroundProvider. get calls it once to obtain the inner
   * provider object, and that inner object is what the module receives.
   */
  private final Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider;

  private final Provider<PuzzlePieceGraphicsFactory> puzzlePieceGraphicsFactoryProvider;

  public AppsCommonApplicationModule_PuzzleGameScreenFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<GameWordSoundPlayer> gameWordSoundPlayerProvider,
      Provider<ArticleFinder> articleFinderProvider,
      Provider<ShaderProgram> targetShaderProvider,
      Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider,
      Provider<PuzzlePieceGraphicsFactory> puzzlePieceGraphicsFactoryProvider) {
    this.module = module;
    this.tklBaseScreenConfigurationProvider = tklBaseScreenConfigurationProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.gameWordSoundPlayerProvider = gameWordSoundPlayerProvider;
    this.articleFinderProvider = articleFinderProvider;
    this.targetShaderProvider = targetShaderProvider;
    this.blurredCategoryBackgroundProvider = blurredCategoryBackgroundProvider;
    this.puzzlePieceGraphicsFactoryProvider = puzzlePieceGraphicsFactoryProvider;
  }

  @Override
  public PuzzleGameScreenFactory get() {
    // Calls get on all eight providers before the module runs; an exception from any of them stops
    // get before the module is called.
    return puzzleGameScreenFactory(
        module,
        tklBaseScreenConfigurationProvider.get(),
        nativeLanguageRepositoryProvider.get(),
        soundPlayerProvider.get(),
        gameWordSoundPlayerProvider.get(),
        articleFinderProvider.get(),
        targetShaderProvider.get(),
        blurredCategoryBackgroundProvider.get(),
        puzzlePieceGraphicsFactoryProvider.get());
  }

  public static AppsCommonApplicationModule_PuzzleGameScreenFactoryFactory create(AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<GameWordSoundPlayer> gameWordSoundPlayerProvider,
      Provider<ArticleFinder> articleFinderProvider,
      Provider<ShaderProgram> targetShaderProvider,
      Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider,
      Provider<PuzzlePieceGraphicsFactory> puzzlePieceGraphicsFactoryProvider) {
    // Passes the providers in the constructor's parameter order. Every type differs, so a swapped
    // pair would not compile.
    return new AppsCommonApplicationModule_PuzzleGameScreenFactoryFactory(module, tklBaseScreenConfigurationProvider, nativeLanguageRepositoryProvider, soundPlayerProvider, gameWordSoundPlayerProvider, articleFinderProvider, targetShaderProvider, blurredCategoryBackgroundProvider, puzzlePieceGraphicsFactoryProvider);
  }

  public static PuzzleGameScreenFactory puzzleGameScreenFactory(AppsCommonApplicationModule instance, TklBaseScreenConfiguration tklBaseScreenConfiguration, NativeLanguageRepository nativeLanguageRepository, SoundPlayer soundPlayer, GameWordSoundPlayer gameWordSoundPlayer, ArticleFinder articleFinder, ShaderProgram targetShader, BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider, PuzzlePieceGraphicsFactory puzzlePieceGraphicsFactory) {
    // Forwards the values unchanged to the module and throws NullPointerException with the shown
    // message if the result is null; the arguments themselves are not checked.
    return Preconditions.checkNotNull(instance.puzzleGameScreenFactory(tklBaseScreenConfiguration, nativeLanguageRepository, soundPlayer, gameWordSoundPlayer, articleFinder, targetShader, blurredCategoryBackgroundProvider, puzzlePieceGraphicsFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
