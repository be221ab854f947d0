/*
 * Supplies a PurchaseAndRestoreControllerFactory to a Dagger graph by handing the work to
 * AppsCommonApplicationModule.purchaseAndRestoreControllerFactory. Each get call resolves seven
 * providers, among them the parental gate, the payment manager, the libGDX Application, the
 * application bundle and the learning language. It hands them to the static helper, which calls
 * the module and rejects a null result. Nothing is resolved until get runs.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.domain.Language;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.ui.di.CanMakePayments;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.purchase.PurchaseAndRestoreControllerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_PurchaseAndRestoreControllerFactoryFactory implements Factory<PurchaseAndRestoreControllerFactory> {
  private final AppsCommonApplicationModule module;

  /**
   * The gate is resolved on each get. Whether it is the same gate other bindings receive depends
   * on how its own provider is scoped.
   */
  private final Provider<ParentalGate> parentalGateProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<CanMakePayments> canMakePaymentsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<I18NBundle> applicationBundleProvider;

  /**
   * Resolved on each get, and the module receives the value rather than the provider. A controller
   * factory built from one call therefore cannot see a later language through this argument.
   */
  private final Provider<Language> learningLanguageProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * Only assigns the module and providers. The argument order must stay aligned with create, get
   * and the helper, because all of them are positional.
   */
  public AppsCommonApplicationModule_PurchaseAndRestoreControllerFactoryFactory(
      AppsCommonApplicationModule module, Provider<ParentalGate> parentalGateProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<CanMakePayments> canMakePaymentsProvider,
      Provider<Application> applicationProvider,
      Provider<I18NBundle> applicationBundleProvider,
      Provider<Language> learningLanguageProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider) {
    this.module = module;
    this.parentalGateProvider = parentalGateProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.canMakePaymentsProvider = canMakePaymentsProvider;
    this.applicationProvider = applicationProvider;
    this.applicationBundleProvider = applicationBundleProvider;
    this.learningLanguageProvider = learningLanguageProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
  }

  /**
   * Runs the module method again on each call with newly resolved dependencies.
   */
  @Override
  public PurchaseAndRestoreControllerFactory get() {
    // Providers are resolved left to right, from the parental gate to the native language
    // repository. A provider that throws stops the call before the module method runs.
    return purchaseAndRestoreControllerFactory(module, parentalGateProvider.get(), paymentManagerProvider.get(), canMakePaymentsProvider.get(), applicationProvider.get(), applicationBundleProvider.get(), learningLanguageProvider.get(), nativeLanguageRepositoryProvider.get());
  }

  /**
   * Static entry point for the component. It passes every argument to the constructor in the same
   * order.
   */
  public static AppsCommonApplicationModule_PurchaseAndRestoreControllerFactoryFactory create(
      AppsCommonApplicationModule module, Provider<ParentalGate> parentalGateProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<CanMakePayments> canMakePaymentsProvider,
      Provider<Application> applicationProvider,
      Provider<I18NBundle> applicationBundleProvider,
      Provider<Language> learningLanguageProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider) {
    return new AppsCommonApplicationModule_PurchaseAndRestoreControllerFactoryFactory(module, parentalGateProvider, paymentManagerProvider, canMakePaymentsProvider, applicationProvider, applicationBundleProvider, learningLanguageProvider, nativeLanguageRepositoryProvider);
  }

  /**
   * Plain-argument form of the binding that forwards already resolved dependencies to the module.
   */
  public static PurchaseAndRestoreControllerFactory purchaseAndRestoreControllerFactory(
      AppsCommonApplicationModule instance, ParentalGate parentalGate,
      PaymentManager paymentManager, CanMakePayments canMakePayments, Application application,
      I18NBundle applicationBundle, Language learningLanguage,
      NativeLanguageRepository nativeLanguageRepository) {
    // Throws a NullPointerException with this message when the module returns null, because the
    // binding is not marked @Nullable. Otherwise the result is returned unchanged.
    return Preconditions.checkNotNull(instance.purchaseAndRestoreControllerFactory(parentalGate, paymentManager, canMakePayments, application, applicationBundle, learningLanguage, nativeLanguageRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
