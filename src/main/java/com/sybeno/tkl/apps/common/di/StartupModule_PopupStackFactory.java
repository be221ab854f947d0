/*
 * Creates the PopupStack by giving StartupModule.popupStack a ScreenDisplay. get() asks the screen
 * display provider only when a stack is requested. The static popupStack method can also be called
 * directly with an already resolved display.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.ui.commons.popups.PopupStack;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_PopupStackFactory implements Factory<PopupStack> {
  private final StartupModule module;

  private final Provider<ScreenDisplay> screenDisplayProvider;

  public StartupModule_PopupStackFactory(StartupModule module,
      Provider<ScreenDisplay> screenDisplayProvider) {
    this.module = module;
    this.screenDisplayProvider = screenDisplayProvider;
  }

  @Override
  public PopupStack get() {
    return popupStack(module, screenDisplayProvider.get());
  }

  public static StartupModule_PopupStackFactory create(StartupModule module,
      Provider<ScreenDisplay> screenDisplayProvider) {
    return new StartupModule_PopupStackFactory(module, screenDisplayProvider);
  }

  public static PopupStack popupStack(StartupModule instance, ScreenDisplay screenDisplay) {
    // The null check makes a missing PopupStack surface as a NullPointerException with this
    // message at injection time.
    return Preconditions.checkNotNull(instance.popupStack(screenDisplay), "Cannot return null from a non-@Nullable @Provides method");
  }
}
