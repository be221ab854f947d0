/*
 * Supplies a ParentalGatePopupFactory to a Dagger graph by handing the work to
 * AppsCommonApplicationModule.parentalGatePopupFactory. The component creates this factory once
 * through create or the constructor. Each get call resolves six providers: resources, native
 * language repository, tracking service, help sound player, category finder and word image actor
 * factory. It passes them to the static helper, which asks the module for the popup factory and
 * rejects null.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.cards.WordImageActorFactory;
import com.sybeno.tkl.ui.commons.soundplayers.AskForHelpPlayer;
import com.sybeno.tkl.ui.parentalgate.ParentalGatePopupFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get runs the module method again, so any reuse of one popup factory depends on how the
 * graph wraps this provider.
 */
public final class AppsCommonApplicationModule_ParentalGatePopupFactoryFactory implements Factory<ParentalGatePopupFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<AskForHelpPlayer> askForHelpPlayerProvider;

  private final Provider<CategoryFinder> categoryFinderProvider;

  private final Provider<WordImageActorFactory> wordImageActorFactoryProvider;

  /**
   * Stores the module and the six providers without calling them. The order of parameters is
   * positional and must match create, get and the helper.
   */
  public AppsCommonApplicationModule_ParentalGatePopupFactoryFactory(
      AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<AskForHelpPlayer> askForHelpPlayerProvider,
      Provider<CategoryFinder> categoryFinderProvider,
      Provider<WordImageActorFactory> wordImageActorFactoryProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.askForHelpPlayerProvider = askForHelpPlayerProvider;
    this.categoryFinderProvider = categoryFinderProvider;
    this.wordImageActorFactoryProvider = wordImageActorFactoryProvider;
  }

  /**
   * Builds a new popup factory from freshly resolved dependencies on each call.
   */
  @Override
  public ParentalGatePopupFactory get() {
    // Dependencies are requested in argument order. If a provider throws, the module method is
    // never called and nothing is returned.
    return parentalGatePopupFactory(module, resourceProvider.get(), nativeLanguageRepositoryProvider.get(), trackingServiceProvider.get(), askForHelpPlayerProvider.get(), categoryFinderProvider.get(), wordImageActorFactoryProvider.get());
  }

  /**
   * Static entry point used by the component. It forwards its arguments unchanged to the
   * constructor.
   */
  public static AppsCommonApplicationModule_ParentalGatePopupFactoryFactory create(
      AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<AskForHelpPlayer> askForHelpPlayerProvider,
      Provider<CategoryFinder> categoryFinderProvider,
      Provider<WordImageActorFactory> wordImageActorFactoryProvider) {
    return new AppsCommonApplicationModule_ParentalGatePopupFactoryFactory(module, resourceProvider, nativeLanguageRepositoryProvider, trackingServiceProvider, askForHelpPlayerProvider, categoryFinderProvider, wordImageActorFactoryProvider);
  }

  /**
   * Plain-argument form of the binding. It takes already resolved dependencies and forwards them
   * to the module in the same order.
   */
  public static ParentalGatePopupFactory parentalGatePopupFactory(
      AppsCommonApplicationModule instance, ResourceProvider resourceProvider,
      NativeLanguageRepository nativeLanguageRepository, TrackingService trackingService,
      AskForHelpPlayer askForHelpPlayer, CategoryFinder categoryFinder,
      WordImageActorFactory wordImageActorFactory) {
    // Throws a NullPointerException with this message if the module returns null, since the
    // binding is not declared @Nullable. Otherwise the module's result is returned as is.
    return Preconditions.checkNotNull(instance.parentalGatePopupFactory(resourceProvider, nativeLanguageRepository, trackingService, askForHelpPlayer, categoryFinder, wordImageActorFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
