/*
 * Supplies a PurchaseCategoryScreenFactory to Dagger's object graph. It holds the module instance
 * and one Provider for each of the fourteen dependencies. On each get call it pulls a value from
 * every provider and passes them, in a fixed order, to the module's purchaseCategoryScreenFactory
 * method. The static create method builds an instance from the same providers, and the static
 * purchaseCategoryScreenFactory method makes the module call with values already in hand. The
 * module's result is null-checked before it is returned, so a null fails at the point of injection
 * rather than later in the screens that use it.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Graphics;
import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.commons.indicators.ActivityIndicator;
import com.sybeno.tkl.ui.commons.soundplayers.AskForHelpPlayer;
import com.sybeno.tkl.ui.di.CanMakePayments;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.purchase.PurchaseAndRestoreControllerFactory;
import com.sybeno.tkl.ui.purchase.PurchaseCategoryScreenFactory;
import com.sybeno.tkl.ui.purchase.PurchaseIntroContentFactory;
import com.sybeno.tkl.ui.purchase.PurchaseOverviewContentFactory;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps nothing but the references set in the constructor and caches no result, so each get call
 * returns whatever the module method produces for that call; any scoping or reuse has to be
 * applied around this class, not inside it.
 */
public final class AppsCommonApplicationModule_PurchaseCategoryScreenFactoryFactory implements Factory<PurchaseCategoryScreenFactory> {
  /**
   * Does the actual construction; both get and the static helper delegate to this module's
   * purchaseCategoryScreenFactory method.
   */
  private final AppsCommonApplicationModule module;

  private final Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * Boxed Boolean provider feeding a primitive boolean parameter. The value is unboxed when get
   * passes it on, so a null from this provider throws NullPointerException before the module
   * method is reached.
   */
  private final Provider<Boolean> mustShowAdultsMenuProvider;

  private final Provider<AdultsMenuFactory> adultsMenuFactoryProvider;

  private final Provider<CategoryFinder> categoryFinderProvider;

  private final Provider<Graphics> graphicsProvider;

  private final Provider<ActivityIndicator> activityIndicatorProvider;

  private final Provider<CanMakePayments> canMakePaymentsProvider;

  private final Provider<PurchaseOverviewContentFactory> purchaseOverviewContentFactoryProvider;

  private final Provider<PurchaseIntroContentFactory> purchaseIntroContentFactoryProvider;

  private final Provider<PurchaseAndRestoreControllerFactory> purchaseAndRestoreControllerFactoryProvider;

  private final Provider<FreeCategoryRepository> freeCategoryRepositoryProvider;

  private final Provider<AskForHelpPlayer> askForHelpPlayerProvider;

  private final Provider<ParentalGate> parentalGateProvider;

