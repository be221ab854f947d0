/*
 * Assembles an AppStoreRateScreenFactory from nine dependencies. These include the base screen
 * configuration, the native language repository, the adults menu flag and factory, the button and
 * label factories, the rate component, the store name and the parental gate. get() resolves every
 * provider at once, in parameter order, and passes the results with the module to
 * module.appStoreRateScreenFactory. The providers are held only until get() is called, and each
 * call builds again through the module without caching.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.RateComponent;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenFactory;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppsCommonApplicationModule_AppStoreRateScreenFactoryFactory implements Factory<AppStoreRateScreenFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  // This provider yields a Boolean that is unboxed into the primitive boolean parameter of
  // appStoreRateScreenFactory. A null Boolean therefore throws a NullPointerException at unboxing,
  // before the module method runs.
  private final Provider<Boolean> mustShowAdultsMenuProvider;

  private final Provider<AdultsMenuFactory> adultsMenuFactoryProvider;

  private final Provider<ButtonFactory> buttonFactoryProvider;

  private final Provider<LabelFactory> labelFactoryProvider;

  private final Provider<RateComponent> rateComponentProvider;

  // Only this field among the nine has the type Provider<String>, so it is the only place where
  // the store name can come in. Every other field has its own distinct type.
  private final Provider<String> appStoreNameProvider;

  private final Provider<ParentalGate> parentalGateProvider;

  public AppsCommonApplicationModule_AppStoreRateScreenFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Boolean> mustShowAdultsMenuProvider,
      Provider<AdultsMenuFactory> adultsMenuFactoryProvider,
      Provider<ButtonFactory> buttonFactoryProvider, Provider<LabelFactory> labelFactoryProvider,
      Provider<RateComponent> rateComponentProvider, Provider<String> appStoreNameProvider,
      Provider<ParentalGate> parentalGateProvider) {
    this.module = module;
    this.tklBaseScreenConfigurationProvider = tklBaseScreenConfigurationProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.mustShowAdultsMenuProvider = mustShowAdultsMenuProvider;
    this.adultsMenuFactoryProvider = adultsMenuFactoryProvider;
    this.buttonFactoryProvider = buttonFactoryProvider;
    this.labelFactoryProvider = labelFactoryProvider;
    this.rateComponentProvider = rateComponentProvider;
    this.appStoreNameProvider = appStoreNameProvider;
    this.parentalGateProvider = parentalGateProvider;
  }

  @Override
  public AppStoreRateScreenFactory get() {
    // All nine providers are resolved left to right on each call. If one of them throws, the
    // providers before it have already been resolved and the module is not called.
    return appStoreRateScreenFactory(
        module, tklBaseScreenConfigurationProvider.get(), nativeLanguageRepositoryProvider.get(), mustShowAdultsMenuProvider.get(), adultsMenuFactoryProvider.get(), buttonFactoryProvider.get(), labelFactoryProvider.get(), rateComponentProvider.get(), appStoreNameProvider.get(), parentalGateProvider.get());
  }

  public static AppsCommonApplicationModule_AppStoreRateScreenFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Boolean> mustShowAdultsMenuProvider,
      Provider<AdultsMenuFactory> adultsMenuFactoryProvider,
      Provider<ButtonFactory> buttonFactoryProvider, Provider<LabelFactory> labelFactoryProvider,
      Provider<RateComponent> rateComponentProvider, Provider<String> appStoreNameProvider,
      Provider<ParentalGate> parentalGateProvider) {
    return new AppsCommonApplicationModule_AppStoreRateScreenFactoryFactory(module, tklBaseScreenConfigurationProvider, nativeLanguageRepositoryProvider, mustShowAdultsMenuProvider, adultsMenuFactoryProvider, buttonFactoryProvider, labelFactoryProvider, rateComponentProvider, appStoreNameProvider, parentalGateProvider);
  }

  // mustShowAdultsMenu is a primitive here, so this method cannot accept a null flag, unlike the
  // Provider<Boolean> field.
  public static AppStoreRateScreenFactory appStoreRateScreenFactory(
      AppsCommonApplicationModule module, TklBaseScreenConfiguration tklBaseScreenConfiguration,
      NativeLanguageRepository nativeLanguageRepository, boolean mustShowAdultsMenu,
      AdultsMenuFactory adultsMenuFactory, ButtonFactory buttonFactory,
      LabelFactory labelFactory, RateComponent rateComponent, String appStoreName,
      ParentalGate parentalGate) {
    // A null factory from the module throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(module.appStoreRateScreenFactory(tklBaseScreenConfiguration, nativeLanguageRepository, mustShowAdultsMenu, adultsMenuFactory, buttonFactory, labelFactory, rateComponent, appStoreName, parentalGate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
