/*
 * Builds the SlideshowScreenFactory that the module assembles from screen configuration, language,
 * input, sound, article and background services. get() resolves all eight providers and forwards
 * the values to the static slideshowScreenFactory helper, which calls the module and rejects a
 * null result. The constructor only stores providers, so no dependency is touched until get()
 * runs, and create is a plain alternative to calling the constructor.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.InputMultiplexer;
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider;
import com.sybeno.tkl.service.api.language.ArticleFinder;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;
import com.sybeno.tkl.ui.slideshow.SlideshowScreenFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_SlideshowScreenFactoryFactory implements Factory<SlideshowScreenFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * Provides the libGDX InputMultiplexer, the class that passes input events on to several
   * processors, which the module receives as its third argument.
   */
  private final Provider<InputMultiplexer> inputProvider;

  private final Provider<GameWordSoundPlayer> gameWordSoundPlayerProvider;

  private final Provider<SequentialSoundPlayer> sequentialSoundPlayerProvider;

  private final Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider;

  private final Provider<ArticleFinder> articleFinderProvider;

  private final Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider;

  /**
   * Stores the providers without calling them, so building this factory cannot fail or trigger
   * construction of any dependency; that work happens only in get().
   */
  public AppsCommonApplicationModule_SlideshowScreenFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<InputMultiplexer> inputProvider,
      Provider<GameWordSoundPlayer> gameWordSoundPlayerProvider,
      Provider<SequentialSoundPlayer> sequentialSoundPlayerProvider,
      Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider,
      Provider<ArticleFinder> articleFinderProvider,
      Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider) {
    this.module = module;
    this.tklBaseScreenConfigurationProvider = tklBaseScreenConfigurationProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.inputProvider = inputProvider;
    this.gameWordSoundPlayerProvider = gameWordSoundPlayerProvider;
    this.sequentialSoundPlayerProvider = sequentialSoundPlayerProvider;
    this.sentenceSoundPlayerProvider = sentenceSoundPlayerProvider;
    this.articleFinderProvider = articleFinderProvider;
    this.blurredCategoryBackgroundProvider = blurredCategoryBackgroundProvider;
  }

  @Override
  public SlideshowScreenFactory get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order;
    // if one throws, the later providers and the module are never reached.
    return slideshowScreenFactory(module, tklBaseScreenConfigurationProvider.get(), nativeLanguageRepositoryProvider.get(), inputProvider.get(), gameWordSoundPlayerProvider.get(), sequentialSoundPlayerProvider.get(), sentenceSoundPlayerProvider.get(), articleFinderProvider.get(), blurredCategoryBackgroundProvider.get());
  }

  public static AppsCommonApplicationModule_SlideshowScreenFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<InputMultiplexer> inputProvider,
      Provider<GameWordSoundPlayer> gameWordSoundPlayerProvider,
      Provider<SequentialSoundPlayer> sequentialSoundPlayerProvider,
      Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider,
      Provider<ArticleFinder> articleFinderProvider,
      Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider) {
    return new AppsCommonApplicationModule_SlideshowScreenFactoryFactory(module, tklBaseScreenConfigurationProvider, nativeLanguageRepositoryProvider, inputProvider, gameWordSoundPlayerProvider, sequentialSoundPlayerProvider, sentenceSoundPlayerProvider, articleFinderProvider, blurredCategoryBackgroundProvider);
  }

  /**
   * The parameter named sequentialSoundPlayerProvider holds an already resolved
   * SequentialSoundPlayer, not a Provider, and is forwarded as the fifth module argument.
   */
  public static SlideshowScreenFactory slideshowScreenFactory(AppsCommonApplicationModule module,
      TklBaseScreenConfiguration tklBaseScreenConfiguration,
      NativeLanguageRepository nativeLanguageRepository, InputMultiplexer input,
      GameWordSoundPlayer gameWordSoundPlayer,
      SequentialSoundPlayer sequentialSoundPlayerProvider,
      SentenceSoundPlayer sentenceSoundPlayer, ArticleFinder articleFinder,
      BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider) {
    // Argument order must match the module method exactly, because several parameters share no
    // type-based safeguard beyond their declared classes; a null return becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.slideshowScreenFactory(tklBaseScreenConfiguration, nativeLanguageRepository, input, gameWordSoundPlayer, sequentialSoundPlayerProvider, sentenceSoundPlayer, articleFinder, blurredCategoryBackgroundProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
