/*
 * Supplies a LanguageLocalizer to Dagger by resolving two providers on each get(), the learning
 * Language and the NativeLanguageRepository, and passing them to the module's languageLocalizer
 * method. The static helper makes that call and throws if the module returns null.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.LanguageLocalizer;
import com.sybeno.tkl.service.api.domain.Language;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_LanguageLocalizerFactory implements Factory<LanguageLocalizer> {
  private final AppsCommonApplicationModule module;

  /**
   * Provider of the Language the module receives as learningLanguage, separate from the
   * repository.
   */
  private final Provider<Language> learningLanguageProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  public AppsCommonApplicationModule_LanguageLocalizerFactory(AppsCommonApplicationModule module,
      Provider<Language> learningLanguageProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider) {
    this.module = module;
    this.learningLanguageProvider = learningLanguageProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
  }

  @Override
  public LanguageLocalizer get() {
    // The learning language is resolved before the repository, and both lookups run again on every
    // call.
    return languageLocalizer(module, learningLanguageProvider.get(), nativeLanguageRepositoryProvider.get());
  }

  public static AppsCommonApplicationModule_LanguageLocalizerFactory create(
      AppsCommonApplicationModule module, Provider<Language> learningLanguageProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider) {
    return new AppsCommonApplicationModule_LanguageLocalizerFactory(module, learningLanguageProvider, nativeLanguageRepositoryProvider);
  }

  public static LanguageLocalizer languageLocalizer(AppsCommonApplicationModule instance,
      Language learningLanguage, NativeLanguageRepository nativeLanguageRepository) {
    // Rejects a null LanguageLocalizer from the module with NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.languageLocalizer(learningLanguage, nativeLanguageRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
