/*
 * Supplies a GameFinishedPopupWindowFactory by having the module combine a resource provider, a
 * sentence sound player, the tracking service, the native language repository, the libGDX
 * InputMultiplexer and a balloon overlay effect factory. Construction only keeps the six
 * Providers. get resolves each one in that order and forwards the instances, with the module, to
 * the static helper. The helper calls the module method and converts a null result into a
 * NullPointerException, so consumers of get receive a non-null factory or an exception.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.InputMultiplexer;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.effects.BalloonOverlayEffectFactory;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;
import com.sybeno.tkl.ui.finish.GameFinishedPopupWindowFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_GameFinishedPopupWindowFactoryFactory implements Factory<GameFinishedPopupWindowFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SentenceSoundPlayer> soundPlayerProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * InputMultiplexer is the libGDX type that passes input events on to several processors. The
   * module receives whatever instance this Provider yields.
   */
  private final Provider<InputMultiplexer> inputProvider;

  private final Provider<BalloonOverlayEffectFactory> balloonOverlayEffectFactoryProvider;

  public AppsCommonApplicationModule_GameFinishedPopupWindowFactoryFactory(
      AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider,
      Provider<SentenceSoundPlayer> soundPlayerProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<InputMultiplexer> inputProvider,
      Provider<BalloonOverlayEffectFactory> balloonOverlayEffectFactoryProvider) {
    // References are kept as given, with no null checks.
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.inputProvider = inputProvider;
    this.balloonOverlayEffectFactoryProvider = balloonOverlayEffectFactoryProvider;
  }

  @Override
  public GameFinishedPopupWindowFactory get() {
    // Resolves six Providers on each call before building. A Provider that throws stops the call
    // before the module is reached, and no result is kept between calls.
    return gameFinishedPopupWindowFactory(module, resourceProvider.get(), soundPlayerProvider.get(), trackingServiceProvider.get(), nativeLanguageRepositoryProvider.get(), inputProvider.get(), balloonOverlayEffectFactoryProvider.get());
  }

  public static AppsCommonApplicationModule_GameFinishedPopupWindowFactoryFactory create(
      AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider,
      Provider<SentenceSoundPlayer> soundPlayerProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<InputMultiplexer> inputProvider,
      Provider<BalloonOverlayEffectFactory> balloonOverlayEffectFactoryProvider) {
    return new AppsCommonApplicationModule_GameFinishedPopupWindowFactoryFactory(module, resourceProvider, soundPlayerProvider, trackingServiceProvider, nativeLanguageRepositoryProvider, inputProvider, balloonOverlayEffectFactoryProvider);
  }

  public static GameFinishedPopupWindowFactory gameFinishedPopupWindowFactory(
      AppsCommonApplicationModule instance, ResourceProvider resourceProvider,
      SentenceSoundPlayer soundPlayer, TrackingService trackingService,
      NativeLanguageRepository nativeLanguageRepository, InputMultiplexer input,
      BalloonOverlayEffectFactory balloonOverlayEffectFactory) {
    // The same non-null rule applies as for the other module bindings in this package: a null
    // return fails fast with the fixed message.
    return Preconditions.checkNotNull(instance.gameFinishedPopupWindowFactory(resourceProvider, soundPlayer, trackingService, nativeLanguageRepository, input, balloonOverlayEffectFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
