/*
 * Builds the ResourceProvider from an AssetManager plus the skins and texture-atlas
 * ResourceToCollectionMap values, the same inputs as the ResourceManager factory minus the
 * Application. Each get() resolves the asset manager, then the skins map, then the atlas map, and
 * passes them to StartupModule.resourceProvider, rejecting a null result. As with the resource
 * manager, the two maps are told apart only by parameter position, since their type is the same.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.assets.AssetManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.assets.ResourceToCollectionMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_ResourceProviderFactory implements Factory<ResourceProvider> {
  private final StartupModule module;

  private final Provider<AssetManager> assetManagerProvider;

  /**
   * This is the module's second argument; keep it distinct from the atlas map, which has the same
   * type.
   */
  private final Provider<ResourceToCollectionMap> skinsMapProvider;

  private final Provider<ResourceToCollectionMap> textureAtlasMapProvider;

  public StartupModule_ResourceProviderFactory(StartupModule module,
      Provider<AssetManager> assetManagerProvider,
      Provider<ResourceToCollectionMap> skinsMapProvider,
      Provider<ResourceToCollectionMap> textureAtlasMapProvider) {
    this.module = module;
    this.assetManagerProvider = assetManagerProvider;
    this.skinsMapProvider = skinsMapProvider;
    this.textureAtlasMapProvider = textureAtlasMapProvider;
  }

  @Override
  public ResourceProvider get() {
    return resourceProvider(module, assetManagerProvider.get(), skinsMapProvider.get(), textureAtlasMapProvider.get());
  }

  public static StartupModule_ResourceProviderFactory create(StartupModule module,
      Provider<AssetManager> assetManagerProvider,
      Provider<ResourceToCollectionMap> skinsMapProvider,
      Provider<ResourceToCollectionMap> textureAtlasMapProvider) {
    return new StartupModule_ResourceProviderFactory(module, assetManagerProvider, skinsMapProvider, textureAtlasMapProvider);
  }

  public static ResourceProvider resourceProvider(StartupModule instance, AssetManager assetManager,
      ResourceToCollectionMap skinsMap, ResourceToCollectionMap textureAtlasMap) {
    // Null from the module fails here with this message.
    return Preconditions.checkNotNull(instance.resourceProvider(assetManager, skinsMap, textureAtlasMap), "Cannot return null from a non-@Nullable @Provides method");
  }
}
