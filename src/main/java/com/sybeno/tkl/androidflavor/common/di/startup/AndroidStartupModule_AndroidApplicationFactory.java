/*
 * Hands out the module's AndroidApplication: get() and the static androidApplication both end in
 * one call to AndroidStartupModule.androidApplication(), and that call is repeated on every get()
 * because no result is kept.
 */
package com.sybeno.tkl.androidflavor.common.di.startup;

import com.badlogic.gdx.backends.android.AndroidApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidStartupModule_AndroidApplicationFactory implements Factory<AndroidApplication> {
  private final AndroidStartupModule module;

  public AndroidStartupModule_AndroidApplicationFactory(AndroidStartupModule module) {
    this.module = module;
  }

  @Override
  public AndroidApplication get() {
    return androidApplication(module);
  }

  public static AndroidStartupModule_AndroidApplicationFactory create(AndroidStartupModule module) {
    return new AndroidStartupModule_AndroidApplicationFactory(module);
  }

  public static AndroidApplication androidApplication(AndroidStartupModule instance) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.androidApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
