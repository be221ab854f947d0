/*
 * Builds the CategorySelectionUiFlow by passing sixteen dependencies to
 * AppsCommonApplicationModule.categorySelectionScreenFlow, and serves as the Dagger Factory for
 * that type. Construction only stores the module and the providers. get() resolves fifteen of
 * them, leaves the website URL as a provider, and calls the static categorySelectionScreenFlow
 * helper. That helper calls the module and turns a null result into a NullPointerException. One of
 * the dependencies is a CategorySelectionScreenFactory, so building this flow also builds that
 * screen factory through its own provider. This class caches nothing, so each get() resolves
 * everything and calls the module again.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Application;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.ui.category.CategorySelectionScreenFactory;
import com.sybeno.tkl.ui.category.CategorySelectionUiFlow;
import com.sybeno.tkl.ui.category.RateUsDialogPolicy;
import com.sybeno.tkl.ui.game.GameSelectionWorkflow;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenFactory;
import com.sybeno.tkl.ui.parent.invitefriends.InviteFriendsScreenFactory;
import com.sybeno.tkl.ui.parent.settings.ChooseNativeLanguageUiFlow;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenFactory;
import com.sybeno.tkl.ui.parent.various.VariousParentContentsScreenFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.purchase.PurchaseCategoryScreenFactory;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_CategorySelectionScreenFlowFactory implements Factory<CategorySelectionUiFlow> {
  /**
   * Module that performs the construction. A null module makes get() fail at the instance call,
   * before the null check on the result.
   */
  private final AppsCommonApplicationModule module;

  /**
   * Holder of a Runnable, handed to the module as is. This class never reads or updates its
   * contents.
   */
  private final Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<ScreenDisplay> screenDisplayProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ParentalGate> parentalGateProvider;

  private final Provider<GameSelectionWorkflow> gameSelectionWorkflowProvider;

  private final Provider<RateUsDialogPolicy> rateUsDialogPolicyProvider;

  private final Provider<VariousParentContentsScreenFactory> variousParentContentsScreenFactoryProvider;

  private final Provider<PurchaseCategoryScreenFactory> purchaseCategoryScreenFactoryProvider;

  /**
   * Supplies the screen factory that the flow uses. Resolving it runs that factory's own chain of
   * providers, so a failure there surfaces as a failure of this get().
   */
  private final Provider<CategorySelectionScreenFactory> categorySelectionScreenFactoryProvider;

  private final Provider<InviteFriendsScreenFactory> inviteFriendsScreenFactoryProvider;

  private final Provider<AppStoreRateScreenFactory> appStoreRateScreenFactoryProvider;

  /**
   * The field is named for settings but holds a ChooseNativeLanguageUiFlow provider. It is passed
   * in the settingsUiFlow position, so its place in the argument list matters more than its name.
   */
  private final Provider<ChooseNativeLanguageUiFlow> settingsUiFlowProvider;

  private final Provider<TestResultsScreenFactory> testResultsScreenFactoryProvider;

  private final Provider<FreeCategoryRepository> freeCategoryRepositoryProvider;

  /**
   * The only dependency passed on unresolved. The URL string is produced only if and when the
   * module's code calls get() on it, so an error in supplying it does not occur during this get().
   */
  private final Provider<String> websiteUrlProvider;

  /**
   * Stores references without calling any provider. Missing or broken dependencies therefore go
   * unnoticed until get() is called.
   */
  public AppsCommonApplicationModule_CategorySelectionScreenFlowFactory(
      AppsCommonApplicationModule module,
      Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<ScreenDisplay> screenDisplayProvider,
      Provider<Application> applicationProvider,
      Provider<ParentalGate> parentalGateProvider,
      Provider<GameSelectionWorkflow> gameSelectionWorkflowProvider,
      Provider<RateUsDialogPolicy> rateUsDialogPolicyProvider,
      Provider<VariousParentContentsScreenFactory> variousParentContentsScreenFactoryProvider,
      Provider<PurchaseCategoryScreenFactory> purchaseCategoryScreenFactoryProvider,
      Provider<CategorySelectionScreenFactory> categorySelectionScreenFactoryProvider,
      Provider<InviteFriendsScreenFactory> inviteFriendsScreenFactoryProvider,
      Provider<AppStoreRateScreenFactory> appStoreRateScreenFactoryProvider,
      Provider<ChooseNativeLanguageUiFlow> settingsUiFlowProvider,
      Provider<TestResultsScreenFactory> testResultsScreenFactoryProvider,
      Provider<FreeCategoryRepository> freeCategoryRepositoryProvider,
      Provider<String> websiteUrlProvider) {
    this.module = module;
    this.screenCloserHolderProvider = screenCloserHolderProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.screenDisplayProvider = screenDisplayProvider;
    this.applicationProvider = applicationProvider;
    this.parentalGateProvider = parentalGateProvider;
    this.gameSelectionWorkflowProvider = gameSelectionWorkflowProvider;
    this.rateUsDialogPolicyProvider = rateUsDialogPolicyProvider;
    this.variousParentContentsScreenFactoryProvider = variousParentContentsScreenFactoryProvider;
    this.purchaseCategoryScreenFactoryProvider = purchaseCategoryScreenFactoryProvider;
    this.categorySelectionScreenFactoryProvider = categorySelectionScreenFactoryProvider;
    this.inviteFriendsScreenFactoryProvider = inviteFriendsScreenFactoryProvider;
    this.appStoreRateScreenFactoryProvider = appStoreRateScreenFactoryProvider;
    this.settingsUiFlowProvider = settingsUiFlowProvider;
    this.testResultsScreenFactoryProvider = testResultsScreenFactoryProvider;
    this.freeCategoryRepositoryProvider = freeCategoryRepositoryProvider;
    this.websiteUrlProvider = websiteUrlProvider;
  }

  @Override
  public CategorySelectionUiFlow get() {
    // Arguments are evaluated left to right. For example, if
    // categorySelectionScreenFactoryProvider.get() throws, the nine providers listed before it
    // have already run and the later five resolved ones have not. The website URL provider is
    // passed as an object and is not resolved in either case.
    return categorySelectionScreenFlow(module, screenCloserHolderProvider.get(), paymentManagerProvider.get(), screenDisplayProvider.get(), applicationProvider.get(), parentalGateProvider.get(), gameSelectionWorkflowProvider.get(), rateUsDialogPolicyProvider.get(), variousParentContentsScreenFactoryProvider.get(), purchaseCategoryScreenFactoryProvider.get(), categorySelectionScreenFactoryProvider.get(), inviteFriendsScreenFactoryProvider.get(), appStoreRateScreenFactoryProvider.get(), settingsUiFlowProvider.get(), testResultsScreenFactoryProvider.get(), freeCategoryRepositoryProvider.get(), websiteUrlProvider);
  }

  /**
   * Static counterpart of the constructor with the same seventeen arguments in the same order. It
   * performs no validation of its own.
   */
  public static AppsCommonApplicationModule_CategorySelectionScreenFlowFactory create(
      AppsCommonApplicationModule module,
      Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<ScreenDisplay> screenDisplayProvider,
      Provider<Application> applicationProvider,
      Provider<ParentalGate> parentalGateProvider,
      Provider<GameSelectionWorkflow> gameSelectionWorkflowProvider,
      Provider<RateUsDialogPolicy> rateUsDialogPolicyProvider,
      Provider<VariousParentContentsScreenFactory> variousParentContentsScreenFactoryProvider,
      Provider<PurchaseCategoryScreenFactory> purchaseCategoryScreenFactoryProvider,
      Provider<CategorySelectionScreenFactory> categorySelectionScreenFactoryProvider,
      Provider<InviteFriendsScreenFactory> inviteFriendsScreenFactoryProvider,
      Provider<AppStoreRateScreenFactory> appStoreRateScreenFactoryProvider,
      Provider<ChooseNativeLanguageUiFlow> settingsUiFlowProvider,
      Provider<TestResultsScreenFactory> testResultsScreenFactoryProvider,
      Provider<FreeCategoryRepository> freeCategoryRepositoryProvider,
      Provider<String> websiteUrlProvider) {
    return new AppsCommonApplicationModule_CategorySelectionScreenFlowFactory(module, screenCloserHolderProvider, paymentManagerProvider, screenDisplayProvider, applicationProvider, parentalGateProvider, gameSelectionWorkflowProvider, rateUsDialogPolicyProvider, variousParentContentsScreenFactoryProvider, purchaseCategoryScreenFactoryProvider, categorySelectionScreenFactoryProvider, inviteFriendsScreenFactoryProvider, appStoreRateScreenFactoryProvider, settingsUiFlowProvider, testResultsScreenFactoryProvider, freeCategoryRepositoryProvider, websiteUrlProvider);
  }

  /**
   * Lets a caller pass already-resolved dependencies directly. Only the website URL still has to
   * be given as a Provider, matching the module method's signature.
   */
  public static CategorySelectionUiFlow categorySelectionScreenFlow(AppsCommonApplicationModule instance,
      UpdatableHolder<Runnable> screenCloserHolder, PaymentManager paymentManager,
      ScreenDisplay screenDisplay, Application application, ParentalGate parentalGate,
      GameSelectionWorkflow gameSelectionWorkflow, RateUsDialogPolicy rateUsDialogPolicy,
      VariousParentContentsScreenFactory variousParentContentsScreenFactory,
      PurchaseCategoryScreenFactory purchaseCategoryScreenFactory,
      CategorySelectionScreenFactory categorySelectionScreenFactory,
      InviteFriendsScreenFactory inviteFriendsScreenFactory,
      AppStoreRateScreenFactory appStoreRateScreenFactory,
      ChooseNativeLanguageUiFlow settingsUiFlow,
      TestResultsScreenFactory testResultsScreenFactory,
      FreeCategoryRepository freeCategoryRepository, Provider<String> websiteUrlProvider) {
    // Preconditions.checkNotNull raises a NullPointerException with this message if the module
    // returns null, so get() never returns null.
    return Preconditions.checkNotNull(instance.categorySelectionScreenFlow(screenCloserHolder, paymentManager, screenDisplay, application, parentalGate, gameSelectionWorkflow, rateUsDialogPolicy, variousParentContentsScreenFactory, purchaseCategoryScreenFactory, categorySelectionScreenFactory, inviteFriendsScreenFactory, appStoreRateScreenFactory, settingsUiFlow, testResultsScreenFactory, freeCategoryRepository, websiteUrlProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
