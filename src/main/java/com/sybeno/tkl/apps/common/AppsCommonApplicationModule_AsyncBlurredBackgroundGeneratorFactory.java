/*
 * Supplies an AsyncBlurredBackgroundGenerator by handing a target Pixmap to
 * AppsCommonApplicationModule.asyncBlurredBackgroundGenerator. Each get call asks the Pixmap
 * Provider again and passes the result through the static helper, which throws a
 * NullPointerException if the module returns null. The generator it yields is the type that the
 * caching generator factory in this package takes as a dependency.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.graphics.Pixmap;
import com.sybeno.tkl.service.blurredcategorybackground.asyncgenerator.AsyncBlurredBackgroundGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_AsyncBlurredBackgroundGeneratorFactory implements Factory<AsyncBlurredBackgroundGenerator> {
  private final AppsCommonApplicationModule module;

  /**
   * The Pixmap comes from whatever binding the component maps to Provider<Pixmap>; this factory
   * does not choose it.
   */
  private final Provider<Pixmap> targetPixmapProvider;

  public AppsCommonApplicationModule_AsyncBlurredBackgroundGeneratorFactory(
      AppsCommonApplicationModule module, Provider<Pixmap> targetPixmapProvider) {
    this.module = module;
    this.targetPixmapProvider = targetPixmapProvider;
  }

  @Override
  public AsyncBlurredBackgroundGenerator get() {
    return asyncBlurredBackgroundGenerator(module, targetPixmapProvider.get());
  }

  public static AppsCommonApplicationModule_AsyncBlurredBackgroundGeneratorFactory create(
      AppsCommonApplicationModule module, Provider<Pixmap> targetPixmapProvider) {
    return new AppsCommonApplicationModule_AsyncBlurredBackgroundGeneratorFactory(module, targetPixmapProvider);
  }

  public static AsyncBlurredBackgroundGenerator asyncBlurredBackgroundGenerator(
      AppsCommonApplicationModule instance, Pixmap targetPixmap) {
    return Preconditions.checkNotNull(instance.asyncBlurredBackgroundGenerator(targetPixmap), "Cannot return null from a non-@Nullable @Provides method");
  }
}
