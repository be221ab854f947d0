/*
 * Builds the PaymentManager by handing work to the module's paymentManager method. get() reads one
 * value from each of the eight providers and passes them, with the module, to the static
 * paymentManager helper. That helper calls the module and rejects a null result. Nothing is
 * cached, so every get call asks each provider again and runs the module method again. create only
 * wraps the constructor, so callers can build the factory without naming it with new.
 */
package com.sybeno.tkl.apps.free;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.pay.PurchaseManager;
import com.sybeno.tkl.service.api.network.NetworkStateRegistry;
import com.sybeno.tkl.service.api.payment.PaymentEventListener;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.ui.di.CanMakePayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Collection;

import javax.inject.Provider;

public final class AppsCommonFreeEditionModule_PaymentManagerFactory implements Factory<PaymentManager> {
  private final AppsCommonFreeEditionModule module;

  private final Provider<PurchaseInfoRepository> purchaseInfoStoreProvider;

  /**
   * The Boolean from this provider is unboxed into the boolean parameter of paymentManager, so a
   * null value throws NullPointerException inside get.
   */
  private final Provider<Boolean> mustAutoRestorePurchasesProvider;

  private final Provider<PurchaseManagerConfigurator> purchaseManagerConfiguratorProvider;

  private final Provider<NetworkStateRegistry> networkStateRegistryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CanMakePayments> canMakePaymentsProvider;

  private final Provider<Collection<PaymentEventListener>> paymentEventListenersProvider;

  private final Provider<PurchaseManager> purchaseManagerProvider;

  public AppsCommonFreeEditionModule_PaymentManagerFactory(AppsCommonFreeEditionModule module,
      Provider<PurchaseInfoRepository> purchaseInfoStoreProvider,
      Provider<Boolean> mustAutoRestorePurchasesProvider,
      Provider<PurchaseManagerConfigurator> purchaseManagerConfiguratorProvider,
      Provider<NetworkStateRegistry> networkStateRegistryProvider,
      Provider<Application> applicationProvider,
      Provider<CanMakePayments> canMakePaymentsProvider,
      Provider<Collection<PaymentEventListener>> paymentEventListenersProvider,
      Provider<PurchaseManager> purchaseManagerProvider) {  
    this.module = module;
    this.purchaseInfoStoreProvider = purchaseInfoStoreProvider;
    this.mustAutoRestorePurchasesProvider = mustAutoRestorePurchasesProvider;
    this.purchaseManagerConfiguratorProvider = purchaseManagerConfiguratorProvider;
    this.networkStateRegistryProvider = networkStateRegistryProvider;
    this.applicationProvider = applicationProvider;
    this.canMakePaymentsProvider = canMakePaymentsProvider;
    this.paymentEventListenersProvider = paymentEventListenersProvider;
    this.purchaseManagerProvider = purchaseManagerProvider;
  }

  @Override
  public PaymentManager get() {  
    // Java evaluates arguments left to right, so the providers are queried in this order and all
    // of them before the module runs. If any provider throws, the module method is never reached.
    return paymentManager(module, purchaseInfoStoreProvider.get(), mustAutoRestorePurchasesProvider.get(), purchaseManagerConfiguratorProvider.get(), networkStateRegistryProvider.get(), applicationProvider.get(), canMakePaymentsProvider.get(), paymentEventListenersProvider.get(), purchaseManagerProvider.get());
  }

  public static AppsCommonFreeEditionModule_PaymentManagerFactory create(AppsCommonFreeEditionModule module,
      Provider<PurchaseInfoRepository> purchaseInfoStoreProvider,
      Provider<Boolean> mustAutoRestorePurchasesProvider,
      Provider<PurchaseManagerConfigurator> purchaseManagerConfiguratorProvider,
      Provider<NetworkStateRegistry> networkStateRegistryProvider,
      Provider<Application> applicationProvider,
      Provider<CanMakePayments> canMakePaymentsProvider,
      Provider<Collection<PaymentEventListener>> paymentEventListenersProvider,
      Provider<PurchaseManager> purchaseManagerProvider) {  
    return new AppsCommonFreeEditionModule_PaymentManagerFactory(module, purchaseInfoStoreProvider, mustAutoRestorePurchasesProvider, purchaseManagerConfiguratorProvider, networkStateRegistryProvider, applicationProvider, canMakePaymentsProvider, paymentEventListenersProvider, purchaseManagerProvider);
  }

  /**
   * Static, so code that already holds resolved values can get a PaymentManager without building a
   * factory or any providers.
   */
  public static PaymentManager paymentManager(AppsCommonFreeEditionModule instance,
      PurchaseInfoRepository purchaseInfoStore,
      boolean mustAutoRestorePurchases,
      PurchaseManagerConfigurator purchaseManagerConfigurator,
      NetworkStateRegistry networkStateRegistry,
      Application application,
      CanMakePayments canMakePayments,
      Collection<PaymentEventListener> paymentEventListeners,
      PurchaseManager purchaseManager) {  
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so callers never receive a null PaymentManager.
    return Preconditions.checkNotNull(instance.paymentManager(purchaseInfoStore, mustAutoRestorePurchases, purchaseManagerConfigurator, networkStateRegistry, application, canMakePayments, paymentEventListeners, purchaseManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
