/*
 * Binds the MutableNativeLanguageRepository interface to the object produced for
 * MutableNativeLanguageRepositoryImpl. get() takes the implementation from its provider and lets
 * StartupModule.mutableNativeLanguageRepository see it. It discards that method's return value and
 * returns the argument after a null check. Any caching therefore comes from the implementation
 * provider, not from this factory.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.service.api.language.MutableNativeLanguageRepository;
import com.sybeno.tkl.service.language.MutableNativeLanguageRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_MutableNativeLanguageRepositoryFactory implements Factory<MutableNativeLanguageRepository> {
  private final StartupModule module;

  /**
   * This is the only dependency; its get() runs once per call to this factory's get().
   */
  private final Provider<MutableNativeLanguageRepositoryImpl> mutableNativeLanguageRepositoryImplProvider;

  public StartupModule_MutableNativeLanguageRepositoryFactory(StartupModule module,
      Provider<MutableNativeLanguageRepositoryImpl> mutableNativeLanguageRepositoryImplProvider) {
    this.module = module;
    this.mutableNativeLanguageRepositoryImplProvider = mutableNativeLanguageRepositoryImplProvider;
  }

  @Override
  public MutableNativeLanguageRepository get() {
    return mutableNativeLanguageRepository(module, mutableNativeLanguageRepositoryImplProvider.get());
  }

  public static StartupModule_MutableNativeLanguageRepositoryFactory create(StartupModule module,
      Provider<MutableNativeLanguageRepositoryImpl> mutableNativeLanguageRepositoryImplProvider) {
    return new StartupModule_MutableNativeLanguageRepositoryFactory(module, mutableNativeLanguageRepositoryImplProvider);
  }

  public static MutableNativeLanguageRepository mutableNativeLanguageRepository(
      StartupModule instance,
      MutableNativeLanguageRepositoryImpl mutableNativeLanguageRepositoryImpl) {
    // The module binds the implementation as-is, so the argument itself is returned.
    instance.mutableNativeLanguageRepository(mutableNativeLanguageRepositoryImpl);
    // When the implementation provider yields null, this throws a NullPointerException with the
    // message rather than injecting null.
    return Preconditions.checkNotNull(mutableNativeLanguageRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
