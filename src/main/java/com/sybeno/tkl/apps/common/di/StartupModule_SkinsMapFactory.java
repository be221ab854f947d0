/*
 * Supplies the skins ResourceToCollectionMap directly from StartupModule.skinsMap with no inputs,
 * calling the module on every get().
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.ui.assets.ResourceToCollectionMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartupModule_SkinsMapFactory implements Factory<ResourceToCollectionMap> {
  private final StartupModule module;

  public StartupModule_SkinsMapFactory(StartupModule module) {
    this.module = module;
  }

  @Override
  public ResourceToCollectionMap get() {
    return skinsMap(module);
  }

  public static StartupModule_SkinsMapFactory create(StartupModule module) {
    return new StartupModule_SkinsMapFactory(module);
  }

  public static ResourceToCollectionMap skinsMap(StartupModule instance) {
    // The module must not return null; if it does, checkNotNull throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.skinsMap(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
