/*
 * Produces a tracked Facebook URL string by handing two String providers, one for the base URL and
 * one for the tracking suffix, to StartupModule.trackedFacebookUrl. The providers themselves are
 * passed rather than their values, so the module decides whether and when each string is resolved.
 */
package com.sybeno.tkl.apps.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_TrackedFacebookUrlFactory implements Factory<String> {
  private final StartupModule module;

  private final Provider<String> facebookUrlProvider;

  private final Provider<String> trackingSuffixProvider;

  public StartupModule_TrackedFacebookUrlFactory(
      StartupModule module,
      Provider<String> facebookUrlProvider,
      Provider<String> trackingSuffixProvider) {
    this.module = module;
    this.facebookUrlProvider = facebookUrlProvider;
    this.trackingSuffixProvider = trackingSuffixProvider;
  }

  @Override
  public String get() {
    // Unlike most factories here, get() does not call its providers; it forwards them unchanged.
    return trackedFacebookUrl(module, facebookUrlProvider, trackingSuffixProvider);
  }

  public static StartupModule_TrackedFacebookUrlFactory create(
      StartupModule module,
      Provider<String> facebookUrlProvider,
      Provider<String> trackingSuffixProvider) {
    return new StartupModule_TrackedFacebookUrlFactory(module, facebookUrlProvider, trackingSuffixProvider);
  }

  public static String trackedFacebookUrl(
      StartupModule instance, Provider<String> aFacebookUrlProvider, Provider<String> trackingSuffixProvider) {
    // A null URL from the module fails with a NullPointerException.
    return Preconditions.checkNotNull(instance.trackedFacebookUrl(aFacebookUrlProvider, trackingSuffixProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
