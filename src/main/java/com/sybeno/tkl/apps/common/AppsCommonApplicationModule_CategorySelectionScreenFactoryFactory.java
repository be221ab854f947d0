/*
 * Builds a CategorySelectionScreenFactory by handing its dependencies to
 * AppsCommonApplicationModule.categorySelectionScreenFactory, and serves as the Dagger Factory for
 * that type. The constructor, or the static create, stores the module and one
 * javax.inject.Provider per dependency. get() resolves most of those providers and passes the
 * results, with the module, to the static categorySelectionScreenFactory helper. That helper calls
 * the module method and rejects a null result. The application name and slogan are not resolved
 * here; they reach the module as providers. This class caches nothing, so every get() resolves the
 * providers again and calls the module method again.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Application;
import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.PreferencesRepository;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.category.CategorySelectionScreenFactory;
import com.sybeno.tkl.ui.category.ParentButtonType;
import com.sybeno.tkl.ui.category.components.AirplaneFactory;
import com.sybeno.tkl.ui.idle.IdleListenerRegistry;
import com.sybeno.tkl.ui.music.BackgroundMusicPlayer;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_CategorySelectionScreenFactoryFactory implements Factory<CategorySelectionScreenFactory> {
  /**
   * Module whose categorySelectionScreenFactory method does the actual construction. Every get()
   * call shares it. If it is null, get() fails with a NullPointerException at the instance call,
   * before the precondition check is reached.
   */
  private final AppsCommonApplicationModule module;

  private final Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CategoryFinder> categoryFinderProvider;

  private final Provider<BackgroundMusicPlayer> backgroundMusicPlayerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<IdleListenerRegistry> idleListenerRegistryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Three Provider<String> fields exist: logo resource name, application name and slogan. Only
   * their position in the constructor tells them apart, so wiring them in the wrong order would
   * still compile but deliver the wrong strings.
   */
  private final Provider<String> appLogoResourceNameProvider;

  private final Provider<List<ParentButtonType>> parentButtonTypesProvider;

  private final Provider<AirplaneFactory> airplaneFactoryProvider;

  private final Provider<FreeCategoryRepository> freeCategoryRepositoryProvider;

  private final Provider<ParentalGate> parentalGateProvider;

  /**
   * Unlike most providers here, this one and the slogan provider are passed on as Provider
   * objects, not resolved in get(). Any work or failure in getting the strings is therefore
   * deferred until the module's code calls get() on them, if it ever does.
   */
  private final Provider<String> applicationNameProvider;

  private final Provider<String> applicationSloganProvider;

  private final Provider<AdultsMenuFactory> adultsMenuFactoryProvider;

  /**
   * Only assigns fields and calls no provider. Construction succeeds even when a dependency cannot
   * be built yet; such failures appear only when get() runs.
   */
  public AppsCommonApplicationModule_CategorySelectionScreenFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<Application> applicationProvider,
      Provider<CategoryFinder> categoryFinderProvider,
      Provider<BackgroundMusicPlayer> backgroundMusicPlayerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<IdleListenerRegistry> idleListenerRegistryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<String> appLogoResourceNameProvider,
      Provider<List<ParentButtonType>> parentButtonTypesProvider,
      Provider<AirplaneFactory> airplaneFactoryProvider,
      Provider<FreeCategoryRepository> freeCategoryRepositoryProvider,
      Provider<ParentalGate> parentalGateProvider,
      Provider<String> applicationNameProvider,
      Provider<String> applicationSloganProvider,
      Provider<AdultsMenuFactory> adultsMenuFactoryProvider) {
    this.module = module;
    this.tklBaseScreenConfigurationProvider = tklBaseScreenConfigurationProvider;
    this.applicationProvider = applicationProvider;
    this.categoryFinderProvider = categoryFinderProvider;
    this.backgroundMusicPlayerProvider = backgroundMusicPlayerProvider;
    this.resourceProvider = resourceProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.idleListenerRegistryProvider = idleListenerRegistryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.appLogoResourceNameProvider = appLogoResourceNameProvider;
    this.parentButtonTypesProvider = parentButtonTypesProvider;
    this.airplaneFactoryProvider = airplaneFactoryProvider;
    this.freeCategoryRepositoryProvider = freeCategoryRepositoryProvider;
    this.parentalGateProvider = parentalGateProvider;
    this.applicationNameProvider = applicationNameProvider;
    this.applicationSloganProvider = applicationSloganProvider;
    this.adultsMenuFactoryProvider = adultsMenuFactoryProvider;
  }

  @Override
  public CategorySelectionScreenFactory get() {
    // Java evaluates arguments left to right, so dependencies are resolved in parameter order. For
    // example, if paymentManagerProvider.get() throws, the five providers before it have already
    // been called and none after it have. Each call to get() resolves every provider except the
    // name and slogan ones again.
    return categorySelectionScreenFactory(module, tklBaseScreenConfigurationProvider.get(), applicationProvider.get(), categoryFinderProvider.get(), backgroundMusicPlayerProvider.get(), resourceProvider.get(), paymentManagerProvider.get(), nativeLanguageRepositoryProvider.get(), idleListenerRegistryProvider.get(), preferencesRepositoryProvider.get(), appLogoResourceNameProvider.get(), parentButtonTypesProvider.get(), airplaneFactoryProvider.get(), freeCategoryRepositoryProvider.get(), parentalGateProvider.get(), applicationNameProvider, applicationSloganProvider, adultsMenuFactoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the same eighteen arguments in the same order
   * and adds no checks, so null arguments are only discovered when get() runs.
   */
  public static AppsCommonApplicationModule_CategorySelectionScreenFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<Application> applicationProvider,
      Provider<CategoryFinder> categoryFinderProvider,
      Provider<BackgroundMusicPlayer> backgroundMusicPlayerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<IdleListenerRegistry> idleListenerRegistryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<String> appLogoResourceNameProvider,
      Provider<List<ParentButtonType>> parentButtonTypesProvider,
      Provider<AirplaneFactory> airplaneFactoryProvider,
      Provider<FreeCategoryRepository> freeCategoryRepositoryProvider,
      Provider<ParentalGate> parentalGateProvider,
      Provider<String> applicationNameProvider,
      Provider<String> applicationSloganProvider,
      Provider<AdultsMenuFactory> adultsMenuFactoryProvider) {
    return new AppsCommonApplicationModule_CategorySelectionScreenFactoryFactory(module, tklBaseScreenConfigurationProvider, applicationProvider, categoryFinderProvider, backgroundMusicPlayerProvider, resourceProvider, paymentManagerProvider, nativeLanguageRepositoryProvider, idleListenerRegistryProvider, preferencesRepositoryProvider, appLogoResourceNameProvider, parentButtonTypesProvider, airplaneFactoryProvider, freeCategoryRepositoryProvider, parentalGateProvider, applicationNameProvider, applicationSloganProvider, adultsMenuFactoryProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies get the result without wrapping them in
   * providers. The name and slogan still arrive as providers because the module method takes them
   * that way.
   */
  public static CategorySelectionScreenFactory categorySelectionScreenFactory(
      AppsCommonApplicationModule instance,
      TklBaseScreenConfiguration tklBaseScreenConfiguration,
      Application application,
      CategoryFinder categoryFinder,
      BackgroundMusicPlayer backgroundMusicPlayer,
      ResourceProvider resourceProvider,
      PaymentManager paymentManager,
      NativeLanguageRepository nativeLanguageRepository,
      IdleListenerRegistry idleListenerRegistry,
      PreferencesRepository preferencesRepository,
      String appLogoResourceName,
      List<ParentButtonType> parentButtonTypes,
      AirplaneFactory airplaneFactory,
      FreeCategoryRepository freeCategoryRepository,
      ParentalGate parentalGate,
      Provider<String> applicationNameProvider,
      Provider<String> applicationSloganProvider,
      AdultsMenuFactory adultsMenuFactory) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.categorySelectionScreenFactory(tklBaseScreenConfiguration, application, categoryFinder, backgroundMusicPlayer, resourceProvider, paymentManager, nativeLanguageRepository, idleListenerRegistry, preferencesRepository, appLogoResourceName, parentButtonTypes, airplaneFactory, freeCategoryRepository, parentalGate, applicationNameProvider, applicationSloganProvider, adultsMenuFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
