/*
 * Supplies an InviteFriendsScreenFactory to Dagger by resolving eight providers on each get() and
 * passing their values to the module's inviteFriendsScreenFactory method. The inputs include the
 * screen configuration, the native language repository, a Boolean that tells the module whether
 * the adults menu must be shown, the adults menu factory, a ShareComponent, the label factory and
 * the libGDX Application. The static helper of the same name makes the module call and the null
 * check, and create mirrors the constructor.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Application;
import com.sybeno.tkl.service.api.ShareComponent;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.invitefriends.InviteFriendsScreenFactory;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_InviteFriendsScreenFactoryFactory implements Factory<InviteFriendsScreenFactory> {
  /**
   * Owner of the provides method; each get() calls it once.
   */
  private final AppsCommonApplicationModule module;

  private final Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * Supplies a boxed Boolean, while the helper takes a primitive boolean, so a null from this
   * provider throws NullPointerException during unboxing before the module method runs.
   */
  private final Provider<Boolean> mustShowAdultsMenuProvider;

  private final Provider<AdultsMenuFactory> adultsMenuFactoryProvider;

  private final Provider<ShareComponent> shareComponentProvider;

  private final Provider<LabelFactory> labelFactoryProvider;

  /**
   * The libGDX Application, passed to the module as is.
   */
  private final Provider<Application> applicationProvider;

  public AppsCommonApplicationModule_InviteFriendsScreenFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Boolean> mustShowAdultsMenuProvider,
      Provider<AdultsMenuFactory> adultsMenuFactoryProvider,
      Provider<ShareComponent> shareComponentProvider,
      Provider<LabelFactory> labelFactoryProvider,
      Provider<Application> applicationProvider) {
    // No provider is called while the factory is being built; all eight are resolved later, inside
    // get().
    this.module = module;
    this.tklBaseScreenConfigurationProvider = tklBaseScreenConfigurationProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.mustShowAdultsMenuProvider = mustShowAdultsMenuProvider;
    this.adultsMenuFactoryProvider = adultsMenuFactoryProvider;
    this.shareComponentProvider = shareComponentProvider;
    this.labelFactoryProvider = labelFactoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InviteFriendsScreenFactory get() {
    // Arguments are evaluated left to right, so the providers are asked in this order on every
    // call, and a failure in one stops the providers after it from being asked.
    return inviteFriendsScreenFactory(module, tklBaseScreenConfigurationProvider.get(), nativeLanguageRepositoryProvider.get(), mustShowAdultsMenuProvider.get(), adultsMenuFactoryProvider.get(), shareComponentProvider.get(), labelFactoryProvider.get(), applicationProvider.get());
  }

  public static AppsCommonApplicationModule_InviteFriendsScreenFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Boolean> mustShowAdultsMenuProvider,
      Provider<AdultsMenuFactory> adultsMenuFactoryProvider,
      Provider<ShareComponent> shareComponentProvider,
      Provider<LabelFactory> labelFactoryProvider,
      Provider<Application> applicationProvider) {
    // Builds a factory identical to one made with the constructor.
    return new AppsCommonApplicationModule_InviteFriendsScreenFactoryFactory(module, tklBaseScreenConfigurationProvider, nativeLanguageRepositoryProvider, mustShowAdultsMenuProvider, adultsMenuFactoryProvider, shareComponentProvider, labelFactoryProvider, applicationProvider);
  }

  /**
   * The primitive boolean here is where the Boolean from the provider gets unboxed.
   */
  public static InviteFriendsScreenFactory inviteFriendsScreenFactory(
      AppsCommonApplicationModule instance, TklBaseScreenConfiguration tklBaseScreenConfiguration, NativeLanguageRepository nativeLanguageRepository, boolean mustShowAdultsMenu, AdultsMenuFactory adultsMenuFactory, ShareComponent shareComponent, LabelFactory labelFactory, Application application) {
    // A null from the module throws NullPointerException with this message, so get() never returns
    // null.
    return Preconditions.checkNotNull(instance.inviteFriendsScreenFactory(tklBaseScreenConfiguration, nativeLanguageRepository, mustShowAdultsMenu, adultsMenuFactory, shareComponent, labelFactory, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
