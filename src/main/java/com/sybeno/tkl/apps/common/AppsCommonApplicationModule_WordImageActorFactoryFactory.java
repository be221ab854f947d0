/*
 * Supplies a WordImageActorFactory by passing the ResourceProvider from its provider to
 * AppsCommonApplicationModule.wordImageActorFactory on each get call, throwing
 * NullPointerException if the module returns null.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.cards.WordImageActorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_WordImageActorFactoryFactory implements Factory<WordImageActorFactory> {
  private final AppsCommonApplicationModule module;

  /**
   * Provider of the ResourceProvider dependency; despite its name, this field is a
   * javax.inject.Provider and not a ResourceProvider.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public AppsCommonApplicationModule_WordImageActorFactoryFactory(
      AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvide) {
    this.module = module;
    this.resourceProvider = resourceProvide;
  }

  @Override
  public WordImageActorFactory get() {
    // Asks the provider and the module again on every call; no result is cached here.
    return wordImageActorFactory(module, resourceProvider.get());
  }

  public static AppsCommonApplicationModule_WordImageActorFactoryFactory create(
      AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvide) {
    return new AppsCommonApplicationModule_WordImageActorFactoryFactory(module, resourceProvide);
  }

  public static WordImageActorFactory wordImageActorFactory(AppsCommonApplicationModule instance,
      ResourceProvider resourceProvider) {
    // Gives back the module's non-null result, and otherwise throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.wordImageActorFactory(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
