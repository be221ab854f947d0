/*
 * Supplies MemoryButtonFactory to Dagger by passing the ResourceProvider from its provider to
 * AppsCommonApplicationModule.memoryButtonFactory. get() serves the graph, and the static method
 * serves callers that already hold a resource provider.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.select.game.components.MemoryButtonFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_MemoryButtonFactoryFactory implements Factory<MemoryButtonFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<ResourceProvider> resourceProvider;

  public AppsCommonApplicationModule_MemoryButtonFactoryFactory(AppsCommonApplicationModule module,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MemoryButtonFactory get() {
    // The ResourceProvider is fetched on every call, so whatever its provider returns at that
    // moment goes into the next factory built.
    return memoryButtonFactory(module, resourceProvider.get());
  }

  public static AppsCommonApplicationModule_MemoryButtonFactoryFactory create(
      AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider) {
    return new AppsCommonApplicationModule_MemoryButtonFactoryFactory(module, resourceProvider);
  }

  public static MemoryButtonFactory memoryButtonFactory(AppsCommonApplicationModule instance,
      ResourceProvider resourceProvider) {
    // Throws NullPointerException with the message below if the module method returns null.
    return Preconditions.checkNotNull(instance.memoryButtonFactory(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
