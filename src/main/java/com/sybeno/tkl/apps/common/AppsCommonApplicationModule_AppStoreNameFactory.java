/*
 * Produces the app store name String by passing the libGDX Application from its provider to
 * module.appStoreName. Each get() repeats the lookup and the null check.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppsCommonApplicationModule_AppStoreNameFactory implements Factory<String> {
  private final AppsCommonApplicationModule module;

  private final Provider<Application> applicationProvider;

  public AppsCommonApplicationModule_AppStoreNameFactory(AppsCommonApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    // The Application is fetched on every call, and the result is not cached.
    return appStoreName(module, applicationProvider.get());
  }

  public static AppsCommonApplicationModule_AppStoreNameFactory create(
      AppsCommonApplicationModule module, Provider<Application> applicationProvider) {
    return new AppsCommonApplicationModule_AppStoreNameFactory(module, applicationProvider);
  }

  // Lets a caller that already holds an Application get the name without going through a provider.
  public static String appStoreName(AppsCommonApplicationModule module, Application application) {
    // A null return from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(module.appStoreName(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
