/*
 * Supplies MatchPopupFactory instances to Dagger by taking a ResourceProvider, a TrackingService
 * and a CardAndTextContainerFactory from their providers and passing them to
 * AppsCommonApplicationModule.matchPopupFactory. The graph goes through get(). The static
 * matchPopupFactory method lets callers that already hold the three dependencies call the module
 * directly, with the same null check.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.popups.MatchPopupFactory;
import com.sybeno.tkl.ui.commons.popups.components.CardAndTextContainerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_MatchPopupFactoryFactory implements Factory<MatchPopupFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<CardAndTextContainerFactory> cardAndTextContainerFactoryProvider;

  public AppsCommonApplicationModule_MatchPopupFactoryFactory(AppsCommonApplicationModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<CardAndTextContainerFactory> cardAndTextContainerFactoryProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.cardAndTextContainerFactoryProvider = cardAndTextContainerFactoryProvider;
  }

  @Override
  public MatchPopupFactory get() {
    // Each call asks all three providers again, in argument order, and calls the module again. Any
    // caching or scoping has to come from the providers or the module, not from this class.
    return matchPopupFactory(module, resourceProvider.get(), trackingServiceProvider.get(), cardAndTextContainerFactoryProvider.get());
  }

  public static AppsCommonApplicationModule_MatchPopupFactoryFactory create(
      AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<CardAndTextContainerFactory> cardAndTextContainerFactoryProvider) {
    return new AppsCommonApplicationModule_MatchPopupFactoryFactory(module, resourceProvider, trackingServiceProvider, cardAndTextContainerFactoryProvider);
  }

  public static MatchPopupFactory matchPopupFactory(AppsCommonApplicationModule instance,
      ResourceProvider resourceProvider, TrackingService trackingService,
      CardAndTextContainerFactory cardAndTextContainerFactory) {
    // A null from the module becomes a NullPointerException carrying this message instead of being
    // passed on into the graph.
    return Preconditions.checkNotNull(instance.matchPopupFactory(resourceProvider, trackingService, cardAndTextContainerFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
