/*
 * Supplies the IdleListenerRegistryImpl binding to Dagger by asking StartupModule for it on every
 * get(), with no dependencies of its own; create() builds the factory, and the static method lets
 * callers invoke the module directly.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.ui.idle.IdleListenerRegistryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartupModule_IdleListenerRegistryImplFactory implements Factory<IdleListenerRegistryImpl> {
  private final StartupModule module;

  public StartupModule_IdleListenerRegistryImplFactory(StartupModule module) {
    this.module = module;
  }

  @Override
  public IdleListenerRegistryImpl get() {
    return idleListenerRegistryImpl(module);
  }

  public static StartupModule_IdleListenerRegistryImplFactory create(StartupModule module) {
    return new StartupModule_IdleListenerRegistryImplFactory(module);
  }

  public static IdleListenerRegistryImpl idleListenerRegistryImpl(StartupModule instance) {
    // A null from the module becomes a NullPointerException carrying this message instead of an
    // injected null.
    return Preconditions.checkNotNull(instance.idleListenerRegistryImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
