/*
 * Supplies a PurchaseIntroContentFactory to Dagger's object graph. On each get call it resolves
 * six dependencies from their Providers and passes them to the module's
 * purchaseIntroContentFactory method, then rejects a null result. Two of the inputs are plain
 * Strings, an app store name and a key for when purchase is not available, so they are told apart
 * only by their position. create builds the factory from providers, and the static
 * purchaseIntroContentFactory method makes the same call with ready values.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.di.CanMakePayments;
import com.sybeno.tkl.ui.purchase.PurchaseIntroContentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_PurchaseIntroContentFactoryFactory implements Factory<PurchaseIntroContentFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<CanMakePayments> canMakePaymentsProvider;

  private final Provider<ButtonFactory> buttonFactoryProvider;

  /**
   * This and purchaseNotAvailableKeyProvider share the type Provider<String>, so the compiler
   * cannot catch a swap. The constructor, create, get and the static method must all keep
   * appStoreName before purchaseNotAvailableKey.
   */
  private final Provider<String> appStoreNameProvider;

  private final Provider<String> purchaseNotAvailableKeyProvider;

  private final Provider<CategoryFinder> categoryFinderProvider;

  private final Provider<FreeCategoryRepository> freeCategoryRepositoryProvider;

  public AppsCommonApplicationModule_PurchaseIntroContentFactoryFactory(
      AppsCommonApplicationModule module, Provider<CanMakePayments> canMakePaymentsProvider,
      Provider<ButtonFactory> buttonFactoryProvider, Provider<String> appStoreNameProvider,
      Provider<String> purchaseNotAvailableKeyProvider,
      Provider<CategoryFinder> categoryFinderProvider,
      Provider<FreeCategoryRepository> freeCategoryRepositoryProvider) {
    this.module = module;
    this.canMakePaymentsProvider = canMakePaymentsProvider;
    this.buttonFactoryProvider = buttonFactoryProvider;
    this.appStoreNameProvider = appStoreNameProvider;
    this.purchaseNotAvailableKeyProvider = purchaseNotAvailableKeyProvider;
    this.categoryFinderProvider = categoryFinderProvider;
    this.freeCategoryRepositoryProvider = freeCategoryRepositoryProvider;
  }

  @Override
  public PurchaseIntroContentFactory get() {
    // Asks each of the six providers anew on every call, in declaration order, then delegates to
    // the module; nothing is cached here.
    return purchaseIntroContentFactory(
        module,
        canMakePaymentsProvider.get(),
        buttonFactoryProvider.get(),
        appStoreNameProvider.get(),
        purchaseNotAvailableKeyProvider.get(),
        categoryFinderProvider.get(),
        freeCategoryRepositoryProvider.get());
  }

  public static AppsCommonApplicationModule_PurchaseIntroContentFactoryFactory create(
      AppsCommonApplicationModule module, Provider<CanMakePayments> canMakePaymentsProvider,
      Provider<ButtonFactory> buttonFactoryProvider, Provider<String> appStoreNameProvider,
      Provider<String> purchaseNotAvailableKeyProvider,
      Provider<CategoryFinder> categoryFinderProvider,
      Provider<FreeCategoryRepository> freeCategoryRepositoryProvider) {
    return new AppsCommonApplicationModule_PurchaseIntroContentFactoryFactory(
        module,
        canMakePaymentsProvider,
        buttonFactoryProvider,
        appStoreNameProvider,
        purchaseNotAvailableKeyProvider,
        categoryFinderProvider,
        freeCategoryRepositoryProvider);
  }

  public static PurchaseIntroContentFactory purchaseIntroContentFactory(
      AppsCommonApplicationModule instance, CanMakePayments canMakePayments,
      ButtonFactory buttonFactory, String appStoreName, String purchaseNotAvailableKey,
      CategoryFinder categoryFinder, FreeCategoryRepository freeCategoryRepository) {
    // A null return from the module raises NullPointerException with the shown message. The
    // arguments, including an empty or null String, are passed through without checks.
    return Preconditions.checkNotNull(instance.purchaseIntroContentFactory(
        canMakePayments,
        buttonFactory,
        appStoreName,
        purchaseNotAvailableKey,
        categoryFinder,
        freeCategoryRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
