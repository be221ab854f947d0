/*
 * Supplies a PurchaseOverviewContentFactory to Dagger's object graph. get pulls the payment
 * capability, the button factory and the purchase-not-available key from their Providers and hands
 * them to the module's purchaseOverviewContentFactory method, failing fast if it returns null. The
 * constructor and create only store references, and the static method makes the same call with
 * values already in hand.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.di.CanMakePayments;
import com.sybeno.tkl.ui.purchase.PurchaseOverviewContentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_PurchaseOverviewContentFactoryFactory implements Factory<PurchaseOverviewContentFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<CanMakePayments> canMakePaymentsProvider;

  private final Provider<ButtonFactory> buttonFactoryProvider;

  /**
   * The String from this provider is forwarded as-is, so an empty or null key reaches the module
   * method unchecked.
   */
  private final Provider<String> purchaseNotAvailableKeyProvider;

  public AppsCommonApplicationModule_PurchaseOverviewContentFactoryFactory(
      AppsCommonApplicationModule module, Provider<CanMakePayments> canMakePaymentsProvider,
      Provider<ButtonFactory> buttonFactoryProvider,
      Provider<String> purchaseNotAvailableKeyProvider) {
    this.module = module;
    this.canMakePaymentsProvider = canMakePaymentsProvider;
    this.buttonFactoryProvider = buttonFactoryProvider;
    this.purchaseNotAvailableKeyProvider = purchaseNotAvailableKeyProvider;
  }

  @Override
  public PurchaseOverviewContentFactory get() {
    // Resolves all three providers on every call, in declaration order, and caches nothing.
    return purchaseOverviewContentFactory(
        module,
        canMakePaymentsProvider.get(),
        buttonFactoryProvider.get(),
        purchaseNotAvailableKeyProvider.get());
  }

  public static AppsCommonApplicationModule_PurchaseOverviewContentFactoryFactory create(
      AppsCommonApplicationModule module, Provider<CanMakePayments> canMakePaymentsProvider,
      Provider<ButtonFactory> buttonFactoryProvider,
      Provider<String> purchaseNotAvailableKeyProvider) {
    return new AppsCommonApplicationModule_PurchaseOverviewContentFactoryFactory(
        module,
        canMakePaymentsProvider,
        buttonFactoryProvider,
        purchaseNotAvailableKeyProvider);
  }

  public static PurchaseOverviewContentFactory purchaseOverviewContentFactory(
      AppsCommonApplicationModule instance, CanMakePayments canMakePayments,
      ButtonFactory buttonFactory, String purchaseNotAvailableKey) {
    // Only the result is null-checked, with NullPointerException and the shown message.
    return Preconditions.checkNotNull(instance.purchaseOverviewContentFactory(
        canMakePayments,
        buttonFactory,
        purchaseNotAvailableKey), "Cannot return null from a non-@Nullable @Provides method");
  }
}
