/*
 * Reports the module's mustShowAdultsMenu flag as a Factory of Boolean, asking the module again on
 * every get().
 */
package com.sybeno.tkl.androidflavor.connected.di.main;

import dagger.internal.Factory;

public final class AndroidConnectedMainModule_MustShowAdultsMenuFactory implements Factory<Boolean> {
  private final AndroidConnectedMainModule module;

  public AndroidConnectedMainModule_MustShowAdultsMenuFactory(AndroidConnectedMainModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The static method returns a primitive boolean, which is autoboxed to Boolean here; a
    // primitive cannot be null, so no null check is needed.
    return mustShowAdultsMenu(module);
  }

  public static AndroidConnectedMainModule_MustShowAdultsMenuFactory create(
      AndroidConnectedMainModule module) {
    return new AndroidConnectedMainModule_MustShowAdultsMenuFactory(module);
  }

  public static boolean mustShowAdultsMenu(AndroidConnectedMainModule instance) {
    return instance.mustShowAdultsMenu();
  }
}
