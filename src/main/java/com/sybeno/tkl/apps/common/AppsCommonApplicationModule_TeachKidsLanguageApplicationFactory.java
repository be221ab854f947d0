/*
 * Supplies the TeachKidsLanguageApplication object by resolving twelve services, from the libGDX
 * Application and disposer through payments, tracking, preferences, screen display, notifications,
 * rating and launch operations, and passing them to the module's teachKidsLanguageApplication
 * method. The constructor only stores providers, so nothing is built until get() runs. get()
 * resolves them in declaration order and delegates to the static helper, which calls the module
 * and turns a null result into a NullPointerException; create wraps the constructor.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Application;
import com.sybeno.tkl.service.api.PreferencesRepository;
import com.sybeno.tkl.service.api.dispose.ApplicationDisposer;
import com.sybeno.tkl.service.api.notification.NotificationScheduler;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.application.TeachKidsLanguageApplication;
import com.sybeno.tkl.ui.category.CategorySelectionUiFlow;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;
import com.sybeno.tkl.ui.di.CanMakePayments;
import com.sybeno.tkl.ui.launch.LaunchOperationService;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenFactory;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_TeachKidsLanguageApplicationFactory implements Factory<TeachKidsLanguageApplication> {
  private final AppsCommonApplicationModule module;

  /**
   * Provides the libGDX Application handle that the module receives as its first dependency.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ApplicationDisposer> applicationDisposerProvider;

  private final Provider<CategorySelectionUiFlow> categorySelectionUiFlowProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ScreenDisplay> screenDisplayProvider;

  /**
   * Provides the CanMakePayments value passed to the module alongside the PaymentManager; both are
   * resolved separately on each get().
   */
  private final Provider<CanMakePayments> canMakePaymentsProvider;

  private final Provider<NotificationScheduler> notificationSchedulerProvider;

  private final Provider<AppStoreRateScreenFactory> appStoreRateScreenFactoryProvider;

  private final Provider<LaunchOperationService> launchOperationServiceProvider;

  /**
   * Only assigns fields, so an instance may be created before any of these services exist; each
   * provider must be ready by the time get() is called.
   */
  public AppsCommonApplicationModule_TeachKidsLanguageApplicationFactory(
      AppsCommonApplicationModule module, Provider<Application> applicationProvider,
      Provider<ApplicationDisposer> applicationDisposerProvider,
      Provider<CategorySelectionUiFlow> categorySelectionUiFlowProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ScreenDisplay> screenDisplayProvider,
      Provider<CanMakePayments> canMakePaymentsProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider,
      Provider<AppStoreRateScreenFactory> appStoreRateScreenFactoryProvider,
      Provider<LaunchOperationService> launchOperationServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.applicationDisposerProvider = applicationDisposerProvider;
    this.categorySelectionUiFlowProvider = categorySelectionUiFlowProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.sentenceSoundPlayerProvider = sentenceSoundPlayerProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.screenDisplayProvider = screenDisplayProvider;
    this.canMakePaymentsProvider = canMakePaymentsProvider;
    this.notificationSchedulerProvider = notificationSchedulerProvider;
    this.appStoreRateScreenFactoryProvider = appStoreRateScreenFactoryProvider;
    this.launchOperationServiceProvider = launchOperationServiceProvider;
  }

  @Override
  public TeachKidsLanguageApplication get() {
    // Arguments are evaluated left to right, so the twelve providers are queried in field order; a
    // failure in any one stops the later ones and the module call, and each get() builds a new set
    // of arguments with no caching here.
    return teachKidsLanguageApplication(module, applicationProvider.get(), applicationDisposerProvider.get(), categorySelectionUiFlowProvider.get(), paymentManagerProvider.get(), sentenceSoundPlayerProvider.get(), trackingServiceProvider.get(), preferencesRepositoryProvider.get(), screenDisplayProvider.get(), canMakePaymentsProvider.get(), notificationSchedulerProvider.get(), appStoreRateScreenFactoryProvider.get(), launchOperationServiceProvider.get());
  }

  public static AppsCommonApplicationModule_TeachKidsLanguageApplicationFactory create(
      AppsCommonApplicationModule module, Provider<Application> applicationProvider,
      Provider<ApplicationDisposer> applicationDisposerProvider,
      Provider<CategorySelectionUiFlow> categorySelectionUiFlowProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ScreenDisplay> screenDisplayProvider,
      Provider<CanMakePayments> canMakePaymentsProvider,
      Provider<NotificationScheduler> notificationSchedulerProvider,
      Provider<AppStoreRateScreenFactory> appStoreRateScreenFactoryProvider,
      Provider<LaunchOperationService> launchOperationServiceProvider) {
    return new AppsCommonApplicationModule_TeachKidsLanguageApplicationFactory(module, applicationProvider, applicationDisposerProvider, categorySelectionUiFlowProvider, paymentManagerProvider, sentenceSoundPlayerProvider, trackingServiceProvider, preferencesRepositoryProvider, screenDisplayProvider, canMakePaymentsProvider, notificationSchedulerProvider, appStoreRateScreenFactoryProvider, launchOperationServiceProvider);
  }

  /**
   * Takes resolved instances in the same order as the module method, so callers with ready-made
   * services can build the application without providers; parameters of different types cannot be
   * swapped silently, but the order must still match the module.
   */
  public static TeachKidsLanguageApplication teachKidsLanguageApplication(
      AppsCommonApplicationModule module, Application application,
      ApplicationDisposer applicationDisposer, CategorySelectionUiFlow categorySelectionUiFlow,
      PaymentManager paymentManager, SentenceSoundPlayer sentenceSoundPlayer,
      TrackingService trackingService, PreferencesRepository preferencesRepository,
      ScreenDisplay screenDisplay, CanMakePayments canMakePayments,
      NotificationScheduler notificationScheduler,
      AppStoreRateScreenFactory appStoreRateScreenFactory,
      LaunchOperationService launchOperationService) {
    // Only null is rejected here, with a NullPointerException carrying this message; any other
    // failure comes from the module itself.
    return Preconditions.checkNotNull(module.teachKidsLanguageApplication(application, applicationDisposer, categorySelectionUiFlow, paymentManager, sentenceSoundPlayer, trackingService, preferencesRepository, screenDisplay, canMakePayments, notificationScheduler, appStoreRateScreenFactory, launchOperationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
