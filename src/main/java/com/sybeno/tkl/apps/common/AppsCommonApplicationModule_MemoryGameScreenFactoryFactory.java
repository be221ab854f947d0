/*
 * Supplies MemoryGameScreenFactory to Dagger by gathering nine dependencies and passing them to
 * AppsCommonApplicationModule.memoryGameScreenFactory. They are the base screen configuration, a
 * GameWordSoundPlayer, the native language repository, a MatchPopupFactory, a
 * WordImageActorFactory, an ArticleFinder, an EncouragementSoundPlayer, a
 * BlurredCategoryBackgroundProvider and a Clock. The constructor and create only store the
 * providers, and get() resolves all of them and calls the static memoryGameScreenFactory. That
 * method delegates to the module and rejects a null result. Callers that already own the nine
 * objects can call the static method directly and skip the providers.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider;
import com.sybeno.tkl.service.api.language.ArticleFinder;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.standard.library.time.Clock;
import com.sybeno.tkl.ui.commons.cards.WordImageActorFactory;
import com.sybeno.tkl.ui.commons.popups.MatchPopupFactory;
import com.sybeno.tkl.ui.commons.soundplayers.EncouragementSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayer;
import com.sybeno.tkl.ui.memory.MemoryGameScreenFactory;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_MemoryGameScreenFactoryFactory implements Factory<MemoryGameScreenFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

  /**
   * Provides the game word sound player that reaches the module as its soundPlayer argument.
   */
  private final Provider<GameWordSoundPlayer> soundPlayerProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * AppsCommonApplicationModule_MatchPopupFactoryFactory implements Factory<MatchPopupFactory> and
   * so can serve here. If it does, each get() below also resolves that class's three providers.
   */
  private final Provider<MatchPopupFactory> matchPopupFactoryProvider;

  private final Provider<WordImageActorFactory> wordImageActorFactoryProvider;

  private final Provider<ArticleFinder> articleFinderProvider;

  private final Provider<EncouragementSoundPlayer> encouragementSoundPlayerProvider;

  /**
   * Although named like a provider, this field holds a Provider of
   * BlurredCategoryBackgroundProvider, and calling get() on it yields the background provider
   * object itself.
   */
  private final Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider;

  /**
   * Supplies the Clock handed to the module as its last argument.
   */
  private final Provider<Clock> clockProvider;

  public AppsCommonApplicationModule_MemoryGameScreenFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<GameWordSoundPlayer> soundPlayerProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<MatchPopupFactory> matchPopupFactoryProvider,
      Provider<WordImageActorFactory> wordImageActorFactoryProvider,
      Provider<ArticleFinder> articleFinderProvider,
      Provider<EncouragementSoundPlayer> encouragementSoundPlayerProvider,
      Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.tklBaseScreenConfigurationProvider = tklBaseScreenConfigurationProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.matchPopupFactoryProvider = matchPopupFactoryProvider;
    this.wordImageActorFactoryProvider = wordImageActorFactoryProvider;
    this.articleFinderProvider = articleFinderProvider;
    this.encouragementSoundPlayerProvider = encouragementSoundPlayerProvider;
    this.blurredCategoryBackgroundProvider = blurredCategoryBackgroundProvider;
    // Assignment only: a null provider is not checked here and would fail only when get()
    // dereferences it.
    this.clockProvider = clockProvider;
  }

  @Override
  public MemoryGameScreenFactory get() {
    // All nine providers are asked in declaration order on each call. The order matters when a
    // provider has side effects or throws, because an exception stops the remaining lookups and
    // the module call.
    return memoryGameScreenFactory(module, tklBaseScreenConfigurationProvider.get(), soundPlayerProvider.get(), nativeLanguageRepositoryProvider.get(), matchPopupFactoryProvider.get(), wordImageActorFactoryProvider.get(), articleFinderProvider.get(), encouragementSoundPlayerProvider.get(), blurredCategoryBackgroundProvider.get(), clockProvider.get());
  }

  public static AppsCommonApplicationModule_MemoryGameScreenFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<GameWordSoundPlayer> soundPlayerProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<MatchPopupFactory> matchPopupFactoryProvider,
      Provider<WordImageActorFactory> wordImageActorFactoryProvider,
      Provider<ArticleFinder> articleFinderProvider,
      Provider<EncouragementSoundPlayer> encouragementSoundPlayerProvider,
      Provider<BlurredCategoryBackgroundProvider> blurredCategoryBackgroundProvider,
      Provider<Clock> clockProvider) {
    return new AppsCommonApplicationModule_MemoryGameScreenFactoryFactory(module, tklBaseScreenConfigurationProvider, soundPlayerProvider, nativeLanguageRepositoryProvider, matchPopupFactoryProvider, wordImageActorFactoryProvider, articleFinderProvider, encouragementSoundPlayerProvider, blurredCategoryBackgroundProvider, clockProvider);
  }

  public static MemoryGameScreenFactory memoryGameScreenFactory(
      AppsCommonApplicationModule instance,
      TklBaseScreenConfiguration tklBaseScreenConfiguration, GameWordSoundPlayer soundPlayer,
      NativeLanguageRepository nativeLanguageRepository, MatchPopupFactory matchPopupFactory,
      WordImageActorFactory wordImageActorFactory, ArticleFinder articleFinder,
      EncouragementSoundPlayer encouragementSoundPlayer,
      BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider, Clock clock) {
    // The nine arguments reach the module in parameter order; a null return becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.memoryGameScreenFactory(tklBaseScreenConfiguration, soundPlayer, nativeLanguageRepository, matchPopupFactory, wordImageActorFactory, articleFinder, encouragementSoundPlayer, blurredCategoryBackgroundProvider, clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
