/*
 * Produces a tracked privacy URL from StartupModule.trackedPrivacyUrl, given the
 * NativeLanguageRepository and a provider of the tracking suffix. The repository is resolved
 * before the call, while the suffix stays a Provider. The module therefore receives a ready
 * repository but controls when, or whether, the suffix string is fetched. Each get() repeats both
 * steps.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_TrackedPrivacyUrlFactory implements Factory<String> {
  private final StartupModule module;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<String> trackingSuffixProvider;

  public StartupModule_TrackedPrivacyUrlFactory(
      StartupModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<String> trackingSuffixProvider) {
    this.module = module;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.trackingSuffixProvider = trackingSuffixProvider;
  }

  @Override
  public String get() {
    // Only the repository provider is resolved here; trackingSuffixProvider is passed through as
    // it is.
    return trackedPrivacyUrl(module, nativeLanguageRepositoryProvider.get(), trackingSuffixProvider);
  }

  public static StartupModule_TrackedPrivacyUrlFactory create(
      StartupModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<String> trackingSuffixProvider) {
    return new StartupModule_TrackedPrivacyUrlFactory(module, nativeLanguageRepositoryProvider, trackingSuffixProvider);
  }

  public static String trackedPrivacyUrl(
      StartupModule instance, NativeLanguageRepository nativeLanguageRepository, Provider<String> trackingSuffixProvider) {
    // A null from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNull(instance.trackedPrivacyUrl(nativeLanguageRepository, trackingSuffixProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
