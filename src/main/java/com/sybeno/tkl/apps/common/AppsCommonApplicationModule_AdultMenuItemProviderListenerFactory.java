/*
 * Creates the AdultMenuItemProviderListener binding and forwards its inputs to
 * AppsCommonApplicationModule.adultMenuItemProviderListener. The inputs are a category selection
 * flow, a screen display, four screen factories, a native-language choice flow and a holder of a
 * Runnable. Every provider is resolved inside get(), in the order of the constructor parameters.
 * The static helper is where a null result from the module is rejected.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.ui.category.CategorySelectionUiFlow;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenFactory;
import com.sybeno.tkl.ui.parent.invitefriends.InviteFriendsScreenFactory;
import com.sybeno.tkl.ui.parent.menu.AdultMenuItemProviderListener;
import com.sybeno.tkl.ui.parent.settings.ChooseNativeLanguageUiFlow;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenFactory;
import com.sybeno.tkl.ui.parent.various.VariousParentContentsScreenFactory;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_AdultMenuItemProviderListenerFactory implements Factory<AdultMenuItemProviderListener> {
  private final AppsCommonApplicationModule module;

  private final Provider<CategorySelectionUiFlow> categorySelectionUiFlowProvider;

  private final Provider<ScreenDisplay> screenDisplayProvider;

  private final Provider<InviteFriendsScreenFactory> inviteFriendsScreenFactoryProvider;

  private final Provider<AppStoreRateScreenFactory> appStoreRateScreenFactoryProvider;

  private final Provider<VariousParentContentsScreenFactory> variousParentContentsScreenFactoryProvider;

  private final Provider<ChooseNativeLanguageUiFlow> chooseNativeLanguageUiFlowProvider;

  private final Provider<TestResultsScreenFactory> testResultsScreenFactoryProvider;

  /**
   * The listener receives the UpdatableHolder object itself, not a Runnable taken from it. Which
   * Runnable it holds is therefore decided outside this factory and outside the moment the
   * listener is built.
   */
  private final Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider;

  /**
   * Only stores the module and the eight providers. Resolution is deferred to get(), so this
   * factory can be wired up without any of those dependencies being created.
   */
  public AppsCommonApplicationModule_AdultMenuItemProviderListenerFactory(AppsCommonApplicationModule module, Provider<CategorySelectionUiFlow> categorySelectionUiFlowProvider, Provider<ScreenDisplay> screenDisplayProvider, Provider<InviteFriendsScreenFactory> inviteFriendsScreenFactoryProvider, Provider<AppStoreRateScreenFactory> appStoreRateScreenFactoryProvider, Provider<VariousParentContentsScreenFactory> variousParentContentsScreenFactoryProvider, Provider<ChooseNativeLanguageUiFlow> chooseNativeLanguageUiFlowProvider, Provider<TestResultsScreenFactory> testResultsScreenFactoryProvider, Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider) {
    this.module = module;
    this.categorySelectionUiFlowProvider = categorySelectionUiFlowProvider;
    this.screenDisplayProvider = screenDisplayProvider;
    this.inviteFriendsScreenFactoryProvider = inviteFriendsScreenFactoryProvider;
    this.appStoreRateScreenFactoryProvider = appStoreRateScreenFactoryProvider;
    this.variousParentContentsScreenFactoryProvider = variousParentContentsScreenFactoryProvider;
    this.chooseNativeLanguageUiFlowProvider = chooseNativeLanguageUiFlowProvider;
    this.testResultsScreenFactoryProvider = testResultsScreenFactoryProvider;
    this.screenCloserHolderProvider = screenCloserHolderProvider;
  }

  @Override
  public AdultMenuItemProviderListener get() {
    // All eight providers are resolved again on each call, left to right. If any provider throws,
    // the later ones are not called and the module method is never reached.
    return adultMenuItemProviderListener(module, categorySelectionUiFlowProvider.get(), screenDisplayProvider.get(), inviteFriendsScreenFactoryProvider.get(), appStoreRateScreenFactoryProvider.get(), variousParentContentsScreenFactoryProvider.get(), chooseNativeLanguageUiFlowProvider.get(), testResultsScreenFactoryProvider.get(), screenCloserHolderProvider.get());
  }

  public static AppsCommonApplicationModule_AdultMenuItemProviderListenerFactory create(AppsCommonApplicationModule module, Provider<CategorySelectionUiFlow> categorySelectionUiFlowProvider, Provider<ScreenDisplay> screenDisplayProvider, Provider<InviteFriendsScreenFactory> inviteFriendsScreenFactoryProvider, Provider<AppStoreRateScreenFactory> appStoreRateScreenFactoryProvider, Provider<VariousParentContentsScreenFactory> variousParentContentsScreenFactoryProvider, Provider<ChooseNativeLanguageUiFlow> chooseNativeLanguageUiFlowProvider, Provider<TestResultsScreenFactory> testResultsScreenFactoryProvider, Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider) {
    return new AppsCommonApplicationModule_AdultMenuItemProviderListenerFactory(module, categorySelectionUiFlowProvider, screenDisplayProvider, inviteFriendsScreenFactoryProvider, appStoreRateScreenFactoryProvider, variousParentContentsScreenFactoryProvider, chooseNativeLanguageUiFlowProvider, testResultsScreenFactoryProvider, screenCloserHolderProvider);
  }

  /**
   * The static form takes already-resolved dependencies, so callers can build the listener without
   * providers. Its chooseNativeLanguageUi parameter carries the ChooseNativeLanguageUiFlow.
   */
  public static AdultMenuItemProviderListener adultMenuItemProviderListener(AppsCommonApplicationModule instance, CategorySelectionUiFlow categorySelectionUiFlow, ScreenDisplay screenDisplay, InviteFriendsScreenFactory inviteFriendsScreenFactory, AppStoreRateScreenFactory appStoreRateScreenFactory, VariousParentContentsScreenFactory variousParentContentsScreenFactory, ChooseNativeLanguageUiFlow chooseNativeLanguageUi, TestResultsScreenFactory testResultsScreenFactory, UpdatableHolder<Runnable> screenCloserHolder) {
    // A null listener from the module is turned into a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(instance.adultMenuItemProviderListener(categorySelectionUiFlow, screenDisplay, inviteFriendsScreenFactory, appStoreRateScreenFactory, variousParentContentsScreenFactory, chooseNativeLanguageUi, testResultsScreenFactory, screenCloserHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
