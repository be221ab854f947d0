/*
 * Provides the ScreenDisplayConfigurator view of a WithLoadingScreenScreenDisplayImpl. get()
 * resolves the implementation from its provider, passes it to
 * StartupModule.screenDisplayConfigurator, and returns that same object typed as the configurator.
 * If that provider returns one shared object, the configurator and the ScreenDisplay obtained the
 * same way are the same instance.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.ui.screen.ScreenDisplayConfigurator;
import com.sybeno.tkl.ui.screen.WithLoadingScreenScreenDisplayImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_ScreenDisplayConfiguratorFactory implements Factory<ScreenDisplayConfigurator> {
  private final StartupModule module;

  private final Provider<WithLoadingScreenScreenDisplayImpl> withLoadingScreenScreenDisplayProvider;

  public StartupModule_ScreenDisplayConfiguratorFactory(
      StartupModule module,
      Provider<WithLoadingScreenScreenDisplayImpl> withLoadingScreenScreenDisplayProvider) {
    this.module = module;
    this.withLoadingScreenScreenDisplayProvider = withLoadingScreenScreenDisplayProvider;
  }

  @Override
  public ScreenDisplayConfigurator get() {
    return screenDisplayConfigurator(module, withLoadingScreenScreenDisplayProvider.get());
  }

  public static StartupModule_ScreenDisplayConfiguratorFactory create(
      StartupModule module,
      Provider<WithLoadingScreenScreenDisplayImpl> withLoadingScreenScreenDisplayProvider) {
    return new StartupModule_ScreenDisplayConfiguratorFactory(module, withLoadingScreenScreenDisplayProvider);
  }

  public static ScreenDisplayConfigurator screenDisplayConfigurator(
      StartupModule instance, WithLoadingScreenScreenDisplayImpl withLoadingScreenScreenDisplayImpl) {
    // This call is made only for its effect, because the object returned below is the argument and
    // not this call's result.
    instance.screenDisplayConfigurator(withLoadingScreenScreenDisplayImpl);
    // A null implementation from the provider is reported here as a NullPointerException, after
    // the module method has already received the null.
    return Preconditions.checkNotNull(withLoadingScreenScreenDisplayImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
