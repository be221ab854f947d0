/*
 * Supplies the gdx-pay PurchaseManager by asking the module to build one for the given libGDX
 * AndroidApplication. get() resolves the application provider and calls the static
 * purchaseManager, which delegates to the module and rejects a null result. Nothing here caches
 * the manager, so each get() yields whatever the module returns for that call.
 */
package com.sybeno.tkl.androidflavor.free.di.main;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.pay.PurchaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidFreeMainModule_PurchaseManagerFactory
    implements Factory<PurchaseManager> {
  private final AndroidFreeMainModule module;

  private final Provider<AndroidApplication> androidApplicationProvider;

  public AndroidFreeMainModule_PurchaseManagerFactory(
      AndroidFreeMainModule module,
      Provider<AndroidApplication> androidApplicationProvider) {
    this.module = module;
    this.androidApplicationProvider = androidApplicationProvider;
  }

  @Override
  public PurchaseManager get() {
    return purchaseManager(module, androidApplicationProvider.get());
  }

  public static AndroidFreeMainModule_PurchaseManagerFactory create(
      AndroidFreeMainModule module,
      Provider<AndroidApplication> androidApplicationProvider) {
    return new AndroidFreeMainModule_PurchaseManagerFactory(
        module, androidApplicationProvider);
  }

  public static PurchaseManager purchaseManager(
      AndroidFreeMainModule instance, AndroidApplication androidApplication) {
    // A null PurchaseManager from the module turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.purchaseManager(androidApplication),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
