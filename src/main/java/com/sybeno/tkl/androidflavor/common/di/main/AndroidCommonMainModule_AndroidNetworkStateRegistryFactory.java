/*
 * Supplies a NetworkStateRegistry for Dagger: get() first resolves the launcher activity from its
 * provider, then hands it to the module's method, whose result must be non-null. The factory holds
 * the module and the provider and caches neither the activity nor the registry, so each get()
 * repeats both steps.
 */
package com.sybeno.tkl.androidflavor.common.di.main;

import com.sybeno.tkl.androidflavor.common.AbstractAndroidLauncherActivity;
import com.sybeno.tkl.service.api.network.NetworkStateRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidCommonMainModule_AndroidNetworkStateRegistryFactory implements Factory<NetworkStateRegistry> {
  private final AndroidCommonMainModule module;
  private final Provider<AbstractAndroidLauncherActivity> launcherActivityProvider;

  public AndroidCommonMainModule_AndroidNetworkStateRegistryFactory(AndroidCommonMainModule module, Provider<AbstractAndroidLauncherActivity> launcherActivityProvider) {  
    this.module = module;
    this.launcherActivityProvider = launcherActivityProvider;
  }

  @Override
  public NetworkStateRegistry get() {  
    // The activity is fetched before the module call, so a provider failure surfaces here and the
    // module is never reached.
    return androidNetworkStateRegistry(module, launcherActivityProvider.get());
  }

  public static AndroidCommonMainModule_AndroidNetworkStateRegistryFactory create(AndroidCommonMainModule module, Provider<AbstractAndroidLauncherActivity> launcherActivityProvider) {  
    return new AndroidCommonMainModule_AndroidNetworkStateRegistryFactory(module, launcherActivityProvider);
  }

  public static NetworkStateRegistry androidNetworkStateRegistry(AndroidCommonMainModule module, AbstractAndroidLauncherActivity launcherActivity) {  
    return Preconditions.checkNotNull(
        module.androidNetworkStateRegistry(launcherActivity), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
