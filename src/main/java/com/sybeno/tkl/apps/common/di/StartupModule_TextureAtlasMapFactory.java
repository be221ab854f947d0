/*
 * Supplies the texture atlas ResourceToCollectionMap from StartupModule.textureAtlasMap. It has
 * the same type as the skins map factory, but the two call different module methods.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.ui.assets.ResourceToCollectionMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartupModule_TextureAtlasMapFactory implements Factory<ResourceToCollectionMap> {
  private final StartupModule module;

  public StartupModule_TextureAtlasMapFactory(StartupModule module) {
    this.module = module;
  }

  @Override
  public ResourceToCollectionMap get() {
    return textureAtlasMap(module);
  }

  public static StartupModule_TextureAtlasMapFactory create(StartupModule module) {
    return new StartupModule_TextureAtlasMapFactory(module);
  }

  public static ResourceToCollectionMap textureAtlasMap(StartupModule instance) {
    // checkNotNull turns a null map from the module into a NullPointerException.
    return Preconditions.checkNotNull(instance.textureAtlasMap(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
