/*
 * Exposes the UpdatableHolder<Runnable> from its provider as a plain Holder<Runnable>, after
 * passing it to StartupModule.screenCloserHolder. The object handed out is always the same holder
 * the provider supplied.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.standard.library.Holder;
import com.sybeno.tkl.standard.library.UpdatableHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_ScreenCloserHolderFactory implements Factory<Holder<Runnable>> {
  private final StartupModule module;

  private final Provider<UpdatableHolder<Runnable>> holderProvider;

  public StartupModule_ScreenCloserHolderFactory(
      StartupModule module, Provider<UpdatableHolder<Runnable>> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  @Override
  public Holder<Runnable> get() {
    return screenCloserHolder(module, holderProvider.get());
  }

  public static StartupModule_ScreenCloserHolderFactory create(
      StartupModule module, Provider<UpdatableHolder<Runnable>> holderProvider) {
    return new StartupModule_ScreenCloserHolderFactory(module, holderProvider);
  }

  public static Holder<Runnable> screenCloserHolder(
      StartupModule instance, UpdatableHolder<Runnable> holder) {
    // Any value this call returns is not used.
    instance.screenCloserHolder(holder);
    // The check is on the incoming holder itself, so a null from holderProvider fails here only
    // after the module call has already run.
    return Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
  }
}
