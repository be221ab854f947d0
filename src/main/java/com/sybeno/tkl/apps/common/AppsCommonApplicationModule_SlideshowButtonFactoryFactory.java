/*
 * Supplies a SlideshowButtonFactory by resolving the resource provider and passing the result to
 * the module's slideshowButtonFactory method, with a null check on what comes back. create wraps
 * the constructor, and the static slideshowButtonFactory runs the same construction without
 * needing a factory instance.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.select.game.components.SlideshowButtonFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_SlideshowButtonFactoryFactory implements Factory<SlideshowButtonFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<ResourceProvider> resourceProvider;

  public AppsCommonApplicationModule_SlideshowButtonFactoryFactory(
      AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SlideshowButtonFactory get() {
    // The module method runs on every get(), so any reuse of one button factory depends on the
    // caller or the module, not on this class.
    return slideshowButtonFactory(module, resourceProvider.get());
  }

  public static AppsCommonApplicationModule_SlideshowButtonFactoryFactory create(
      AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider) {
    return new AppsCommonApplicationModule_SlideshowButtonFactoryFactory(module, resourceProvider);
  }

  public static SlideshowButtonFactory slideshowButtonFactory(AppsCommonApplicationModule module,
      ResourceProvider resourceProvider) {
    return Preconditions.checkNotNull(module.slideshowButtonFactory(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
