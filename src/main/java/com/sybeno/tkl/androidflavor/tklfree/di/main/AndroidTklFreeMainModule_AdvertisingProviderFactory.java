/*
 * Builds the AdvertisingProvider binding by handing a delegate AdvertisingProvider and the
 * NetworkStateRegistry to AndroidTklFreeMainModule.advertisingProvider. Each get() pulls a value
 * from each Provider at call time, in argument order, and passes them to the static
 * advertisingProvider helper. That helper can also be called directly with ready-made arguments.
 */
package com.sybeno.tkl.androidflavor.tklfree.di.main;

import com.sybeno.tkl.service.api.advertising.AdvertisingProvider;
import com.sybeno.tkl.service.api.network.NetworkStateRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidTklFreeMainModule_AdvertisingProviderFactory implements Factory<AdvertisingProvider> {
  private final AndroidTklFreeMainModule module;

  private final Provider<AdvertisingProvider> delegateeProvider;

  private final Provider<NetworkStateRegistry> networkStateRegistryProvider;

  public AndroidTklFreeMainModule_AdvertisingProviderFactory(AndroidTklFreeMainModule module, Provider<AdvertisingProvider> delegateeProvider, Provider<NetworkStateRegistry> networkStateRegistryProvider) {
    this.module = module;
    this.delegateeProvider = delegateeProvider;
    this.networkStateRegistryProvider = networkStateRegistryProvider;
  }

  @Override
  public AdvertisingProvider get() {
    // Both dependencies are resolved again on every call. Whether the same delegate instance is
    // reused therefore depends on how delegateeProvider is scoped, not on this factory.
    return advertisingProvider(module, delegateeProvider.get(), networkStateRegistryProvider.get());
  }

  public static AndroidTklFreeMainModule_AdvertisingProviderFactory create(AndroidTklFreeMainModule module, Provider<AdvertisingProvider> delegateeProvider, Provider<NetworkStateRegistry> networkStateRegistryProvider) {
    return new AndroidTklFreeMainModule_AdvertisingProviderFactory(module, delegateeProvider, networkStateRegistryProvider);
  }

  /**
   * A null AdvertisingProvider returned by the module is rejected with a NullPointerException
   * carrying the message below rather than injected.
   */
  public static AdvertisingProvider advertisingProvider(AndroidTklFreeMainModule instance, AdvertisingProvider delegatee, NetworkStateRegistry networkStateRegistry) {
    return Preconditions.checkNotNull(instance.advertisingProvider(delegatee, networkStateRegistry), "Cannot return null from a non-@Nullable @Provides method");
  }
}
