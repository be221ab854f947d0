/*
 * Builds the PopupAndScreenClosingExitListener from the PopupStack and a Holder of a Runnable.
 * Each get() resolves the popup stack first and then the holder, passes both to
 * StartupModule.popupAndScreenClosingExitListener, and rejects a null result. The constructor and
 * create() only store the two providers, so neither dependency is touched until a listener is
 * requested.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.standard.library.Holder;
import com.sybeno.tkl.ui.PopupAndScreenClosingExitListener;
import com.sybeno.tkl.ui.commons.popups.PopupStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_PopupAndScreenClosingExitListenerFactory implements Factory<PopupAndScreenClosingExitListener> {
  private final StartupModule module;

  private final Provider<PopupStack> popupStackProvider;

  /**
   * This provides the holder object, not the Runnable inside it; this factory never reads the
   * holder's contents.
   */
  private final Provider<Holder<Runnable>> screenCloserHolderProvider;

  public StartupModule_PopupAndScreenClosingExitListenerFactory(StartupModule module,
      Provider<PopupStack> popupStackProvider,
      Provider<Holder<Runnable>> screenCloserHolderProvider) {
    this.module = module;
    this.popupStackProvider = popupStackProvider;
    this.screenCloserHolderProvider = screenCloserHolderProvider;
  }

  @Override
  public PopupAndScreenClosingExitListener get() {
    return popupAndScreenClosingExitListener(module, popupStackProvider.get(), screenCloserHolderProvider.get());
  }

  public static StartupModule_PopupAndScreenClosingExitListenerFactory create(StartupModule module,
      Provider<PopupStack> popupStackProvider,
      Provider<Holder<Runnable>> screenCloserHolderProvider) {
    return new StartupModule_PopupAndScreenClosingExitListenerFactory(module, popupStackProvider, screenCloserHolderProvider);
  }

  public static PopupAndScreenClosingExitListener popupAndScreenClosingExitListener(
      StartupModule instance, PopupStack popupStack,
      Holder<Runnable> screenCloserHolder) {
    // A null listener from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.popupAndScreenClosingExitListener(popupStack, screenCloserHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
