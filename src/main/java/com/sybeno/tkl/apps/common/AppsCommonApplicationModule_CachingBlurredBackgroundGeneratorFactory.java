/*
 * Supplies a CachingBlurredBackgroundGenerator from a target Pixmap, libGDX Files and an
 * AsyncBlurredBackgroundGenerator through
 * AppsCommonApplicationModule.cachingBlurredBackgroundGenerator. Its async generator is the type
 * the async generator factory in this package supplies, and its result is the type the blurred
 * category background provider factory consumes, so it sits in the middle of that chain. Every get
 * call resolves all three Providers in field order and passes them to the static helper, which
 * null-checks the module's result.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.graphics.Pixmap;
import com.sybeno.tkl.service.blurredcategorybackground.asyncgenerator.AsyncBlurredBackgroundGenerator;
import com.sybeno.tkl.service.blurredcategorybackground.caching.CachingBlurredBackgroundGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_CachingBlurredBackgroundGeneratorFactory implements Factory<CachingBlurredBackgroundGenerator> {
  private final AppsCommonApplicationModule module;

  /**
   * Both this factory and the async generator factory take a Provider<Pixmap>. Whether they
   * receive the same Pixmap depends on how the component scopes that binding.
   */
  private final Provider<Pixmap> targetPixmapProvider;

  private final Provider<Files> filesProvider;

  private final Provider<AsyncBlurredBackgroundGenerator> asyncBlurredBackgroundGeneratorProvider;

  public AppsCommonApplicationModule_CachingBlurredBackgroundGeneratorFactory(
      AppsCommonApplicationModule module,
      Provider<Pixmap> targetPixmapProvider,
      Provider<Files> filesProvider,
      Provider<AsyncBlurredBackgroundGenerator> asyncBlurredBackgroundGeneratorProvider) {
    this.module = module;
    this.targetPixmapProvider = targetPixmapProvider;
    this.filesProvider = filesProvider;
    this.asyncBlurredBackgroundGeneratorProvider = asyncBlurredBackgroundGeneratorProvider;
  }

  @Override
  public CachingBlurredBackgroundGenerator get() {
    return cachingBlurredBackgroundGenerator(module, targetPixmapProvider.get(), filesProvider.get(), asyncBlurredBackgroundGeneratorProvider.get());
  }

  public static AppsCommonApplicationModule_CachingBlurredBackgroundGeneratorFactory create(
      AppsCommonApplicationModule module,
      Provider<Pixmap> targetPixmapProvider,
      Provider<Files> filesProvider,
      Provider<AsyncBlurredBackgroundGenerator> asyncBlurredBackgroundGeneratorProvider) {
    return new AppsCommonApplicationModule_CachingBlurredBackgroundGeneratorFactory(module, targetPixmapProvider, filesProvider, asyncBlurredBackgroundGeneratorProvider);
  }

  public static CachingBlurredBackgroundGenerator cachingBlurredBackgroundGenerator(
      AppsCommonApplicationModule instance,
      Pixmap targetPixmap,
      Files files,
      AsyncBlurredBackgroundGenerator asyncBlurredBackgroundGenerator) {
    // The arguments are forwarded unchecked; only the module's return value is tested for null.
    return Preconditions.checkNotNull(instance.cachingBlurredBackgroundGenerator(targetPixmap, files, asyncBlurredBackgroundGenerator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
