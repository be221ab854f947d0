/*
 * Supplies a ButtonFactory by combining a NativeLanguageRepository and a ResourceProvider in
 * AppsCommonApplicationModule.buttonFactory. get resolves both Providers on each call, repository
 * first, and routes them through the static helper. The helper calls the module and throws a
 * NullPointerException if it returns null. Because the factory holds Providers rather than
 * instances, neither dependency is built until the first get.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.ButtonFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_ButtonFactoryFactory implements Factory<ButtonFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AppsCommonApplicationModule_ButtonFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ButtonFactory get() {
    return buttonFactory(module, nativeLanguageRepositoryProvider.get(), resourceProvider.get());
  }

  public static AppsCommonApplicationModule_ButtonFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AppsCommonApplicationModule_ButtonFactoryFactory(module, nativeLanguageRepositoryProvider, resourceProvider);
  }

  /**
   * The module is passed explicitly because this method is static. The component or a test can
   * call it with ready-made arguments and still get the null check.
   */
  public static ButtonFactory buttonFactory(AppsCommonApplicationModule instance,
      NativeLanguageRepository nativeLanguageRepository, ResourceProvider resourceProvider) {
    return Preconditions.checkNotNull(instance.buttonFactory(nativeLanguageRepository, resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
