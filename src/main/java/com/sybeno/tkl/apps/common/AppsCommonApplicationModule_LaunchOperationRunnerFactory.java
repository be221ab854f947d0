/*
 * Supplies a LaunchOperationService to Dagger through the module's launchOperationRunner method.
 * It keeps six providers: the first-screen flow, the libGDX Application, an UpdatableHolder of
 * LaunchOperation, the app deeplink runner, the ask-for-rating runner and the PopupStack. On each
 * get() it resolves all six and passes them to the static helper, which calls the module and
 * rejects a null result. The static create method builds the same object as the constructor.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Application;
import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.ui.commons.popups.PopupStack;
import com.sybeno.tkl.ui.firstscreen.ApplicationFirstScreenFlow;
import com.sybeno.tkl.ui.launch.AppDeeplinkLaunchOperationRunner;
import com.sybeno.tkl.ui.launch.AskForRatingLaunchOperationRunner;
import com.sybeno.tkl.ui.launch.LaunchOperation;
import com.sybeno.tkl.ui.launch.LaunchOperationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_LaunchOperationRunnerFactory implements Factory<LaunchOperationService> {
  /**
   * The module that builds the service; the factory only forwards to it.
   */
  private final AppsCommonApplicationModule module;

  private final Provider<ApplicationFirstScreenFlow> applicationFirstScreenFlowProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Despite its name, this provides the UpdatableHolder that wraps a LaunchOperation, not a
   * LaunchOperation, and the holder is what the module receives.
   */
  private final Provider<UpdatableHolder<LaunchOperation>> launchOperationProvider;

  private final Provider<AppDeeplinkLaunchOperationRunner> appDeeplinkLaunchOperationRunnerProvider;

  private final Provider<AskForRatingLaunchOperationRunner> askForRatingLaunchOperationRunnerProvider;

  /**
   * PopupStack provider, last in the parameter order.
   */
  private final Provider<PopupStack> popupStackProvider;

  public AppsCommonApplicationModule_LaunchOperationRunnerFactory(
      AppsCommonApplicationModule module,
      Provider<ApplicationFirstScreenFlow> applicationFirstScreenFlowProvider,
      Provider<Application> applicationProvider,
      Provider<UpdatableHolder<LaunchOperation>> launchOperationProvider,
      Provider<AppDeeplinkLaunchOperationRunner> appDeeplinkLaunchOperationRunnerProvider,
      Provider<AskForRatingLaunchOperationRunner> askForRatingLaunchOperationRunnerProvider,
      Provider<PopupStack> popupStackProvider) {
    // References are copied only; none of the six dependencies is obtained until get().
    this.module = module;
    this.applicationFirstScreenFlowProvider = applicationFirstScreenFlowProvider;
    this.applicationProvider = applicationProvider;
    this.launchOperationProvider = launchOperationProvider;
    this.appDeeplinkLaunchOperationRunnerProvider = appDeeplinkLaunchOperationRunnerProvider;
    this.askForRatingLaunchOperationRunnerProvider = askForRatingLaunchOperationRunnerProvider;
    this.popupStackProvider = popupStackProvider;
  }

  @Override
  public LaunchOperationService get() {
    // Providers are asked left to right in the helper's parameter order, the first-screen flow
    // first and the popup stack last; an exception from one stops the providers after it from
    // being asked.
    return launchOperationRunner(module, applicationFirstScreenFlowProvider.get(), applicationProvider.get(), launchOperationProvider.get(), appDeeplinkLaunchOperationRunnerProvider.get(), askForRatingLaunchOperationRunnerProvider.get(), popupStackProvider.get());
  }

  public static AppsCommonApplicationModule_LaunchOperationRunnerFactory create(
      AppsCommonApplicationModule module,
      Provider<ApplicationFirstScreenFlow> applicationFirstScreenFlowProvider,
      Provider<Application> applicationProvider,
      Provider<UpdatableHolder<LaunchOperation>> launchOperationProvider,
      Provider<AppDeeplinkLaunchOperationRunner> appDeeplinkLaunchOperationRunnerProvider,
      Provider<AskForRatingLaunchOperationRunner> askForRatingLaunchOperationRunnerProvider,
      Provider<PopupStack> popupStackProvider) {
    // Equivalent to the constructor, with arguments in the same order.
    return new AppsCommonApplicationModule_LaunchOperationRunnerFactory(module, applicationFirstScreenFlowProvider, applicationProvider, launchOperationProvider, appDeeplinkLaunchOperationRunnerProvider, askForRatingLaunchOperationRunnerProvider, popupStackProvider);
  }

  /**
   * The holder arrives here as launchOperationHolder, and the method returns a
   * LaunchOperationService under the name launchOperationRunner.
   */
  public static LaunchOperationService launchOperationRunner(AppsCommonApplicationModule instance,
      ApplicationFirstScreenFlow applicationFirstScreenFlow, Application application,
      UpdatableHolder<LaunchOperation> launchOperationHolder,
      AppDeeplinkLaunchOperationRunner appDeeplinkLaunchOperationRunner,
      AskForRatingLaunchOperationRunner askForRatingLaunchOperationRunner, PopupStack popupStack) {
    // A null from the module throws NullPointerException with this message, so get() never returns
    // null.
    return Preconditions.checkNotNull(instance.launchOperationRunner(applicationFirstScreenFlow, application, launchOperationHolder, appDeeplinkLaunchOperationRunner, askForRatingLaunchOperationRunner, popupStack), "Cannot return null from a non-@Nullable @Provides method");
  }
}
