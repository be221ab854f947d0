/*
 * Supplies the banner resource name as a String that the module derives from the learning
 * Language. Each get() fetches the Language again from its provider and calls
 * module.appLogoAirplaneBannerResourceName. The name therefore follows whatever language the
 * provider returns at that moment.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.domain.Language;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppsCommonApplicationModule_AppLogoAirplaneBannerResourceNameFactory implements Factory<String> {
  private final AppsCommonApplicationModule module;

  private final Provider<Language> learningLanguageProvider;

  public AppsCommonApplicationModule_AppLogoAirplaneBannerResourceNameFactory(
      AppsCommonApplicationModule module, Provider<Language> learningLanguageProvider) {
    this.module = module;
    this.learningLanguageProvider = learningLanguageProvider;
  }

  @Override
  public String get() {
    // The language is resolved anew on each call and is not kept in a field, so two calls can give
    // different names if the provider's language has changed in between.
    return appLogoAirplaneBannerResourceName(module, learningLanguageProvider.get());
  }

  public static AppsCommonApplicationModule_AppLogoAirplaneBannerResourceNameFactory create(
      AppsCommonApplicationModule module, Provider<Language> learningLanguageProvider) {
    return new AppsCommonApplicationModule_AppLogoAirplaneBannerResourceNameFactory(module, learningLanguageProvider);
  }

  public static String appLogoAirplaneBannerResourceName(AppsCommonApplicationModule module,
      Language learningLanguage) {
    // A null name from the module fails here with a NullPointerException rather than reaching
    // anything that consumes this String.
    return Preconditions.checkNotNull(module.appLogoAirplaneBannerResourceName(learningLanguage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
