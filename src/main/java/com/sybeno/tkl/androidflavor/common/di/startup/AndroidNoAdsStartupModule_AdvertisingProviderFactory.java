/*
 * Supplies an AdvertisingProvider by asking AndroidNoAdsStartupModule for one. get() forwards to
 * the static advertisingProvider, which callers holding the module can also use directly. Nothing
 * is cached, so each get() calls the module method again.
 */
package com.sybeno.tkl.androidflavor.common.di.startup;

import com.sybeno.tkl.service.api.advertising.AdvertisingProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidNoAdsStartupModule_AdvertisingProviderFactory implements Factory<AdvertisingProvider> {
  private final AndroidNoAdsStartupModule module;

  public AndroidNoAdsStartupModule_AdvertisingProviderFactory(AndroidNoAdsStartupModule module) {
    this.module = module;
  }

  @Override
  public AdvertisingProvider get() {
    return advertisingProvider(module);
  }

  public static AndroidNoAdsStartupModule_AdvertisingProviderFactory create(
      AndroidNoAdsStartupModule module) {
    return new AndroidNoAdsStartupModule_AdvertisingProviderFactory(module);
  }

  public static AdvertisingProvider advertisingProvider(AndroidNoAdsStartupModule instance) {
    // If the module returns null, this throws NullPointerException so the null never reaches a
    // consumer.
    return Preconditions.checkNotNull(instance.advertisingProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
