/*
 * Builds a Collection<Disposable> by passing an AsyncBlurredBackgroundGenerator and a
 * blurred-background libGDX Pixmap to AppsCommonApplicationModule.disposables. It serves as the
 * Dagger Factory for that collection type. get() resolves the generator provider first and the
 * Pixmap provider second, then calls the static helper, which invokes the module and rejects a
 * null collection. Nothing is cached here, so each get() resolves both providers and calls the
 * module again.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.utils.Disposable;
import com.sybeno.tkl.service.blurredcategorybackground.asyncgenerator.AsyncBlurredBackgroundGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Collection;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_DisposablesFactory implements Factory<Collection<Disposable>> {
  private final AppsCommonApplicationModule module;

  private final Provider<AsyncBlurredBackgroundGenerator> asyncBlurredBackgroundGeneratorProvider;

  /**
   * Supplies the Pixmap given to the module. Resolving it in get() means the Pixmap is obtained
   * whenever this collection is requested.
   */
  private final Provider<Pixmap> blurredBackgroundPixmapProvider;

  public AppsCommonApplicationModule_DisposablesFactory(AppsCommonApplicationModule module,
      Provider<AsyncBlurredBackgroundGenerator> asyncBlurredBackgroundGeneratorProvider,
      Provider<Pixmap> blurredBackgroundPixmapProvider) {
    this.module = module;
    this.asyncBlurredBackgroundGeneratorProvider = asyncBlurredBackgroundGeneratorProvider;
    this.blurredBackgroundPixmapProvider = blurredBackgroundPixmapProvider;
  }

  @Override
  public Collection<Disposable> get() {
    // The generator is resolved before the Pixmap. If the generator provider throws, the Pixmap
    // provider is never called.
    return disposables(module, asyncBlurredBackgroundGeneratorProvider.get(), blurredBackgroundPixmapProvider.get());
  }

  public static AppsCommonApplicationModule_DisposablesFactory create(
      AppsCommonApplicationModule module,
      Provider<AsyncBlurredBackgroundGenerator> asyncBlurredBackgroundGeneratorProvider,
      Provider<Pixmap> blurredBackgroundPixmapProvider) {
    return new AppsCommonApplicationModule_DisposablesFactory(module, asyncBlurredBackgroundGeneratorProvider, blurredBackgroundPixmapProvider);
  }

  public static Collection<Disposable> disposables(AppsCommonApplicationModule instance,
      AsyncBlurredBackgroundGenerator asyncBlurredBackgroundGenerator,
      Pixmap blurredBackgroundPixmap) {
    // Throws a NullPointerException with this message if the module returns null. An empty
    // collection is still accepted.
    return Preconditions.checkNotNull(instance.disposables(asyncBlurredBackgroundGenerator, blurredBackgroundPixmap), "Cannot return null from a non-@Nullable @Provides method");
  }
}
