/*
 * Produces a tracked website URL from StartupModule.trackedWebsiteUrl, in the same way as the
 * privacy URL. The NativeLanguageRepository is resolved from its provider on each get(). The
 * tracking suffix is handed over as a Provider, so the module chooses when to read it.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_TrackedWebsiteUrlFactory implements Factory<String> {
  private final StartupModule module;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<String> trackingSuffixProvider;

  public StartupModule_TrackedWebsiteUrlFactory(
      StartupModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<String> trackingSuffixProvider) {
    this.module = module;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.trackingSuffixProvider = trackingSuffixProvider;
  }

  @Override
  public String get() {
    // The repository is fetched on every call, so the module sees whatever instance its provider
    // returns at that moment.
    return trackedWebsiteUrl(module, nativeLanguageRepositoryProvider.get(), trackingSuffixProvider);
  }

  public static StartupModule_TrackedWebsiteUrlFactory create(
      StartupModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<String> trackingSuffixProvider) {
    return new StartupModule_TrackedWebsiteUrlFactory(module, nativeLanguageRepositoryProvider, trackingSuffixProvider);
  }

  public static String trackedWebsiteUrl(
      StartupModule instance, NativeLanguageRepository nativeLanguageRepository, Provider<String> trackingSuffixProvider) {
    // A null website URL from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.trackedWebsiteUrl(nativeLanguageRepository, trackingSuffixProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
