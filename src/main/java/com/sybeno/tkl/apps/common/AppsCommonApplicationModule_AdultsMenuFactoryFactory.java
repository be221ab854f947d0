/*
 * Provides the AdultsMenuFactory binding by resolving a ResourceProvider, an AdultMenuItemProvider
 * and a NativeLanguageRepository and forwarding them to
 * AppsCommonApplicationModule.adultsMenuFactory. get() resolves the three providers in that order
 * on every call. It passes them to the static adultsMenuFactory helper, which rejects a null
 * result with a NullPointerException.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.parent.menu.AdultMenuItemProvider;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_AdultsMenuFactoryFactory implements Factory<AdultsMenuFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Despite the name, this field is a javax Provider wrapping an AdultMenuItemProvider. get()
   * calls it once per invocation, so the module receives the AdultMenuItemProvider instance, not
   * this Provider.
   */
  private final Provider<AdultMenuItemProvider> menuItemProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  public AppsCommonApplicationModule_AdultsMenuFactoryFactory(AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider, Provider<AdultMenuItemProvider> menuItemProvider, Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.menuItemProvider = menuItemProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
  }

  @Override
  public AdultsMenuFactory get() {
    // No result is cached here, so each call asks the module for its AdultsMenuFactory again.
    // Reuse across injections depends on the component's scoping.
    return adultsMenuFactory(module, resourceProvider.get(), menuItemProvider.get(), nativeLanguageRepositoryProvider.get());
  }

  public static AppsCommonApplicationModule_AdultsMenuFactoryFactory create(AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider, Provider<AdultMenuItemProvider> menuItemProvider, Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider) {
    return new AppsCommonApplicationModule_AdultsMenuFactoryFactory(module, resourceProvider, menuItemProvider, nativeLanguageRepositoryProvider);
  }

  /**
   * Can be called directly with resolved dependencies, bypassing the providers. The module's
   * result must still be non-null or a NullPointerException is thrown.
   */
  public static AdultsMenuFactory adultsMenuFactory(AppsCommonApplicationModule instance, ResourceProvider resourceProvider, AdultMenuItemProvider menuItemProvider, NativeLanguageRepository nativeLanguageRepository) {
    return Preconditions.checkNotNull(instance.adultsMenuFactory(resourceProvider, menuItemProvider, nativeLanguageRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
