/*
 * Hands the dependency graph a GameFinishAdvertisementController that the module assembles from a
 * payment manager, the screen display, the purchase-category and upgrade-to-pro-nag screen
 * factories, and an advertising provider. The five Providers are only stored at construction. get
 * resolves them all in that order and passes the instances, with the module, to the static helper.
 * The helper calls the module method and turns a null result into a NullPointerException, so get
 * either returns a controller or throws.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.advertising.AdvertisingProvider;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.ui.finish.ad.GameFinishAdvertisementController;
import com.sybeno.tkl.ui.purchase.PurchaseCategoryScreenFactory;
import com.sybeno.tkl.ui.screen.ScreenDisplay;
import com.sybeno.tkl.ui.upgradetopronag.UpgradeToProNagScreenFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_GameFinishAdvertisementControllerFactory implements Factory<GameFinishAdvertisementController> {
  private final AppsCommonApplicationModule module;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<ScreenDisplay> displayProvider;

  private final Provider<PurchaseCategoryScreenFactory> purchaseCategoryScreenFactoryProvider;

  private final Provider<UpgradeToProNagScreenFactory> upgradeToProNagScreenFactoryProvider;

  private final Provider<AdvertisingProvider> advertisingProvider;

  /**
   * Stores references only; none of the six arguments is checked for null here.
   */
  public AppsCommonApplicationModule_GameFinishAdvertisementControllerFactory(
      AppsCommonApplicationModule module, Provider<PaymentManager> paymentManagerProvider,
      Provider<ScreenDisplay> displayProvider,
      Provider<PurchaseCategoryScreenFactory> purchaseCategoryScreenFactoryProvider,
      Provider<UpgradeToProNagScreenFactory> upgradeToProNagScreenFactoryProvider,
      Provider<AdvertisingProvider> advertisingProvider) {
    this.module = module;
    this.paymentManagerProvider = paymentManagerProvider;
    this.displayProvider = displayProvider;
    this.purchaseCategoryScreenFactoryProvider = purchaseCategoryScreenFactoryProvider;
    this.upgradeToProNagScreenFactoryProvider = upgradeToProNagScreenFactoryProvider;
    this.advertisingProvider = advertisingProvider;
  }

  @Override
  public GameFinishAdvertisementController get() {
    // Every call resolves all five Providers before the module method runs, so a failure in any of
    // them stops the controller from being built. Nothing here keeps the result between calls, so
    // each call builds a new controller through the module.
    return gameFinishAdvertisementController(module, paymentManagerProvider.get(), displayProvider.get(), purchaseCategoryScreenFactoryProvider.get(), upgradeToProNagScreenFactoryProvider.get(), advertisingProvider.get());
  }

  public static AppsCommonApplicationModule_GameFinishAdvertisementControllerFactory create(
      AppsCommonApplicationModule module, Provider<PaymentManager> paymentManagerProvider,
      Provider<ScreenDisplay> displayProvider,
      Provider<PurchaseCategoryScreenFactory> purchaseCategoryScreenFactoryProvider,
      Provider<UpgradeToProNagScreenFactory> upgradeToProNagScreenFactoryProvider,
      Provider<AdvertisingProvider> advertisingProvider) {
    return new AppsCommonApplicationModule_GameFinishAdvertisementControllerFactory(module, paymentManagerProvider, displayProvider, purchaseCategoryScreenFactoryProvider, upgradeToProNagScreenFactoryProvider, advertisingProvider);
  }

  public static GameFinishAdvertisementController gameFinishAdvertisementController(
      AppsCommonApplicationModule instance, PaymentManager paymentManager, ScreenDisplay display,
      PurchaseCategoryScreenFactory purchaseCategoryScreenFactory,
      UpgradeToProNagScreenFactory upgradeToProNagScreenFactory,
      AdvertisingProvider advertisingProvider) {
    // Takes plain instances rather than Providers, so it can be called directly with dependencies
    // that are already built. The null check still applies to the module's result.
    return Preconditions.checkNotNull(instance.gameFinishAdvertisementController(paymentManager, display, purchaseCategoryScreenFactory, upgradeToProNagScreenFactory, advertisingProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
