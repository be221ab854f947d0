/*
 * Produces the application slogan String from a NativeLanguageRepository and a LanguageLocalizer.
 * Each get() resolves both providers and calls module.applicationSlogan. The name factory uses the
 * same inputs, so the two can differ only through what the module does with them.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.LanguageLocalizer;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppsCommonApplicationModule_ApplicationSloganFactory implements Factory<String> {
  private final AppsCommonApplicationModule module;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<LanguageLocalizer> languageLocalizerProvider;

  public AppsCommonApplicationModule_ApplicationSloganFactory(
      AppsCommonApplicationModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<LanguageLocalizer> languageLocalizerProvider) {
    this.module = module;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.languageLocalizerProvider = languageLocalizerProvider;
  }

  @Override
  public String get() {
    // Both dependencies are fetched again on each call, repository first, so the slogan reflects
    // their state at call time.
    return applicationSlogan(module, nativeLanguageRepositoryProvider.get(), languageLocalizerProvider.get());
  }

  public static AppsCommonApplicationModule_ApplicationSloganFactory create(
      AppsCommonApplicationModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<LanguageLocalizer> languageLocalizerProvider) {
    return new AppsCommonApplicationModule_ApplicationSloganFactory(module, nativeLanguageRepositoryProvider, languageLocalizerProvider);
  }

  // Lets a caller that already has the repository and localizer get the slogan without any
  // providers.
  public static String applicationSlogan(AppsCommonApplicationModule module,
      NativeLanguageRepository nativeLanguageRepository, LanguageLocalizer languageLocalizer) {
    // If the module returns null for the slogan, a NullPointerException with this message is
    // thrown.
    return Preconditions.checkNotNull(module.applicationSlogan(nativeLanguageRepository, languageLocalizer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
