/*
 * Produces a Language by asking StartupModule.nativeLanguage to read it from a
 * NativeLanguageRepository. Each get() fetches the repository from its provider and calls the
 * module again. This factory keeps no copy of the language between calls.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.service.api.domain.Language;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_NativeLanguageFactory implements Factory<Language> {
  private final StartupModule module;

  /**
   * This is the only dependency, and it is queried each time get() runs, never in the constructor.
   */
  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  public StartupModule_NativeLanguageFactory(StartupModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider) {
    this.module = module;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
  }

  @Override
  public Language get() {
    return nativeLanguage(module, nativeLanguageRepositoryProvider.get());
  }

  public static StartupModule_NativeLanguageFactory create(StartupModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider) {
    return new StartupModule_NativeLanguageFactory(module, nativeLanguageRepositoryProvider);
  }

  public static Language nativeLanguage(StartupModule instance,
      NativeLanguageRepository nativeLanguageRepository) {
    // A null language from the module fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(instance.nativeLanguage(nativeLanguageRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
