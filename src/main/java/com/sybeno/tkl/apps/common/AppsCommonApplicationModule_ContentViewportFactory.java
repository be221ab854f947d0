/*
 * Obtains a libGDX Viewport from AppsCommonApplicationModule.contentViewport. It serves as the
 * Dagger Factory for that type and takes no other dependencies. Each get() calls the module method
 * again, and a null result becomes a NullPointerException.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.utils.viewport.Viewport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppsCommonApplicationModule_ContentViewportFactory implements Factory<Viewport> {
  private final AppsCommonApplicationModule module;

  public AppsCommonApplicationModule_ContentViewportFactory(AppsCommonApplicationModule module) {
    this.module = module;
  }

  @Override
  public Viewport get() {
    return contentViewport(module);
  }

  public static AppsCommonApplicationModule_ContentViewportFactory create(
      AppsCommonApplicationModule module) {
    return new AppsCommonApplicationModule_ContentViewportFactory(module);
  }

  public static Viewport contentViewport(AppsCommonApplicationModule instance) {
    // Preconditions.checkNotNull throws with this message when the module returns null.
    return Preconditions.checkNotNull(instance.contentViewport(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
