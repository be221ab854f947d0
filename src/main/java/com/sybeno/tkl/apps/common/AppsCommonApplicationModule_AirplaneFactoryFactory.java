/*
 * Supplies an AirplaneFactory by calling AppsCommonApplicationModule.airplaneFactory with four
 * inputs. The resource provider and banner resource name are resolved when get() runs. The
 * application name and slogan are handed over as Provider objects, so the module decides when
 * those two strings are fetched, or whether they are fetched at all. Each get() calls the module
 * method again, and nothing here caches the result.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.category.components.AirplaneFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppsCommonApplicationModule_AirplaneFactoryFactory implements Factory<AirplaneFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<ResourceProvider> resourceProvider;

  // Three fields share the type Provider<String>, so the compiler cannot catch a swap between the
  // banner name, application name and slogan providers. The constructor, create and the static
  // method must all receive them in this order: banner name, then name, then slogan.
  private final Provider<String> appLogoAirplaneBannerResourceNameProvider;

  private final Provider<String> applicationNameProvider;

  private final Provider<String> applicationSloganProvider;

  public AppsCommonApplicationModule_AirplaneFactoryFactory(
      AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider,
      Provider<String> appLogoAirplaneBannerResourceNameProvider,
      Provider<String> applicationNameProvider, Provider<String> applicationSloganProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.appLogoAirplaneBannerResourceNameProvider = appLogoAirplaneBannerResourceNameProvider;
    this.applicationNameProvider = applicationNameProvider;
    this.applicationSloganProvider = applicationSloganProvider;
  }

  @Override
  public AirplaneFactory get() {
    // Only the first two providers are resolved here, left to right. The name and slogan providers
    // pass through unresolved, so a failure in either one surfaces only when the module or the
    // AirplaneFactory calls get() on it.
    return airplaneFactory(
        module, resourceProvider.get(), appLogoAirplaneBannerResourceNameProvider.get(), applicationNameProvider, applicationSloganProvider);
  }

  // Static twin of the constructor that builds the same factory from the same five arguments in
  // the same order.
  public static AppsCommonApplicationModule_AirplaneFactoryFactory create(
      AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider,
      Provider<String> appLogoAirplaneBannerResourceNameProvider,
      Provider<String> applicationNameProvider, Provider<String> applicationSloganProvider) {
    return new AppsCommonApplicationModule_AirplaneFactoryFactory(module, resourceProvider, appLogoAirplaneBannerResourceNameProvider, applicationNameProvider, applicationSloganProvider);
  }

  public static AirplaneFactory airplaneFactory(AppsCommonApplicationModule module,
      ResourceProvider resourceProvider, String appLogoAirplaneBannerResourceName,
      Provider<String> applicationNameProvider, Provider<String> applicationSloganProvider) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // a caller never receives a null AirplaneFactory.
    return Preconditions.checkNotNull(module.airplaneFactory(resourceProvider, appLogoAirplaneBannerResourceName, applicationNameProvider, applicationSloganProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
