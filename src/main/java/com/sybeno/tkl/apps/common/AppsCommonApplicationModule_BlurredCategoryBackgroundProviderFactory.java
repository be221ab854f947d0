/*
 * Supplies a BlurredCategoryBackgroundProvider backed by a CachingBlurredBackgroundGenerator. get
 * resolves the generator from its Provider and hands it to the static helper. The helper calls the
 * module's blurredCategoryBackgroundProvider method and then returns the generator argument
 * itself, cast to the provider type. The generator is the type produced by the caching generator
 * factory in this package, so this binding ends the chain that runs from Pixmap to async generator
 * to caching generator to provider.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider;
import com.sybeno.tkl.service.blurredcategorybackground.caching.CachingBlurredBackgroundGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_BlurredCategoryBackgroundProviderFactory implements Factory<BlurredCategoryBackgroundProvider> {
  private final AppsCommonApplicationModule module;

  private final Provider<CachingBlurredBackgroundGenerator> cachingBlurredBackgroundGeneratorProvider;

  public AppsCommonApplicationModule_BlurredCategoryBackgroundProviderFactory(
      AppsCommonApplicationModule module,
      Provider<CachingBlurredBackgroundGenerator> cachingBlurredBackgroundGeneratorProvider) {
    this.module = module;
    this.cachingBlurredBackgroundGeneratorProvider = cachingBlurredBackgroundGeneratorProvider;
  }

  @Override
  public BlurredCategoryBackgroundProvider get() {
    return blurredCategoryBackgroundProvider(module, cachingBlurredBackgroundGeneratorProvider.get());
  }

  public static AppsCommonApplicationModule_BlurredCategoryBackgroundProviderFactory create(
      AppsCommonApplicationModule module,
      Provider<CachingBlurredBackgroundGenerator> cachingBlurredBackgroundGeneratorProvider) {
    return new AppsCommonApplicationModule_BlurredCategoryBackgroundProviderFactory(module, cachingBlurredBackgroundGeneratorProvider);
  }

  public static BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider(
      AppsCommonApplicationModule instance,
      CachingBlurredBackgroundGenerator cachingBlurredBackgroundGenerator) {
    // The module method's return value is not used. The method is still called, but the object
    // returned below is the argument that was passed in, and the null check applies to that
    // argument.
    instance.blurredCategoryBackgroundProvider(cachingBlurredBackgroundGenerator);
    // The caching generator itself serves as the provider.
    return (BlurredCategoryBackgroundProvider) Preconditions.checkNotNull(cachingBlurredBackgroundGenerator, "Cannot return null from a non-@Nullable @Provides method");
  }
}
