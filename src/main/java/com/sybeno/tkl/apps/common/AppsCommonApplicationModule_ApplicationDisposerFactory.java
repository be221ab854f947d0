/*
 * Creates an ApplicationDisposer from two Collection<Disposable> values, the startup and the main
 * disposables. On each get() both are resolved from their providers and handed to
 * module.applicationDisposer. The factory holds no state of its own beyond the module and the two
 * providers.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.utils.Disposable;
import com.sybeno.tkl.service.api.dispose.ApplicationDisposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Collection;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppsCommonApplicationModule_ApplicationDisposerFactory implements Factory<ApplicationDisposer> {
  private final AppsCommonApplicationModule module;

  private final Provider<Collection<Disposable>> startupDisposablesProvider;

  // This field has the same type as startupDisposablesProvider, so swapping the two still
  // compiles. Their position in the constructor, in create and in the static method is the only
  // thing that tells them apart.
  private final Provider<Collection<Disposable>> mainDisposablesProvider;

  public AppsCommonApplicationModule_ApplicationDisposerFactory(
      AppsCommonApplicationModule module,
      Provider<Collection<Disposable>> startupDisposablesProvider,
      Provider<Collection<Disposable>> mainDisposablesProvider) {
    this.module = module;
    this.startupDisposablesProvider = startupDisposablesProvider;
    this.mainDisposablesProvider = mainDisposablesProvider;
  }

  @Override
  public ApplicationDisposer get() {
    // The startup collection is resolved before the main one, and both are resolved before the
    // module builds the disposer.
    return applicationDisposer(module, startupDisposablesProvider.get(), mainDisposablesProvider.get());
  }

  public static AppsCommonApplicationModule_ApplicationDisposerFactory create(
      AppsCommonApplicationModule module,
      Provider<Collection<Disposable>> startupDisposablesProvider,
      Provider<Collection<Disposable>> mainDisposablesProvider) {
    return new AppsCommonApplicationModule_ApplicationDisposerFactory(module, startupDisposablesProvider, mainDisposablesProvider);
  }

  public static ApplicationDisposer applicationDisposer(AppsCommonApplicationModule module,
      Collection<Disposable> startupDisposables, Collection<Disposable> mainDisposables) {
    // A null disposer from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(module.applicationDisposer(startupDisposables, mainDisposables), "Cannot return null from a non-@Nullable @Provides method");
  }
}