  /**
   * Only stores references and calls no provider, so no dependency is created at construction
   * time; every dependency is resolved later, inside get.
   */
  public AppsCommonApplicationModule_PurchaseCategoryScreenFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Boolean> mustShowAdultsMenuProvider, Provider<AdultsMenuFactory> adultsMenuFactoryProvider,
      Provider<CategoryFinder> categoryFinderProvider, Provider<Graphics> graphicsProvider,
      Provider<ActivityIndicator> activityIndicatorProvider,
      Provider<CanMakePayments> canMakePaymentsProvider,
      Provider<PurchaseOverviewContentFactory> purchaseOverviewContentFactoryProvider,
      Provider<PurchaseIntroContentFactory> purchaseIntroContentFactoryProvider,
      Provider<PurchaseAndRestoreControllerFactory> purchaseAndRestoreControllerFactoryProvider,
      Provider<FreeCategoryRepository> freeCategoryRepositoryProvider,
      Provider<AskForHelpPlayer> askForHelpPlayerProvider,
      Provider<ParentalGate> parentalGateProvider) {
    this.module = module;
    this.tklBaseScreenConfigurationProvider = tklBaseScreenConfigurationProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.mustShowAdultsMenuProvider = mustShowAdultsMenuProvider;
    this.adultsMenuFactoryProvider = adultsMenuFactoryProvider;
    this.categoryFinderProvider = categoryFinderProvider;
    this.graphicsProvider = graphicsProvider;
    this.activityIndicatorProvider = activityIndicatorProvider;
    this.canMakePaymentsProvider = canMakePaymentsProvider;
    this.purchaseOverviewContentFactoryProvider = purchaseOverviewContentFactoryProvider;
    this.purchaseIntroContentFactoryProvider = purchaseIntroContentFactoryProvider;
    this.purchaseAndRestoreControllerFactoryProvider = purchaseAndRestoreControllerFactoryProvider;
    this.freeCategoryRepositoryProvider = freeCategoryRepositoryProvider;
    this.askForHelpPlayerProvider = askForHelpPlayerProvider;
    this.parentalGateProvider = parentalGateProvider;
  }

  @Override
  public PurchaseCategoryScreenFactory get() {
    // Calls get on all fourteen providers, in the order listed, before the module runs. Whether
    // each call yields a fresh or shared object depends on that provider. An exception from any
    // provider aborts get before the module is called.
    return purchaseCategoryScreenFactory(
        module,
        tklBaseScreenConfigurationProvider.get(),
        nativeLanguageRepositoryProvider.get(),
        mustShowAdultsMenuProvider.get(),
        adultsMenuFactoryProvider.get(),
        categoryFinderProvider.get(),
        graphicsProvider.get(),
        activityIndicatorProvider.get(),
        canMakePaymentsProvider.get(),
        purchaseOverviewContentFactoryProvider.get(),
        purchaseIntroContentFactoryProvider.get(),
        purchaseAndRestoreControllerFactoryProvider.get(),
        freeCategoryRepositoryProvider.get(),
        askForHelpPlayerProvider.get(),
        parentalGateProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the module and providers in the same order; it
   * resolves nothing itself.
   */
  public static AppsCommonApplicationModule_PurchaseCategoryScreenFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Boolean> mustShowAdultsMenuProvider, Provider<AdultsMenuFactory> adultsMenuFactoryProvider,
      Provider<CategoryFinder> categoryFinderProvider, Provider<Graphics> graphicsProvider,
      Provider<ActivityIndicator> activityIndicatorProvider,
      Provider<CanMakePayments> canMakePaymentsProvider,
      Provider<PurchaseOverviewContentFactory> purchaseOverviewContentFactoryProvider,
      Provider<PurchaseIntroContentFactory> purchaseIntroContentFactoryProvider,
      Provider<PurchaseAndRestoreControllerFactory> purchaseAndRestoreControllerFactoryProvider,
      Provider<FreeCategoryRepository> freeCategoryRepositoryProvider,
      Provider<AskForHelpPlayer> askForHelpPlayerProvider,
      Provider<ParentalGate> parentalGateProvider) {
    return new AppsCommonApplicationModule_PurchaseCategoryScreenFactoryFactory(
        module,
        tklBaseScreenConfigurationProvider,
        nativeLanguageRepositoryProvider,
        mustShowAdultsMenuProvider,
        adultsMenuFactoryProvider,
        categoryFinderProvider,
        graphicsProvider,
        activityIndicatorProvider,
        canMakePaymentsProvider,
        purchaseOverviewContentFactoryProvider,
        purchaseIntroContentFactoryProvider,
        purchaseAndRestoreControllerFactoryProvider,
        freeCategoryRepositoryProvider,
        askForHelpPlayerProvider,
        parentalGateProvider);
  }

  /**
   * Takes already resolved values, with mustShowAdultsMenu as a primitive boolean, and forwards
   * them unchanged and in the same order to the module instance. This lets a
   * PurchaseCategoryScreenFactory be built without any Provider wiring.
   */
  public static PurchaseCategoryScreenFactory purchaseCategoryScreenFactory(
      AppsCommonApplicationModule instance, TklBaseScreenConfiguration tklBaseScreenConfiguration,
      NativeLanguageRepository nativeLanguageRepository, boolean mustShowAdultsMenu,
      AdultsMenuFactory adultsMenuFactory, CategoryFinder categoryFinder, Graphics graphics,
      ActivityIndicator activityIndicator, CanMakePayments canMakePayments,
      PurchaseOverviewContentFactory purchaseOverviewContentFactory,
      PurchaseIntroContentFactory purchaseIntroContentFactory,
      PurchaseAndRestoreControllerFactory purchaseAndRestoreControllerFactory,
      FreeCategoryRepository freeCategoryRepository, AskForHelpPlayer askForHelpPlayer,
      ParentalGate parentalGate) {
    // Preconditions.checkNotNull throws NullPointerException with the given message if the module
    // returns null; only the result is checked, and the fourteen arguments are forwarded
    // unchecked.
    return Preconditions.checkNotNull(instance.purchaseCategoryScreenFactory(
        tklBaseScreenConfiguration,
        nativeLanguageRepository,
        mustShowAdultsMenu,
        adultsMenuFactory,
        categoryFinder,
        graphics,
        activityIndicator,
        canMakePayments,
        purchaseOverviewContentFactory,
        purchaseIntroContentFactory,
        purchaseAndRestoreControllerFactory,
        freeCategoryRepository,
        askForHelpPlayer,
        parentalGate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
