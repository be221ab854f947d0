/*
 * Supplies the Long maximum age of test results to show, as computed by the module from the
 * purchase-info repository. Every get() resolves the repository provider and calls the module
 * again, and this class keeps no cached value.
 */
package com.sybeno.tkl.androidflavor.free.di.main;

import com.sybeno.tkl.apps.free.PurchaseInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidFreeMainModule_MaxAgeOfTestResultsToShowFactory
    implements Factory<Long> {
  private final AndroidFreeMainModule module;

  private final Provider<PurchaseInfoRepository> purchaseInfoRepositoryProvider;

  public AndroidFreeMainModule_MaxAgeOfTestResultsToShowFactory(
      AndroidFreeMainModule module,
      Provider<PurchaseInfoRepository> purchaseInfoRepositoryProvider) {
    this.module = module;
    this.purchaseInfoRepositoryProvider = purchaseInfoRepositoryProvider;
  }

  @Override
  public Long get() {
    return maxAgeOfTestResultsToShow(module, purchaseInfoRepositoryProvider.get());
  }

  public static AndroidFreeMainModule_MaxAgeOfTestResultsToShowFactory create(
      AndroidFreeMainModule module,
      Provider<PurchaseInfoRepository> purchaseInfoRepositoryProvider) {
    return new AndroidFreeMainModule_MaxAgeOfTestResultsToShowFactory(
        module, purchaseInfoRepositoryProvider);
  }

  /**
   * The module's primitive long is boxed to Long by get(); being primitive it cannot be null, so
   * no null check is applied.
   */
  public static long maxAgeOfTestResultsToShow(
      AndroidFreeMainModule instance, PurchaseInfoRepository purchaseInfoRepository) {
    return instance.maxAgeOfTestResultsToShow(purchaseInfoRepository);
  }
}
