/*
 * Supplies the SorryContentFactory by resolving most of its dependencies, including labels,
 * buttons, tracking, rating, parental gate and store name, and passing them to the module's
 * sorryContentFactory method. get() unboxes the Boolean flag and hands the application name over
 * as its Provider rather than a resolved string, so the module decides when that value is read.
 * The static sorryContentFactory helper performs the module call and null check; create wraps the
 * constructor.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.RateComponent;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.various.SorryContentFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_SorryContentFactoryFactory implements Factory<SorryContentFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<LabelFactory> labelFactoryProvider;

  /**
   * Two String providers exist here, this one and applicationNameProvider, so they are told apart
   * only by their position in the constructor and module signatures.
   */
  private final Provider<String> appStoreNameProvider;

  private final Provider<ButtonFactory> buttonFactoryProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<RateComponent> rateComponentProvider;

  /**
   * A null Boolean from this provider would throw a NullPointerException at the unboxing in get()
   * before the module is called.
   */
  private final Provider<Boolean> mustShowAppStoreRateButtonOnSorryScreenProvider;

  private final Provider<ParentalGate> parentalGateProvider;

  /**
   * Kept as a Provider all the way into the module, unlike every other dependency, which lets the
   * module read the name later or more than once.
   */
  private final Provider<String> applicationNameProvider;

  public AppsCommonApplicationModule_SorryContentFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<LabelFactory> labelFactoryProvider,
      Provider<String> appStoreNameProvider, Provider<ButtonFactory> buttonFactoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<RateComponent> rateComponentProvider,
      Provider<Boolean> mustShowAppStoreRateButtonOnSorryScreenProvider,
      Provider<ParentalGate> parentalGateProvider, Provider<String> applicationNameProvider) {
    this.module = module;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.labelFactoryProvider = labelFactoryProvider;
    this.appStoreNameProvider = appStoreNameProvider;
    this.buttonFactoryProvider = buttonFactoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.rateComponentProvider = rateComponentProvider;
    this.mustShowAppStoreRateButtonOnSorryScreenProvider = mustShowAppStoreRateButtonOnSorryScreenProvider;
    this.parentalGateProvider = parentalGateProvider;
    this.applicationNameProvider = applicationNameProvider;
  }

  @Override
  public SorryContentFactory get() {
    // Ten dependencies are resolved eagerly here, left to right; booleanValue() converts the flag
    // to the primitive parameter, and applicationNameProvider is passed through untouched, so its
    // get() is not called at this point.
    return sorryContentFactory(module, nativeLanguageRepositoryProvider.get(), resourceProvider.get(), labelFactoryProvider.get(), appStoreNameProvider.get(), buttonFactoryProvider.get(), trackingServiceProvider.get(), rateComponentProvider.get(), mustShowAppStoreRateButtonOnSorryScreenProvider.get().booleanValue(), parentalGateProvider.get(), applicationNameProvider);
  }

  public static AppsCommonApplicationModule_SorryContentFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<LabelFactory> labelFactoryProvider,
      Provider<String> appStoreNameProvider, Provider<ButtonFactory> buttonFactoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<RateComponent> rateComponentProvider,
      Provider<Boolean> mustShowAppStoreRateButtonOnSorryScreenProvider,
      Provider<ParentalGate> parentalGateProvider, Provider<String> applicationNameProvider) {
    return new AppsCommonApplicationModule_SorryContentFactoryFactory(module, nativeLanguageRepositoryProvider, resourceProvider, labelFactoryProvider, appStoreNameProvider, buttonFactoryProvider, trackingServiceProvider, rateComponentProvider, mustShowAppStoreRateButtonOnSorryScreenProvider, parentalGateProvider, applicationNameProvider);
  }

  /**
   * Takes the flag as a primitive boolean and the application name as a Provider<String>,
   * mirroring the module method, so direct callers must supply a provider, not a string.
   */
  public static SorryContentFactory sorryContentFactory(AppsCommonApplicationModule module,
      NativeLanguageRepository nativeLanguageRepository, ResourceProvider resourceProvider,
      LabelFactory labelFactory, String appStoreName, ButtonFactory buttonFactory,
      TrackingService trackingService, RateComponent rateComponent,
      boolean mustShowAppStoreRateButtonOnSorryScreen, ParentalGate parentalGate,
      Provider<String> applicationNameProvider) {
    // Only a null factory is rejected, raising a NullPointerException with this message; argument
    // order must stay aligned with the module signature.
    return Preconditions.checkNotNull(module.sorryContentFactory(nativeLanguageRepository, resourceProvider, labelFactory, appStoreName, buttonFactory, trackingService, rateComponent, mustShowAppStoreRateButtonOnSorryScreen, parentalGate, applicationNameProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
