/*
 * Exposes the LoadingScreenFactoryImpl object as the LoadingScreenFactory interface for Dagger.
 * get() pulls the implementation from its provider and passes it through the static
 * loadingScreenFactory method, which lets the module see it. That method then hands back the same
 * object, so whatever is injected as the interface is exactly the object the implementation
 * provider yielded on that call.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.ui.loading.LoadingScreenFactory;
import com.sybeno.tkl.ui.loading.LoadingScreenFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_LoadingScreenFactoryFactory implements Factory<LoadingScreenFactory> {
  private final StartupModule module;

  /**
   * Resolved lazily, so nothing is built until get() runs.
   */
  private final Provider<LoadingScreenFactoryImpl> loadingScreenFactoryImplProvider;

  public StartupModule_LoadingScreenFactoryFactory(StartupModule module,
      Provider<LoadingScreenFactoryImpl> loadingScreenFactoryImplProvider) {
    this.module = module;
    this.loadingScreenFactoryImplProvider = loadingScreenFactoryImplProvider;
  }

  @Override
  public LoadingScreenFactory get() {
    return loadingScreenFactory(module, loadingScreenFactoryImplProvider.get());
  }

  public static StartupModule_LoadingScreenFactoryFactory create(StartupModule module,
      Provider<LoadingScreenFactoryImpl> loadingScreenFactoryImplProvider) {
    return new StartupModule_LoadingScreenFactoryFactory(module, loadingScreenFactoryImplProvider);
  }

  public static LoadingScreenFactory loadingScreenFactory(StartupModule instance,
      LoadingScreenFactoryImpl loadingScreenFactoryImpl) {
    // The module binds the implementation as-is, so the argument itself is returned.
    instance.loadingScreenFactory(loadingScreenFactoryImpl);
    // Only the argument is checked here, so a null from the provider fails with this message.
    return Preconditions.checkNotNull(loadingScreenFactoryImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
