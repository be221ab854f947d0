/*
 * Supplies a BalloonOverlayEffectFactory by passing a ResourceProvider, a SoundPlayer and a
 * PopupStack to AppsCommonApplicationModule.balloonOverlayEffectFactory. The three dependencies
 * are held as Providers and resolved only when get runs, so building this factory creates none of
 * them. get then calls the static helper, which invokes the module and turns a null result into a
 * NullPointerException with a fixed message.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.effects.BalloonOverlayEffectFactory;
import com.sybeno.tkl.ui.commons.popups.PopupStack;
import com.sybeno.tkl.ui.sound.SoundPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_BalloonOverlayEffectFactoryFactory implements Factory<BalloonOverlayEffectFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SoundPlayer> soundPlayerProvider;

  private final Provider<PopupStack> popupStackProvider;

  public AppsCommonApplicationModule_BalloonOverlayEffectFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<PopupStack> popupStackProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.popupStackProvider = popupStackProvider;
  }

  /**
   * The Providers are queried in field order (resources, sound, popup stack) on every call, and
   * nothing is cached between calls.
   */
  @Override
  public BalloonOverlayEffectFactory get() {
    return balloonOverlayEffectFactory(module, resourceProvider.get(), soundPlayerProvider.get(), popupStackProvider.get());
  }

  public static AppsCommonApplicationModule_BalloonOverlayEffectFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<PopupStack> popupStackProvider) {
    return new AppsCommonApplicationModule_BalloonOverlayEffectFactoryFactory(module, resourceProvider, soundPlayerProvider, popupStackProvider);
  }

  /**
   * Callers that already hold the three objects can call this directly and skip the Providers; the
   * null check still applies.
   */
  public static BalloonOverlayEffectFactory balloonOverlayEffectFactory(
      AppsCommonApplicationModule instance,
      ResourceProvider resourceProvider,
      SoundPlayer soundPlayer,
      PopupStack popupStack) {
    return Preconditions.checkNotNull(instance.balloonOverlayEffectFactory(resourceProvider, soundPlayer, popupStack), "Cannot return null from a non-@Nullable @Provides method");
  }
}
