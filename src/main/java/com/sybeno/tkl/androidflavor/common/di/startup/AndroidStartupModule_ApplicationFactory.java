/*
 * Provides the libGDX Application through AndroidStartupModule.application(). get() delegates to
 * the static application method, which other code can also call with a module instance and no
 * factory.
 */
package com.sybeno.tkl.androidflavor.common.di.startup;

import com.badlogic.gdx.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidStartupModule_ApplicationFactory implements Factory<Application> {
  private final AndroidStartupModule module;

  public AndroidStartupModule_ApplicationFactory(AndroidStartupModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return application(module);
  }

  public static AndroidStartupModule_ApplicationFactory create(AndroidStartupModule module) {
    return new AndroidStartupModule_ApplicationFactory(module);
  }

  public static Application application(AndroidStartupModule instance) {
    // A null from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.application(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
