/*
 * Produces the PurchaseManagerConfigurator binding from the AndroidApplication and an application
 * id string, forwarding both to AndroidTklFreeMainModule.purchaseConfigurator. The providers are
 * stored at construction and read only inside get(). They are resolved in argument order: the
 * application first, then the id.
 */
package com.sybeno.tkl.androidflavor.tklfree.di.main;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.sybeno.tkl.apps.free.PurchaseManagerConfigurator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidTklFreeMainModule_PurchaseConfiguratorFactory implements Factory<PurchaseManagerConfigurator> {
  private final AndroidTklFreeMainModule module;

  private final Provider<AndroidApplication> androidApplicationProvider;

  /**
   * A plain String provider. The value handed to the module is whatever the component binds for
   * it, and nothing here checks that it is non-empty.
   */
  private final Provider<String> applicationIdProvider;

  public AndroidTklFreeMainModule_PurchaseConfiguratorFactory(AndroidTklFreeMainModule module, Provider<AndroidApplication> androidApplicationProvider, Provider<String> applicationIdProvider) {
    this.module = module;
    this.androidApplicationProvider = androidApplicationProvider;
    this.applicationIdProvider = applicationIdProvider;
  }

  @Override
  public PurchaseManagerConfigurator get() {
    // Both providers are called again on every get(), so the module builds its configurator from
    // the values current at that moment.
    return purchaseConfigurator(module, androidApplicationProvider.get(), applicationIdProvider.get());
  }

  public static AndroidTklFreeMainModule_PurchaseConfiguratorFactory create(AndroidTklFreeMainModule module, Provider<AndroidApplication> androidApplicationProvider, Provider<String> applicationIdProvider) {
    return new AndroidTklFreeMainModule_PurchaseConfiguratorFactory(module, androidApplicationProvider, applicationIdProvider);
  }

  /**
   * Rejects a null configurator from the module with a NullPointerException before it reaches any
   * injection site.
   */
  public static PurchaseManagerConfigurator purchaseConfigurator(AndroidTklFreeMainModule instance, AndroidApplication androidApplication, String applicationId) {
    return Preconditions.checkNotNull(instance.purchaseConfigurator(androidApplication, applicationId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
