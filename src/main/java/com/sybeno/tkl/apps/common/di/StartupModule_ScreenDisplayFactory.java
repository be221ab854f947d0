/*
 * Provides the ScreenDisplay interface backed by a WithLoadingScreenScreenDisplayImpl. The
 * implementation comes from its provider, goes through StartupModule.screenDisplay, and is itself
 * returned. Nothing is cached, so each get() asks the provider again and calls the module method
 * again.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.ui.screen.ScreenDisplay;
import com.sybeno.tkl.ui.screen.WithLoadingScreenScreenDisplayImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_ScreenDisplayFactory implements Factory<ScreenDisplay> {
  private final StartupModule module;

  private final Provider<WithLoadingScreenScreenDisplayImpl> withLoadingScreenScreenDisplayProvider;

  public StartupModule_ScreenDisplayFactory(
      StartupModule module,
      Provider<WithLoadingScreenScreenDisplayImpl> withLoadingScreenScreenDisplayProvider) {
    this.module = module;
    this.withLoadingScreenScreenDisplayProvider = withLoadingScreenScreenDisplayProvider;
  }

  @Override
  public ScreenDisplay get() {
    return screenDisplay(module, withLoadingScreenScreenDisplayProvider.get());
  }

  public static StartupModule_ScreenDisplayFactory create(
      StartupModule module,
      Provider<WithLoadingScreenScreenDisplayImpl> withLoadingScreenScreenDisplayProvider) {
    return new StartupModule_ScreenDisplayFactory(module, withLoadingScreenScreenDisplayProvider);
  }

  public static ScreenDisplay screenDisplay(
      StartupModule instance, WithLoadingScreenScreenDisplayImpl withLoadingScreenScreenDisplayImpl) {
    // Any value this call returns is ignored, and only its effect matters.
    instance.screenDisplay(withLoadingScreenScreenDisplayImpl);
    // Returns the argument typed as ScreenDisplay, and a null from the provider throws a
    // NullPointerException here.
    return Preconditions.checkNotNull(withLoadingScreenScreenDisplayImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
