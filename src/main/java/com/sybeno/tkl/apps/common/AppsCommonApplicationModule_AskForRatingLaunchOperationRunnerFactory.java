/*
 * Supplies an AskForRatingLaunchOperationRunner to a Dagger graph by forwarding four dependencies
 * to AppsCommonApplicationModule.askForRatingLaunchOperationRunner. The component builds one
 * instance through create, which keeps the module and one Provider per argument. Each get call
 * then asks every Provider for a value and passes the values, in declaration order, to the static
 * helper. That helper calls the module and rejects a null result.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.ui.category.CategorySelectionUiFlow;
import com.sybeno.tkl.ui.launch.AskForRatingLaunchOperationRunner;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenFactory;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_AskForRatingLaunchOperationRunnerFactory implements Factory<AskForRatingLaunchOperationRunner> {
  private final AppsCommonApplicationModule module;

  private final Provider<ScreenDisplay> displayProvider;

  private final Provider<AppStoreRateScreenFactory> screenFactoryProvider;

  private final Provider<CategorySelectionUiFlow> categorySelectionUiFlowProvider;

  private final Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider;

  public AppsCommonApplicationModule_AskForRatingLaunchOperationRunnerFactory(
      AppsCommonApplicationModule module,
      Provider<ScreenDisplay> displayProvider,
      Provider<AppStoreRateScreenFactory> screenFactoryProvider,
      Provider<CategorySelectionUiFlow> categorySelectionUiFlowProvider,
      Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider) {
    this.module = module;
    this.displayProvider = displayProvider;
    this.screenFactoryProvider = screenFactoryProvider;
    this.categorySelectionUiFlowProvider = categorySelectionUiFlowProvider;
    this.screenCloserHolderProvider = screenCloserHolderProvider;
  }

  /**
   * Nothing is cached here. Each call re-queries all four Providers and invokes the module again,
   * so whether callers share one runner depends on how the Providers and the component are scoped.
   */
  @Override
  public AskForRatingLaunchOperationRunner get() {
    return askForRatingLaunchOperationRunner(module, displayProvider.get(), screenFactoryProvider.get(), categorySelectionUiFlowProvider.get(), screenCloserHolderProvider.get());
  }

  public static AppsCommonApplicationModule_AskForRatingLaunchOperationRunnerFactory create(
      AppsCommonApplicationModule module,
      Provider<ScreenDisplay> displayProvider,
      Provider<AppStoreRateScreenFactory> screenFactoryProvider,
      Provider<CategorySelectionUiFlow> categorySelectionUiFlowProvider,
      Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider) {
    return new AppsCommonApplicationModule_AskForRatingLaunchOperationRunnerFactory(module, displayProvider, screenFactoryProvider, categorySelectionUiFlowProvider, screenCloserHolderProvider);
  }

  /**
   * Static form that skips the Providers and can be used when the arguments are already at hand.
   * The module instance is passed explicitly because the method is static.
   */
  public static AskForRatingLaunchOperationRunner askForRatingLaunchOperationRunner(
      AppsCommonApplicationModule instance,
      ScreenDisplay display,
      AppStoreRateScreenFactory screenFactory,
      CategorySelectionUiFlow categorySelectionUiFlow,
      UpdatableHolder<Runnable> screenCloserHolder) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, so a null runner never reaches an injection site.
    return Preconditions.checkNotNull(instance.askForRatingLaunchOperationRunner(display, screenFactory, categorySelectionUiFlow, screenCloserHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
