/*
 * Produces the URL tracking suffix string by passing the app identity Provider<String>, without
 * resolving it, to StartupModule.urlTrackingSuffix. The Facebook, privacy and website URL
 * factories each take a Provider<String> named trackingSuffixProvider, which is the kind of value
 * this factory supplies.
 */
package com.sybeno.tkl.apps.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_UrlTrackingSuffixFactory implements Factory<String> {
  private final StartupModule module;

  private final Provider<String> appIdentityProvider;

  public StartupModule_UrlTrackingSuffixFactory(
      StartupModule module, Provider<String> appIdentityProvider) {
    this.module = module;
    this.appIdentityProvider = appIdentityProvider;
  }

  @Override
  public String get() {
    // appIdentityProvider is forwarded instead of resolved, which leaves the module to decide when
    // the identity string is read.
    return urlTrackingSuffix(module, appIdentityProvider);
  }

  public static StartupModule_UrlTrackingSuffixFactory create(
      StartupModule module, Provider<String> appIdentityProvider) {
    return new StartupModule_UrlTrackingSuffixFactory(module, appIdentityProvider);
  }

  public static String urlTrackingSuffix(StartupModule instance, Provider<String> appIdentity) {
    // A null suffix from the module throws a NullPointerException rather than reaching the URL
    // builders.
    return Preconditions.checkNotNull(instance.urlTrackingSuffix(appIdentity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
