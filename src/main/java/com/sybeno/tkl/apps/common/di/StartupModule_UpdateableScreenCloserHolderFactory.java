/*
 * Supplies the UpdatableHolder<Runnable> from StartupModule.updateableScreenCloserHolder. The
 * screen closer holder factory takes this type through its provider and exposes it as a
 * Holder<Runnable>.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.standard.library.UpdatableHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartupModule_UpdateableScreenCloserHolderFactory implements Factory<UpdatableHolder<Runnable>> {
  private final StartupModule module;

  public StartupModule_UpdateableScreenCloserHolderFactory(StartupModule module) {
    this.module = module;
  }

  @Override
  public UpdatableHolder<Runnable> get() {
    return updateableScreenCloserHolder(module);
  }

  public static StartupModule_UpdateableScreenCloserHolderFactory create(StartupModule module) {
    return new StartupModule_UpdateableScreenCloserHolderFactory(module);
  }

  public static UpdatableHolder<Runnable> updateableScreenCloserHolder(StartupModule instance) {
    // A null holder from the module is rejected here, so the screen closer holder factory's own
    // null check sees only holders that passed this one.
    return Preconditions.checkNotNull(instance.updateableScreenCloserHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
