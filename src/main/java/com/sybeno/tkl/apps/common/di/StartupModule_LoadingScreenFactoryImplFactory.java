/*
 * Builds the LoadingScreenFactoryImpl binding from three dependencies: a ResourceManager, a
 * ResourceProvider and a SpriteBatch. Each get() asks every provider once and hands the values to
 * StartupModule.loadingScreenFactoryImpl, which must not return null. The constructor only stores
 * the providers, so building this factory never triggers construction of its inputs.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.loading.LoadingScreenFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_LoadingScreenFactoryImplFactory implements Factory<LoadingScreenFactoryImpl> {
  private final StartupModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Like the other providers, this is read only inside get(), so a SpriteBatch is requested each
   * time a LoadingScreenFactoryImpl is built.
   */
  private final Provider<SpriteBatch> spriteBatchProvider;

  public StartupModule_LoadingScreenFactoryImplFactory(StartupModule module,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<SpriteBatch> spriteBatchProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
    this.resourceProvider = resourceProvider;
    this.spriteBatchProvider = spriteBatchProvider;
  }

  @Override
  public LoadingScreenFactoryImpl get() {
    // Java evaluates arguments left to right, so the resource manager is resolved before the
    // resource provider and the sprite batch.
    return loadingScreenFactoryImpl(module, resourceManagerProvider.get(), resourceProvider.get(), spriteBatchProvider.get());
  }

  public static StartupModule_LoadingScreenFactoryImplFactory create(StartupModule module,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<SpriteBatch> spriteBatchProvider) {
    return new StartupModule_LoadingScreenFactoryImplFactory(module, resourceManagerProvider, resourceProvider, spriteBatchProvider);
  }

  public static LoadingScreenFactoryImpl loadingScreenFactoryImpl(StartupModule instance,
      com.sybeno.tkl.ui.assets.ResourceManager resourceManager,
      com.sybeno.tkl.ui.assets.ResourceProvider resourceProvider, SpriteBatch spriteBatch) {
    return Preconditions.checkNotNull(instance.loadingScreenFactoryImpl(resourceManager, resourceProvider, spriteBatch), "Cannot return null from a non-@Nullable @Provides method");
  }
}
