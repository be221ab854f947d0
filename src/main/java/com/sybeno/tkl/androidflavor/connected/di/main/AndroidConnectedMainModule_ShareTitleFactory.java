/*
 * Supplies the share title String to the Dagger graph from the module's shareTitle method, which
 * receives only the native-language repository. Each get() resolves that repository provider
 * afresh and calls the module again, since nothing is cached here. The static shareTitle can be
 * called directly with an already-resolved repository.
 */
package com.sybeno.tkl.androidflavor.connected.di.main;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidConnectedMainModule_ShareTitleFactory implements Factory<String> {
  private final AndroidConnectedMainModule module;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  public AndroidConnectedMainModule_ShareTitleFactory(
      AndroidConnectedMainModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider) {
    this.module = module;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
  }

  @Override
  public String get() {
    return shareTitle(module, nativeLanguageRepositoryProvider.get());
  }

  public static AndroidConnectedMainModule_ShareTitleFactory create(
      AndroidConnectedMainModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider) {
    return new AndroidConnectedMainModule_ShareTitleFactory(
        module, nativeLanguageRepositoryProvider);
  }

  public static String shareTitle(
      AndroidConnectedMainModule instance, NativeLanguageRepository nativeLanguageRepository) {
    // A null title from the module becomes a NullPointerException carrying this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        instance.shareTitle(nativeLanguageRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
