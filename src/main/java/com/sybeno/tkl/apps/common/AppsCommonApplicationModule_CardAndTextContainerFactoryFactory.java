/*
 * Supplies a CardAndTextContainerFactory by forwarding a SequentialSoundPlayer, a TrackingService,
 * a ResourceProvider and an ArticleFinder to
 * AppsCommonApplicationModule.cardAndTextContainerFactory. The component builds this factory once
 * through create, and each later get call resolves all four Providers and calls the static helper.
 * That helper invokes the module and converts a null result into a NullPointerException, so
 * consumers only ever see a non-null container factory.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.language.ArticleFinder;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.popups.components.CardAndTextContainerFactory;
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_CardAndTextContainerFactoryFactory implements Factory<CardAndTextContainerFactory> {
  private final AppsCommonApplicationModule module;

  /**
   * This is typed as the sequential player rather than a general sound player, so the component
   * needs a SequentialSoundPlayer binding to resolve it.
   */
  private final Provider<SequentialSoundPlayer> soundPlayerProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ArticleFinder> articleFinderProvider;

  public AppsCommonApplicationModule_CardAndTextContainerFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<SequentialSoundPlayer> soundPlayerProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ArticleFinder> articleFinderProvider) {
    this.module = module;
    this.soundPlayerProvider = soundPlayerProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.resourceProvider = resourceProvider;
    this.articleFinderProvider = articleFinderProvider;
  }

  /**
   * No instance is kept between calls, so two get calls may yield two container factories unless
   * the module or the component scopes the binding.
   */
  @Override
  public CardAndTextContainerFactory get() {
    return cardAndTextContainerFactory(module, soundPlayerProvider.get(), trackingServiceProvider.get(), resourceProvider.get(), articleFinderProvider.get());
  }

  public static AppsCommonApplicationModule_CardAndTextContainerFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<SequentialSoundPlayer> soundPlayerProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ArticleFinder> articleFinderProvider) {
    return new AppsCommonApplicationModule_CardAndTextContainerFactoryFactory(module, soundPlayerProvider, trackingServiceProvider, resourceProvider, articleFinderProvider);
  }

  /**
   * The argument order matches the module method exactly: sound player, tracking service,
   * resources, article finder.
   */
  public static CardAndTextContainerFactory cardAndTextContainerFactory(
      AppsCommonApplicationModule instance,
      SequentialSoundPlayer soundPlayer,
      TrackingService trackingService,
      ResourceProvider resourceProvider,
      ArticleFinder articleFinder) {
    return Preconditions.checkNotNull(instance.cardAndTextContainerFactory(soundPlayer, trackingService, resourceProvider, articleFinder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
