/*
 * Builds an AppDeeplinkLaunchOperationRunner from four dependencies: tracking service, category
 * finder, game selection workflow and category selection UI flow. The constructor and create only
 * store the providers, and no dependency is requested until get(). get() resolves all four and
 * passes them, with the module, to module.appDeeplinkLaunchOperationRunner. The static method
 * makes the same module call from values that are already resolved and applies the same null
 * check.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.category.CategorySelectionUiFlow;
import com.sybeno.tkl.ui.game.GameSelectionWorkflow;
import com.sybeno.tkl.ui.launch.AppDeeplinkLaunchOperationRunner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppsCommonApplicationModule_AppDeeplinkLaunchOperationRunnerFactory implements Factory<AppDeeplinkLaunchOperationRunner> {
  private final AppsCommonApplicationModule module;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<CategoryFinder> categoryFinderProvider;

  private final Provider<GameSelectionWorkflow> gameSelectionWorkflowProvider;

  private final Provider<CategorySelectionUiFlow> categorySelectionUiFlowProvider;

  public AppsCommonApplicationModule_AppDeeplinkLaunchOperationRunnerFactory(
      AppsCommonApplicationModule module, Provider<TrackingService> trackingServiceProvider,
      Provider<CategoryFinder> categoryFinderProvider,
      Provider<GameSelectionWorkflow> gameSelectionWorkflowProvider,
      Provider<CategorySelectionUiFlow> categorySelectionUiFlowProvider) {
    this.module = module;
    this.trackingServiceProvider = trackingServiceProvider;
    this.categoryFinderProvider = categoryFinderProvider;
    this.gameSelectionWorkflowProvider = gameSelectionWorkflowProvider;
    this.categorySelectionUiFlowProvider = categorySelectionUiFlowProvider;
  }

  @Override
  public AppDeeplinkLaunchOperationRunner get() {
    // All four providers are resolved on every call, in argument order, before the module method
    // runs. If any provider throws, the module is never reached and no runner is built.
    return appDeeplinkLaunchOperationRunner(
        module, trackingServiceProvider.get(), categoryFinderProvider.get(), gameSelectionWorkflowProvider.get(), categorySelectionUiFlowProvider.get());
  }

  // Same as calling the constructor directly, so either one gives a factory with identical
  // behaviour.
  public static AppsCommonApplicationModule_AppDeeplinkLaunchOperationRunnerFactory create(
      AppsCommonApplicationModule module, Provider<TrackingService> trackingServiceProvider,
      Provider<CategoryFinder> categoryFinderProvider,
      Provider<GameSelectionWorkflow> gameSelectionWorkflowProvider,
      Provider<CategorySelectionUiFlow> categorySelectionUiFlowProvider) {
    return new AppsCommonApplicationModule_AppDeeplinkLaunchOperationRunnerFactory(module, trackingServiceProvider, categoryFinderProvider, gameSelectionWorkflowProvider, categorySelectionUiFlowProvider);
  }

  // The last parameter is named categorySelectionUi while the field is
  // categorySelectionUiFlowProvider. Both still mean the same CategorySelectionUiFlow value.
  public static AppDeeplinkLaunchOperationRunner appDeeplinkLaunchOperationRunner(
      AppsCommonApplicationModule module, TrackingService trackingService,
      CategoryFinder categoryFinder, GameSelectionWorkflow gameSelectionWorkflow,
      CategorySelectionUiFlow categorySelectionUi) {
    // A null result from the module becomes a NullPointerException carrying this message instead
    // of a null runner.
    return Preconditions.checkNotNull(module.appDeeplinkLaunchOperationRunner(trackingService, categoryFinder, gameSelectionWorkflow, categorySelectionUi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
