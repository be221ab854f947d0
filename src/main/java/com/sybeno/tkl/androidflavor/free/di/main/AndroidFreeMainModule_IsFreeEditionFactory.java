/*
 * Supplies the Boolean that tells whether the free edition applies, as computed by the module from
 * the purchase-info repository. get() resolves the repository on each call and passes it to the
 * static isFreeEdition, which delegates to the module.
 */
package com.sybeno.tkl.androidflavor.free.di.main;

import com.sybeno.tkl.apps.free.PurchaseInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidFreeMainModule_IsFreeEditionFactory implements Factory<Boolean> {
  private final AndroidFreeMainModule module;

  private final Provider<PurchaseInfoRepository> purchaseInfoRepositoryProvider;

  public AndroidFreeMainModule_IsFreeEditionFactory(
      AndroidFreeMainModule module,
      Provider<PurchaseInfoRepository> purchaseInfoRepositoryProvider) {
    this.module = module;
    this.purchaseInfoRepositoryProvider = purchaseInfoRepositoryProvider;
  }

  @Override
  public Boolean get() {
    return isFreeEdition(module, purchaseInfoRepositoryProvider.get());
  }

  public static AndroidFreeMainModule_IsFreeEditionFactory create(
      AndroidFreeMainModule module,
      Provider<PurchaseInfoRepository> purchaseInfoRepositoryProvider) {
    return new AndroidFreeMainModule_IsFreeEditionFactory(
        module, purchaseInfoRepositoryProvider);
  }

  /**
   * Returns a primitive boolean, which get() boxes to Boolean; a primitive cannot be null, so
   * unlike the String factories no null check is applied.
   */
  public static boolean isFreeEdition(
      AndroidFreeMainModule instance, PurchaseInfoRepository purchaseInfoRepository) {
    return instance.isFreeEdition(purchaseInfoRepository);
  }
}
