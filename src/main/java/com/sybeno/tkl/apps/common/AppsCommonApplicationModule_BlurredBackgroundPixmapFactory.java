/*
 * Supplies a libGDX Pixmap from AppsCommonApplicationModule.blurredBackgroundPixmap, which takes
 * no arguments, so the factory holds only the module. Each get call asks the module again and
 * rejects a null result with a NullPointerException. Whether the same Pixmap comes back each time
 * is up to the module.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.graphics.Pixmap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppsCommonApplicationModule_BlurredBackgroundPixmapFactory implements Factory<Pixmap> {
  private final AppsCommonApplicationModule module;

  public AppsCommonApplicationModule_BlurredBackgroundPixmapFactory(
      AppsCommonApplicationModule module) {
    this.module = module;
  }

  @Override
  public Pixmap get() {
    return blurredBackgroundPixmap(module);
  }

  public static AppsCommonApplicationModule_BlurredBackgroundPixmapFactory create(
      AppsCommonApplicationModule module) {
    return new AppsCommonApplicationModule_BlurredBackgroundPixmapFactory(module);
  }

  public static Pixmap blurredBackgroundPixmap(AppsCommonApplicationModule instance) {
    return Preconditions.checkNotNull(instance.blurredBackgroundPixmap(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
