/*
 * Provides a GameModeSelectionScreenFactory that the module builds from the base screen
 * configuration, a resource provider, the native language repository, a language localizer and a
 * sound player. The five Providers are stored on construction and resolved, in that order, each
 * time get runs. The instances then go, with the module, to the static helper. That helper calls
 * the module method and throws NullPointerException with a fixed message instead of returning
 * null.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.LanguageLocalizer;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;
import com.sybeno.tkl.ui.select.gamemode.GameModeSelectionScreenFactory;
import com.sybeno.tkl.ui.sound.SoundPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_GameModeSelectionScreenFactoryFactory implements Factory<GameModeSelectionScreenFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<LanguageLocalizer> languageLocalizerProvider;

  /**
   * This SoundPlayer is the general ui.sound type, not one of the commons sound players that other
   * bindings in this package use.
   */
  private final Provider<SoundPlayer> soundPlayerProvider;

  public AppsCommonApplicationModule_GameModeSelectionScreenFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<LanguageLocalizer> languageLocalizerProvider,
      Provider<SoundPlayer> soundPlayerProvider) {
    this.module = module;
    this.tklBaseScreenConfigurationProvider = tklBaseScreenConfigurationProvider;
    this.resourceProvider = resourceProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.languageLocalizerProvider = languageLocalizerProvider;
    this.soundPlayerProvider = soundPlayerProvider;
  }

  @Override
  public GameModeSelectionScreenFactory get() {
    // Nothing is cached: every call resolves all five dependencies again and asks the module for a
    // factory. Whether repeated calls give the same instance depends on the module.
    return gameModeSelectionScreenFactory(module, tklBaseScreenConfigurationProvider.get(), resourceProvider.get(), nativeLanguageRepositoryProvider.get(), languageLocalizerProvider.get(), soundPlayerProvider.get());
  }

  public static AppsCommonApplicationModule_GameModeSelectionScreenFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<LanguageLocalizer> languageLocalizerProvider,
      Provider<SoundPlayer> soundPlayerProvider) {
    // Equivalent to calling the constructor; no argument is validated.
    return new AppsCommonApplicationModule_GameModeSelectionScreenFactoryFactory(module, tklBaseScreenConfigurationProvider, resourceProvider, nativeLanguageRepositoryProvider, languageLocalizerProvider, soundPlayerProvider);
  }

  public static GameModeSelectionScreenFactory gameModeSelectionScreenFactory(
      AppsCommonApplicationModule instance, TklBaseScreenConfiguration tklBaseScreenConfiguration,
      ResourceProvider resourceProvider, NativeLanguageRepository nativeLanguageRepository,
      LanguageLocalizer languageLocalizer, SoundPlayer soundPlayer) {
    // A null from the module throws here, so it never reaches the code that displays screens.
    return Preconditions.checkNotNull(instance.gameModeSelectionScreenFactory(tklBaseScreenConfiguration, resourceProvider, nativeLanguageRepository, languageLocalizer, soundPlayer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
