/*
 * Exposes the mutable native-language repository implementation through the
 * NativeLanguageRepository type. get() obtains the MutableNativeLanguageRepositoryImpl from its
 * provider and routes it through the static nativeLanguageRepository method. That method calls the
 * module and then returns the same object. What is injected as NativeLanguageRepository is
 * therefore exactly what the implementation provider yielded on that call.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.language.MutableNativeLanguageRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_NativeLanguageRepositoryFactory implements Factory<NativeLanguageRepository> {
  private final StartupModule module;

  /**
   * Although named for the mutable repository, this is typed as the implementation class, which is
   * what the module method accepts.
   */
  private final Provider<MutableNativeLanguageRepositoryImpl> mutableNativeLanguageRepositoryProvider;

  public StartupModule_NativeLanguageRepositoryFactory(StartupModule module,
      Provider<MutableNativeLanguageRepositoryImpl> mutableNativeLanguageRepositoryProvider) {
    this.module = module;
    this.mutableNativeLanguageRepositoryProvider = mutableNativeLanguageRepositoryProvider;
  }

  @Override
  public NativeLanguageRepository get() {
    return nativeLanguageRepository(module, mutableNativeLanguageRepositoryProvider.get());
  }

  public static StartupModule_NativeLanguageRepositoryFactory create(StartupModule module,
      Provider<MutableNativeLanguageRepositoryImpl> mutableNativeLanguageRepositoryProvider) {
    return new StartupModule_NativeLanguageRepositoryFactory(module, mutableNativeLanguageRepositoryProvider);
  }

  public static NativeLanguageRepository nativeLanguageRepository(StartupModule instance,
      MutableNativeLanguageRepositoryImpl mutableNativeLanguageRepositoryImpl) {
    // The module binds the implementation as-is, so the argument itself is returned.
    instance.nativeLanguageRepository(mutableNativeLanguageRepositoryImpl);
    // Null from the provider is reported with this message.
    return Preconditions.checkNotNull(mutableNativeLanguageRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
