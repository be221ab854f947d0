/*
 * Creates the ResourceManager from the libGDX Application, an AssetManager and two
 * ResourceToCollectionMap values, one for skins and one for texture atlases. The two maps share a
 * type, so only the order of providers in the constructor keeps them apart. Swapping those
 * arguments would still compile, but the module would then receive the atlas map as skinsMap. Each
 * get() resolves all four providers and forwards them to StartupModule.resourceManager, rejecting
 * a null result.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.assets.AssetManager;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.assets.ResourceToCollectionMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_ResourceManagerFactory implements Factory<ResourceManager> {
  private final StartupModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AssetManager> assetManagerProvider;

  /**
   * This must be the skins map, because its type is identical to that of textureAtlasMapProvider.
   */
  private final Provider<ResourceToCollectionMap> skinsMapProvider;

  private final Provider<ResourceToCollectionMap> textureAtlasMapProvider;

  public StartupModule_ResourceManagerFactory(StartupModule module,
      Provider<Application> applicationProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<ResourceToCollectionMap> skinsMapProvider,
      Provider<ResourceToCollectionMap> textureAtlasMapProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.skinsMapProvider = skinsMapProvider;
    this.textureAtlasMapProvider = textureAtlasMapProvider;
  }

  @Override
  public ResourceManager get() {
    // The get() calls run in argument order: application, asset manager, skins map, then atlas
    // map.
    return resourceManager(module, applicationProvider.get(), assetManagerProvider.get(), skinsMapProvider.get(), textureAtlasMapProvider.get());
  }

  public static StartupModule_ResourceManagerFactory create(StartupModule module,
      Provider<Application> applicationProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<ResourceToCollectionMap> skinsMapProvider,
      Provider<ResourceToCollectionMap> textureAtlasMapProvider) {
    return new StartupModule_ResourceManagerFactory(module, applicationProvider, assetManagerProvider, skinsMapProvider, textureAtlasMapProvider);
  }

  public static ResourceManager resourceManager(StartupModule instance, Application application,
      AssetManager assetManager, ResourceToCollectionMap skinsMap,
      ResourceToCollectionMap textureAtlasMap) {
    // A null manager from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.resourceManager(application, assetManager, skinsMap, textureAtlasMap), "Cannot return null from a non-@Nullable @Provides method");
  }
}
