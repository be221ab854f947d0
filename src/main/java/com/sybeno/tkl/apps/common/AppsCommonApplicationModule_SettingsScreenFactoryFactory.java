/*
 * Produces a ChooseNativeLanguageScreenFactory through the module's settingsScreenFactory method.
 * It combines the base screen configuration, the native-language repository, a boolean flag, an
 * adults menu factory, button and label factories, and a LanguageNameInItsOwnLanguage lookup. The
 * seven dependencies are held as providers and resolved only in get(), which passes them to the
 * static settingsScreenFactory; that method calls the module and refuses a null result. The flag
 * arrives as Provider<Boolean> and is unboxed to a primitive boolean on its way to the module.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.parent.settings.ChooseNativeLanguageScreenFactory;
import com.sybeno.tkl.ui.parent.settings.LanguageNameInItsOwnLanguage;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_SettingsScreenFactoryFactory implements Factory<ChooseNativeLanguageScreenFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * Boxed flag provider whose value is auto-unboxed in get(). A provider that returns null makes
   * get() throw NullPointerException before the module is reached, while true or false pass
   * straight through.
   */
  private final Provider<Boolean> mustShowAdultsMenuProvider;

  private final Provider<AdultsMenuFactory> adultsMenuFactoryProvider;

  private final Provider<ButtonFactory> buttonFactoryProvider;

  private final Provider<LabelFactory> labelFactoryProvider;

  private final Provider<LanguageNameInItsOwnLanguage> languageNameInItsOwnLanguageProvider;

  /**
   * Only stores references; none of the seven providers is asked for a value until get().
   */
  public AppsCommonApplicationModule_SettingsScreenFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Boolean> mustShowAdultsMenuProvider,
      Provider<AdultsMenuFactory> adultsMenuFactoryProvider,
      Provider<ButtonFactory> buttonFactoryProvider, Provider<LabelFactory> labelFactoryProvider,
      Provider<LanguageNameInItsOwnLanguage> languageNameInItsOwnLanguageProvider) {
    this.module = module;
    this.tklBaseScreenConfigurationProvider = tklBaseScreenConfigurationProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.mustShowAdultsMenuProvider = mustShowAdultsMenuProvider;
    this.adultsMenuFactoryProvider = adultsMenuFactoryProvider;
    this.buttonFactoryProvider = buttonFactoryProvider;
    this.labelFactoryProvider = labelFactoryProvider;
    this.languageNameInItsOwnLanguageProvider = languageNameInItsOwnLanguageProvider;
  }

  @Override
  public ChooseNativeLanguageScreenFactory get() {
    // Arguments are evaluated left to right, so mustShowAdultsMenuProvider is resolved and unboxed
    // after the configuration and repository providers and before the menu, button, label and
    // language-name providers. An exception at any step stops the rest.
    return settingsScreenFactory(module, tklBaseScreenConfigurationProvider.get(), nativeLanguageRepositoryProvider.get(), mustShowAdultsMenuProvider.get(), adultsMenuFactoryProvider.get(), buttonFactoryProvider.get(), labelFactoryProvider.get(), languageNameInItsOwnLanguageProvider.get());
  }

  public static AppsCommonApplicationModule_SettingsScreenFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Boolean> mustShowAdultsMenuProvider,
      Provider<AdultsMenuFactory> adultsMenuFactoryProvider,
      Provider<ButtonFactory> buttonFactoryProvider, Provider<LabelFactory> labelFactoryProvider,
      Provider<LanguageNameInItsOwnLanguage> languageNameInItsOwnLanguageProvider) {
    return new AppsCommonApplicationModule_SettingsScreenFactoryFactory(module, tklBaseScreenConfigurationProvider, nativeLanguageRepositoryProvider, mustShowAdultsMenuProvider, adultsMenuFactoryProvider, buttonFactoryProvider, labelFactoryProvider, languageNameInItsOwnLanguageProvider);
  }

  /**
   * Takes the flag as a primitive boolean, so direct callers cannot pass null, and the module
   * receives exactly the value given.
   */
  public static ChooseNativeLanguageScreenFactory settingsScreenFactory(
      AppsCommonApplicationModule module,
      TklBaseScreenConfiguration baseScreenConfiguration,
      NativeLanguageRepository nativeLanguageRepository, boolean mustShowAdultsMenu,
      AdultsMenuFactory adultsMenuFactory, ButtonFactory buttonFactory,
      LabelFactory labelFactory,
      LanguageNameInItsOwnLanguage languageNameInItsOwnLanguage) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.settingsScreenFactory(baseScreenConfiguration, nativeLanguageRepository, mustShowAdultsMenu, adultsMenuFactory, buttonFactory, labelFactory, languageNameInItsOwnLanguage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
