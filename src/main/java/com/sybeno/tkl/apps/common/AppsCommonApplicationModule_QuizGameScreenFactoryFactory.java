/*
 * Produces a QuizGameScreenFactory by passing nine collaborators to the module's
 * quizGameScreenFactory method: screen configuration, native-language lookup, three sound players,
 * a word-image actor factory, the parental gate, an article finder and the blurred category
 * background source. The constructor only stores the module and the nine providers, and nothing is
 * resolved until get() is called. get() then pulls one instance from each provider and hands them
 * to the static quizGameScreenFactory, which calls the module and refuses a null result.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider;
import com.sybeno.tkl.service.api.language.ArticleFinder;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.commons.cards.WordImageActorFactory;
import com.sybeno.tkl.ui.commons.soundplayers.EncouragementSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.quiz.QuizGameScreenFactory;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_QuizGameScreenFactoryFactory implements Factory<QuizGameScreenFactory> {
  private final AppsCommonApplicationModule module;

  /**
   * Each Provider field is resolved lazily inside get(), so a provider that fails only shows it
   * when a screen factory is actually requested, not when this factory is built.
   */
  private final Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider;

  private final Provider<GameWordSoundPlayer> gameWordSoundPlayerProvider;

  private final Provider<WordImageActorFactory> wordImageActorFactoryProvider;

  private final Provider<EncouragementSoundPlayer> encouragementSoundPlayerProvider;

  private final Provider<ParentalGate> parentalGateProvider;

  private final Provider<ArticleFinder> articleFinderProvider;

  private final Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider;

  /**
   * Every provider has a distinct type argument, so passing them in the wrong order fails to
   * compile rather than silently wiring the wrong dependency.
   */
  public AppsCommonApplicationModule_QuizGameScreenFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider,
      Provider<GameWordSoundPlayer> gameWordSoundPlayerProvider,
      Provider<WordImageActorFactory> wordImageActorFactoryProvider,
      Provider<EncouragementSoundPlayer> encouragementSoundPlayerProvider,
      Provider<ParentalGate> parentalGateProvider, Provider<ArticleFinder> articleFinderProvider,
      Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider) {
    this.module = module;
    this.tklBaseScreenConfigurationProvider = tklBaseScreenConfigurationProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.sentenceSoundPlayerProvider = sentenceSoundPlayerProvider;
    this.gameWordSoundPlayerProvider = gameWordSoundPlayerProvider;
    this.wordImageActorFactoryProvider = wordImageActorFactoryProvider;
    this.encouragementSoundPlayerProvider = encouragementSoundPlayerProvider;
    this.parentalGateProvider = parentalGateProvider;
    this.articleFinderProvider = articleFinderProvider;
    this.blurredCategoryBackgroundProvider = blurredCategoryBackgroundProvider;
  }

  @Override
  public QuizGameScreenFactory get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order. If
    // one throws, the later ones are not called and the module is never reached. Each call asks
    // every provider again, so whether instances are shared depends on how those providers are
    // scoped.
    return quizGameScreenFactory(module, tklBaseScreenConfigurationProvider.get(), nativeLanguageRepositoryProvider.get(), sentenceSoundPlayerProvider.get(), gameWordSoundPlayerProvider.get(), wordImageActorFactoryProvider.get(), encouragementSoundPlayerProvider.get(), parentalGateProvider.get(), articleFinderProvider.get(), blurredCategoryBackgroundProvider.get());
  }

  /**
   * Static equivalent of the constructor, letting callers build the factory without naming the
   * constructor.
   */
  public static AppsCommonApplicationModule_QuizGameScreenFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider,
      Provider<GameWordSoundPlayer> gameWordSoundPlayerProvider,
      Provider<WordImageActorFactory> wordImageActorFactoryProvider,
      Provider<EncouragementSoundPlayer> encouragementSoundPlayerProvider,
      Provider<ParentalGate> parentalGateProvider, Provider<ArticleFinder> articleFinderProvider,
      Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider) {
    return new AppsCommonApplicationModule_QuizGameScreenFactoryFactory(module, tklBaseScreenConfigurationProvider, nativeLanguageRepositoryProvider, sentenceSoundPlayerProvider, gameWordSoundPlayerProvider, wordImageActorFactoryProvider, encouragementSoundPlayerProvider, parentalGateProvider, articleFinderProvider, blurredCategoryBackgroundProvider);
  }

  /**
   * Lets code that already holds concrete instances get a screen factory directly, skipping the
   * Provider layer but keeping the same null check.
   */
  public static QuizGameScreenFactory quizGameScreenFactory(AppsCommonApplicationModule module,
      TklBaseScreenConfiguration baseScreenConfiguration,
      NativeLanguageRepository nativeLanguageRepository,
      SentenceSoundPlayer sentenceSoundPlayer, GameWordSoundPlayer gameWordSoundPlayer,
      WordImageActorFactory wordImageActorFactory,
      EncouragementSoundPlayer encouragementSoundPlayer, ParentalGate parentalGate,
      ArticleFinder articleFinder,
      BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of letting null reach the screen code.
    return Preconditions.checkNotNull(module.quizGameScreenFactory(baseScreenConfiguration, nativeLanguageRepository, sentenceSoundPlayer, gameWordSoundPlayer, wordImageActorFactory, encouragementSoundPlayer, parentalGate, articleFinder, blurredCategoryBackgroundProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
