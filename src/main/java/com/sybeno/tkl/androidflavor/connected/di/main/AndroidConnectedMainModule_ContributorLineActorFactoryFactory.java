/*
 * Produces a ContributorLineActorFactory from AndroidConnectedMainModule, given a
 * ResourceProvider. get() resolves the resource provider before the module method runs. The static
 * contributorLineActorFactory takes the resolved value, so callers can bypass the Provider
 * entirely.
 */
package com.sybeno.tkl.androidflavor.connected.di.main;

import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.parent.various.ContributorLineActorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidConnectedMainModule_ContributorLineActorFactoryFactory implements Factory<ContributorLineActorFactory> {
  private final AndroidConnectedMainModule module;

  /**
   * Despite its name, this field is a Provider of ResourceProvider; its get() yields the
   * ResourceProvider that the module receives, once per factory get().
   */
  private final Provider<ResourceProvider> resourceProvider;

  public AndroidConnectedMainModule_ContributorLineActorFactoryFactory(
      AndroidConnectedMainModule module, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ContributorLineActorFactory get() {
    return contributorLineActorFactory(module, resourceProvider.get());
  }

  public static AndroidConnectedMainModule_ContributorLineActorFactoryFactory create(
      AndroidConnectedMainModule module, Provider<ResourceProvider> resourceProvider) {
    return new AndroidConnectedMainModule_ContributorLineActorFactoryFactory(module, resourceProvider);
  }

  public static ContributorLineActorFactory contributorLineActorFactory(
      AndroidConnectedMainModule instance, ResourceProvider resourceProvider) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.contributorLineActorFactory(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
