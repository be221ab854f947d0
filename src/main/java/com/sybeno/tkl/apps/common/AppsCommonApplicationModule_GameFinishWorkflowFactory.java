/*
 * Gives the dependency graph a GameFinishWorkflow that the module builds from the popup stack, a
 * GameFinishAdvertisementController and a GameFinishedPopupWindowFactory. The three Providers are
 * kept until get is called. get resolves them and passes the instances to the static helper, which
 * runs the module method and rejects null.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.ui.commons.popups.PopupStack;
import com.sybeno.tkl.ui.finish.GameFinishWorkflow;
import com.sybeno.tkl.ui.finish.GameFinishedPopupWindowFactory;
import com.sybeno.tkl.ui.finish.ad.GameFinishAdvertisementController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_GameFinishWorkflowFactory implements Factory<GameFinishWorkflow> {
  private final AppsCommonApplicationModule module;

  private final Provider<PopupStack> popupStackProvider;

  private final Provider<GameFinishAdvertisementController> controllerProvider;

  private final Provider<GameFinishedPopupWindowFactory> gameFinishedPopupWindowFactoryProvider;

  public AppsCommonApplicationModule_GameFinishWorkflowFactory(AppsCommonApplicationModule module,
      Provider<PopupStack> popupStackProvider,
      Provider<GameFinishAdvertisementController> controllerProvider,
      Provider<GameFinishedPopupWindowFactory> gameFinishedPopupWindowFactoryProvider) {
    // Only stores the references; a null provider surfaces when get dereferences it, not here.
    this.module = module;
    this.popupStackProvider = popupStackProvider;
    this.controllerProvider = controllerProvider;
    this.gameFinishedPopupWindowFactoryProvider = gameFinishedPopupWindowFactoryProvider;
  }

  @Override
  public GameFinishWorkflow get() {
    // Providers are resolved in this order: popup stack, then controller, then window factory.
    // Each call to get repeats this and asks the module for a new workflow.
    return gameFinishWorkflow(module, popupStackProvider.get(), controllerProvider.get(), gameFinishedPopupWindowFactoryProvider.get());
  }

  public static AppsCommonApplicationModule_GameFinishWorkflowFactory create(
      AppsCommonApplicationModule module, Provider<PopupStack> popupStackProvider,
      Provider<GameFinishAdvertisementController> controllerProvider,
      Provider<GameFinishedPopupWindowFactory> gameFinishedPopupWindowFactoryProvider) {
    // create is the same as calling the constructor, with the same unchecked arguments.
    return new AppsCommonApplicationModule_GameFinishWorkflowFactory(module, popupStackProvider, controllerProvider, gameFinishedPopupWindowFactoryProvider);
  }

  public static GameFinishWorkflow gameFinishWorkflow(AppsCommonApplicationModule instance,
      PopupStack popupStack, GameFinishAdvertisementController controller,
      GameFinishedPopupWindowFactory gameFinishedPopupWindowFactory) {
    // A null workflow from the module throws NullPointerException with the fixed message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.gameFinishWorkflow(popupStack, controller, gameFinishedPopupWindowFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
