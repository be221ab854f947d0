/*
 * Supplies a VariousParentContentsScreenFactory by pulling ten values from providers and passing
 * them to AppsCommonApplicationModule.variousParentContentsScreenFactory. The inputs include a
 * base screen configuration, a native language repository, an adults-menu flag and its menu
 * factory, a logo resource name, a ScreenDisplay, and the factories for the app-store rating
 * screen and the about, opinion and sorry contents. The constructor and create only store
 * references. Each get call re-queries every provider and calls the module again, and a null
 * module result turns into a NullPointerException.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenFactory;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.parent.various.AboutContentFactory;
import com.sybeno.tkl.ui.parent.various.OpinionContentFactory;
import com.sybeno.tkl.ui.parent.various.SorryContentFactory;
import com.sybeno.tkl.ui.parent.various.VariousParentContentsScreenFactory;
import com.sybeno.tkl.ui.screen.ScreenDisplay;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_VariousParentContentsScreenFactoryFactory implements Factory<VariousParentContentsScreenFactory> {
  /**
   * Module instance shared by all get calls; its variousParentContentsScreenFactory method does
   * the actual construction.
   */
  private final AppsCommonApplicationModule module;

  private final Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * Boxed flag, unboxed in get into mustShowAdultsMenuOnExit, so a null Boolean from this provider
   * fails there.
   */
  private final Provider<Boolean> mustShowAdultsMenuProvider;

  private final Provider<AdultsMenuFactory> adultsMenuFactoryProvider;

  /**
   * The only String dependency. It goes through unchecked as appLogoResourceName, and because it
   * shares no type with another slot, its position is what distinguishes it.
   */
  private final Provider<String> appLogoResourceNameProvider;

  private final Provider<ScreenDisplay> screenDisplayProvider;

  /**
   * This field and the three content-factory providers below are forwarded as built objects; this
   * class calls none of their methods.
   */
  private final Provider<AppStoreRateScreenFactory> appStoreRateScreenFactoryProvider;

  private final Provider<AboutContentFactory> aboutContentFactoryProvider;

  private final Provider<OpinionContentFactory> opinionContentFactoryProvider;

  private final Provider<SorryContentFactory> sorryContentFactoryProvider;

  public AppsCommonApplicationModule_VariousParentContentsScreenFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvide,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvide,
      Provider<Boolean> mustShowAdultsMenuProvide,
      Provider<AdultsMenuFactory> adultsMenuFactoryProvide,
      Provider<String> appLogoResourceNameProvide,
      Provider<ScreenDisplay> screenDisplayProvide,
      Provider<AppStoreRateScreenFactory> appStoreRateScreenFactoryProvide,
      Provider<AboutContentFactory> aboutContentFactoryProvide,
      Provider<OpinionContentFactory> opinionContentFactoryProvide,
      Provider<SorryContentFactory> sorryContentFactoryProvide) {
    // Assignment only: providers are neither invoked nor validated until get.
    this.module = module;
    this.tklBaseScreenConfigurationProvider = tklBaseScreenConfigurationProvide;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvide;
    this.mustShowAdultsMenuProvider = mustShowAdultsMenuProvide;
    this.adultsMenuFactoryProvider = adultsMenuFactoryProvide;
    this.appLogoResourceNameProvider = appLogoResourceNameProvide;
    this.screenDisplayProvider = screenDisplayProvide;
    this.appStoreRateScreenFactoryProvider = appStoreRateScreenFactoryProvide;
    this.aboutContentFactoryProvider = aboutContentFactoryProvide;
    this.opinionContentFactoryProvider = opinionContentFactoryProvide;
    this.sorryContentFactoryProvider = sorryContentFactoryProvide;
  }

  @Override
  public VariousParentContentsScreenFactory get() {
    // Arguments are evaluated left to right, so the providers run in field order, and any
    // exception stops the later ones and the module call. Unboxing mustShowAdultsMenuProvider's
    // Boolean happens here: Boolean.FALSE becomes false, while null throws NullPointerException.
    return variousParentContentsScreenFactory(module, tklBaseScreenConfigurationProvider.get(), nativeLanguageRepositoryProvider.get(), mustShowAdultsMenuProvider.get(), adultsMenuFactoryProvider.get(), appLogoResourceNameProvider.get(), screenDisplayProvider.get(), appStoreRateScreenFactoryProvider.get(), aboutContentFactoryProvider.get(), opinionContentFactoryProvider.get(), sorryContentFactoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, with identical parameter order.
   */
  public static AppsCommonApplicationModule_VariousParentContentsScreenFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvide,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvide,
      Provider<Boolean> mustShowAdultsMenuProvide,
      Provider<AdultsMenuFactory> adultsMenuFactoryProvide,
      Provider<String> appLogoResourceNameProvide,
      Provider<ScreenDisplay> screenDisplayProvide,
      Provider<AppStoreRateScreenFactory> appStoreRateScreenFactoryProvide,
      Provider<AboutContentFactory> aboutContentFactoryProvide,
      Provider<OpinionContentFactory> opinionContentFactoryProvide,
      Provider<SorryContentFactory> sorryContentFactoryProvide) {
    return new AppsCommonApplicationModule_VariousParentContentsScreenFactoryFactory(module, tklBaseScreenConfigurationProvide, nativeLanguageRepositoryProvide, mustShowAdultsMenuProvide, adultsMenuFactoryProvide, appLogoResourceNameProvide, screenDisplayProvide, appStoreRateScreenFactoryProvide, aboutContentFactoryProvide, opinionContentFactoryProvide, sorryContentFactoryProvide);
  }

  /**
   * Direct entry that bypasses the providers. The flag is a primitive boolean, and every argument
   * reaches the module unchanged and in the same order.
   */
  public static VariousParentContentsScreenFactory variousParentContentsScreenFactory(
      AppsCommonApplicationModule instance, TklBaseScreenConfiguration baseScreenConfiguration,
      NativeLanguageRepository nativeLanguageRepository, boolean mustShowAdultsMenuOnExit,
      AdultsMenuFactory adultsMenuFactory, String appLogoResourceName,
      ScreenDisplay screenDisplay, AppStoreRateScreenFactory appStoreRateScreenFactory,
      AboutContentFactory aboutContentFactory, OpinionContentFactory opinionContentFactory,
      SorryContentFactory sorryContentFactory) {
    // checkNotNull hands back the module's non-null result or throws NullPointerException with
    // this message, so get never returns null.
    return Preconditions.checkNotNull(instance.variousParentContentsScreenFactory(baseScreenConfiguration, nativeLanguageRepository, mustShowAdultsMenuOnExit, adultsMenuFactory, appLogoResourceName, screenDisplay, appStoreRateScreenFactory, aboutContentFactory, opinionContentFactory, sorryContentFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
