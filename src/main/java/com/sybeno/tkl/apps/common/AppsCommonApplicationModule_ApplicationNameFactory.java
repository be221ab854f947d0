/*
 * Produces the application name String from a NativeLanguageRepository and a LanguageLocalizer.
 * get() resolves both providers on every call and passes them to module.applicationName, so the
 * name is built from the repository and localizer as they are at that moment. The slogan factory
 * takes the same pair of inputs but calls a different module method.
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
public final class AppsCommonApplicationModule_ApplicationNameFactory implements Factory<String> {
  private final AppsCommonApplicationModule module;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<LanguageLocalizer> languageLocalizerProvider;

  public AppsCommonApplicationModule_ApplicationNameFactory(AppsCommonApplicationModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<LanguageLocalizer> languageLocalizerProvider) {
    this.module = module;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.languageLocalizerProvider = languageLocalizerProvider;
  }

  @Override
  public String get() {
    // The repository is resolved first and then the localizer, and neither is kept in a field.
    return applicationName(module, nativeLanguageRepositoryProvider.get(), languageLocalizerProvider.get());
  }

  public static AppsCommonApplicationModule_ApplicationNameFactory create(
      AppsCommonApplicationModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<LanguageLocalizer> languageLocalizerProvider) {
    return new AppsCommonApplicationModule_ApplicationNameFactory(module, nativeLanguageRepositoryProvider, languageLocalizerProvider);
  }

  // Static entry point that gives the same result as get() when the caller already holds both
  // dependencies.
  public static String applicationName(AppsCommonApplicationModule module,
      NativeLanguageRepository nativeLanguageRepository, LanguageLocalizer languageLocalizer) {
    // A null name throws a NullPointerException with this message rather than being returned to
    // the caller.
    return Preconditions.checkNotNull(module.applicationName(nativeLanguageRepository, languageLocalizer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
