/*
 * Supplies the UpdatableHolder of LaunchOperation from AndroidStartupModule. get() calls the
 * static launchOperation, which asks the module each time. Whether two calls share one holder
 * depends on what the module returns.
 */
package com.sybeno.tkl.androidflavor.common.di.startup;

import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.ui.launch.LaunchOperation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidStartupModule_LaunchOperationFactory implements Factory<UpdatableHolder<LaunchOperation>> {
  private final AndroidStartupModule module;

  public AndroidStartupModule_LaunchOperationFactory(AndroidStartupModule module) {
    this.module = module;
  }

  @Override
  public UpdatableHolder<LaunchOperation> get() {
    return launchOperation(module);
  }

  public static AndroidStartupModule_LaunchOperationFactory create(AndroidStartupModule module) {
    return new AndroidStartupModule_LaunchOperationFactory(module);
  }

  public static UpdatableHolder<LaunchOperation> launchOperation(AndroidStartupModule instance) {
    // A null from the module triggers NullPointerException; the holder's contents are not checked.
    return Preconditions.checkNotNull(instance.launchOperation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
