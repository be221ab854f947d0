/*
 * Builds the ChooseNativeLanguageUiFlow that the module's settingsFlow method creates from a
 * ChooseNativeLanguageScreenFactory, a ScreenDisplay and a MutableNativeLanguageRepository. The
 * factory stores the module and three providers and resolves the providers only inside get(). It
 * passes the results to the static settingsFlow, which calls the module and rejects null. Callers
 * that already hold the three instances can use the static method and bypass the providers.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.language.MutableNativeLanguageRepository;
import com.sybeno.tkl.ui.parent.settings.ChooseNativeLanguageScreenFactory;
import com.sybeno.tkl.ui.parent.settings.ChooseNativeLanguageUiFlow;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_SettingsFlowFactory implements Factory<ChooseNativeLanguageUiFlow> {
  private final AppsCommonApplicationModule module;

  /**
   * Resolved on each get(), so a flow obtained later receives whatever screen factory the provider
   * hands out at that time.
   */
  private final Provider<ChooseNativeLanguageScreenFactory> chooseNativeLanguageScreenFactoryProvider;

  private final Provider<ScreenDisplay> screenDisplayProvider;

  /**
   * Typed as MutableNativeLanguageRepository, whereas the other factories in this package request
   * NativeLanguageRepository.
   */
  private final Provider<MutableNativeLanguageRepository> mutableNativeLanguageRepositoryProvider;

  public AppsCommonApplicationModule_SettingsFlowFactory(AppsCommonApplicationModule module,
      Provider<ChooseNativeLanguageScreenFactory> chooseNativeLanguageScreenFactoryProvider,
      Provider<ScreenDisplay> screenDisplayProvider,
      Provider<MutableNativeLanguageRepository> mutableNativeLanguageRepositoryProvider) {
    this.module = module;
    this.chooseNativeLanguageScreenFactoryProvider = chooseNativeLanguageScreenFactoryProvider;
    this.screenDisplayProvider = screenDisplayProvider;
    this.mutableNativeLanguageRepositoryProvider = mutableNativeLanguageRepositoryProvider;
  }

  @Override
  public ChooseNativeLanguageUiFlow get() {
    // Providers are called in the order screen factory, display, repository. A failure in an
    // earlier one skips the later ones and the module call.
    return settingsFlow(module, chooseNativeLanguageScreenFactoryProvider.get(), screenDisplayProvider.get(), mutableNativeLanguageRepositoryProvider.get());
  }

  public static AppsCommonApplicationModule_SettingsFlowFactory create(
      AppsCommonApplicationModule module,
      Provider<ChooseNativeLanguageScreenFactory> chooseNativeLanguageScreenFactoryProvider,
      Provider<ScreenDisplay> screenDisplayProvider,
      Provider<MutableNativeLanguageRepository> mutableNativeLanguageRepositoryProvider) {
    return new AppsCommonApplicationModule_SettingsFlowFactory(module, chooseNativeLanguageScreenFactoryProvider, screenDisplayProvider, mutableNativeLanguageRepositoryProvider);
  }

  public static ChooseNativeLanguageUiFlow settingsFlow(AppsCommonApplicationModule module,
      ChooseNativeLanguageScreenFactory chooseNativeLanguageScreenFactory,
      ScreenDisplay screenDisplay,
      MutableNativeLanguageRepository mutableNativeLanguageRepository) {
    // checkNotNull turns a null flow from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.settingsFlow(chooseNativeLanguageScreenFactory, screenDisplay, mutableNativeLanguageRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
