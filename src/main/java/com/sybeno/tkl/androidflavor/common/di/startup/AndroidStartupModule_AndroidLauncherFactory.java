/*
 * Exposes the launcher activity from AndroidStartupModule through the Factory interface. get()
 * routes to the static androidLauncher, and the module method runs again on every call because the
 * factory stores only the module.
 */
package com.sybeno.tkl.androidflavor.common.di.startup;

import com.sybeno.tkl.androidflavor.common.AbstractAndroidLauncherActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidStartupModule_AndroidLauncherFactory implements Factory<AbstractAndroidLauncherActivity> {
  private final AndroidStartupModule module;

  public AndroidStartupModule_AndroidLauncherFactory(AndroidStartupModule module) {
    this.module = module;
  }

  @Override
  public AbstractAndroidLauncherActivity get() {
    return androidLauncher(module);
  }

  public static AndroidStartupModule_AndroidLauncherFactory create(AndroidStartupModule module) {
    return new AndroidStartupModule_AndroidLauncherFactory(module);
  }

  public static AbstractAndroidLauncherActivity androidLauncher(AndroidStartupModule instance) {
    // If androidLauncher() returns null, this raises NullPointerException instead of returning it.
    return Preconditions.checkNotNull(instance.androidLauncher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
