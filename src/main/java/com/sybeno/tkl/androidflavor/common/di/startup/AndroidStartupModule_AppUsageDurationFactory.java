/*
 * Wraps AndroidStartupModule.appUsageDuration() as a Factory so it can be requested lazily.
 * create() and the constructor do the same thing, and get() reaches the module through the static
 * appUsageDuration each time it is called.
 */
package com.sybeno.tkl.androidflavor.common.di.startup;

import com.sybeno.tkl.service.api.usage.AppUsageDuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidStartupModule_AppUsageDurationFactory implements Factory<AppUsageDuration> {
  private final AndroidStartupModule module;

  public AndroidStartupModule_AppUsageDurationFactory(AndroidStartupModule module) {
    this.module = module;
  }

  @Override
  public AppUsageDuration get() {
    return appUsageDuration(module);
  }

  public static AndroidStartupModule_AppUsageDurationFactory create(AndroidStartupModule module) {
    return new AndroidStartupModule_AppUsageDurationFactory(module);
  }

  public static AppUsageDuration appUsageDuration(AndroidStartupModule instance) {
    // A null AppUsageDuration becomes a NullPointerException at this point.
    return Preconditions.checkNotNull(instance.appUsageDuration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
