/*
 * Supplies an UpgradeToProNagScreenFactory by passing eleven provided values to
 * AppsCommonApplicationModule.upgradeToProNagScreenFactory. The constructor and create only keep
 * references. Every get call queries each provider afresh and invokes the module method again, so
 * any sharing of the returned object is decided by the providers and the module. One input is a
 * TklBaseScreenConfiguration, the type built by the neighbouring TklBaseScreenConfiguration
 * factory. The adults-menu flag arrives boxed and is unboxed on its way to the module, and a null
 * module result is rejected with a NullPointerException.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.PreferencesRepository;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.standard.library.time.Clock;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;
import com.sybeno.tkl.ui.upgradetopronag.UpgradeToProNagScreenFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_UpgradeToProNagScreenFactoryFactory implements Factory<UpgradeToProNagScreenFactory> {
  /**
   * Module instance whose upgradeToProNagScreenFactory method builds the result; it is reused for
   * every get.
   */
  private final AppsCommonApplicationModule module;

  private final Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * Boxed because Provider is generic; get unboxes it into the primitive mustShowAdultsMenuOnExit
   * parameter.
   */
  private final Provider<Boolean> mustShowAdultsMenuProvider;

  private final Provider<AdultsMenuFactory> adultsMenuFactoryProvider;

  private final Provider<LabelFactory> labelFactoryProvider;

  private final Provider<ButtonFactory> buttonFactoryProvider;

  private final Provider<CategoryFinder> categoryFinderProvider;

  private final Provider<FreeCategoryRepository> freeCategoryRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Supplies the UpdatableHolder wrapper, not a Runnable, and it is forwarded unopened as
   * screenCloserHolder.
   */
  private final Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider;

  /**
   * The Clock is passed through like the other dependencies; this class never reads the time
   * itself.
   */
  private final Provider<Clock> clockProvider;

  public AppsCommonApplicationModule_UpgradeToProNagScreenFactoryFactory(AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvide,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvide,
      Provider<Boolean> mustShowAdultsMenuProvide,
      Provider<AdultsMenuFactory> adultsMenuFactoryProvide,
      Provider<LabelFactory> labelFactoryProvide, Provider<ButtonFactory> buttonFactoryProvide,
      Provider<CategoryFinder> categoryFinderProvide,
      Provider<FreeCategoryRepository> freeCategoryRepositoryProvide,
      Provider<PreferencesRepository> preferencesRepositoryProvide,
      Provider<UpdatableHolder<Runnable>> screenCloserHolderProvide,
      Provider<Clock> clockProvide) {
    // Stores references only, with no provider calls and no null checks, so problems surface on
    // the first get.
    this.module = module;
    this.tklBaseScreenConfigurationProvider = tklBaseScreenConfigurationProvide;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvide;
    this.mustShowAdultsMenuProvider = mustShowAdultsMenuProvide;
    this.adultsMenuFactoryProvider = adultsMenuFactoryProvide;
    this.labelFactoryProvider = labelFactoryProvide;
    this.buttonFactoryProvider = buttonFactoryProvide;
    this.categoryFinderProvider = categoryFinderProvide;
    this.freeCategoryRepositoryProvider = freeCategoryRepositoryProvide;
    this.preferencesRepositoryProvider = preferencesRepositoryProvide;
    this.screenCloserHolderProvider = screenCloserHolderProvide;
    this.clockProvider = clockProvide;
  }

  @Override
  public UpgradeToProNagScreenFactory get() {
    // Providers are called left to right in field order, all before the module method runs. The
    // Boolean from mustShowAdultsMenuProvider is auto-unboxed at this point, so a null from that
    // provider throws NullPointerException before the module is reached. For example, a provider
    // returning Boolean.TRUE makes the module receive mustShowAdultsMenuOnExit as true.
    return upgradeToProNagScreenFactory(module, tklBaseScreenConfigurationProvider.get(), nativeLanguageRepositoryProvider.get(), mustShowAdultsMenuProvider.get(), adultsMenuFactoryProvider.get(), labelFactoryProvider.get(), buttonFactoryProvider.get(), categoryFinderProvider.get(), freeCategoryRepositoryProvider.get(), preferencesRepositoryProvider.get(), screenCloserHolderProvider.get(), clockProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the same parameters in the same order.
   */
  public static AppsCommonApplicationModule_UpgradeToProNagScreenFactoryFactory create(AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvide,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvide,
      Provider<Boolean> mustShowAdultsMenuProvide,
      Provider<AdultsMenuFactory> adultsMenuFactoryProvide,
      Provider<LabelFactory> labelFactoryProvide, Provider<ButtonFactory> buttonFactoryProvide,
      Provider<CategoryFinder> categoryFinderProvide,
      Provider<FreeCategoryRepository> freeCategoryRepositoryProvide,
      Provider<PreferencesRepository> preferencesRepositoryProvide,
      Provider<UpdatableHolder<Runnable>> screenCloserHolderProvide,
      Provider<Clock> clockProvide) {
    return new AppsCommonApplicationModule_UpgradeToProNagScreenFactoryFactory(module, tklBaseScreenConfigurationProvide, nativeLanguageRepositoryProvide, mustShowAdultsMenuProvide, adultsMenuFactoryProvide, labelFactoryProvide, buttonFactoryProvide, categoryFinderProvide, freeCategoryRepositoryProvide, preferencesRepositoryProvide, screenCloserHolderProvide, clockProvide);
  }

  /**
   * Takes a primitive boolean, so direct callers cannot pass null for the flag. All arguments
   * reach the module unchanged and in this order.
   */
  public static UpgradeToProNagScreenFactory upgradeToProNagScreenFactory(AppsCommonApplicationModule instance, TklBaseScreenConfiguration baseScreenConfiguration, NativeLanguageRepository nativeLanguageRepository, boolean mustShowAdultsMenuOnExit, AdultsMenuFactory adultsMenuFactory, LabelFactory labelFactory, ButtonFactory buttonFactory, CategoryFinder categoryFinder, FreeCategoryRepository freeCategoryRepository, PreferencesRepository preferencesRepository, UpdatableHolder<Runnable> screenCloserHolder, Clock clock) {
    // A non-null result is returned as is; a null result throws NullPointerException with this
    // message, so get never yields null.
    return Preconditions.checkNotNull(instance.upgradeToProNagScreenFactory(baseScreenConfiguration, nativeLanguageRepository, mustShowAdultsMenuOnExit, adultsMenuFactory, labelFactory, buttonFactory, categoryFinder, freeCategoryRepository, preferencesRepository, screenCloserHolder, clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
