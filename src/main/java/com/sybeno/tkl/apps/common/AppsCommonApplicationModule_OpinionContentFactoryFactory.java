/*
 * Supplies an OpinionContentFactory to a Dagger graph by handing the work to
 * AppsCommonApplicationModule.opinionContentFactory. Each get call resolves the native language
 * repository, the resource provider and the app logo resource name. It then passes them to the
 * static helper, which calls the module and rejects a null result.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.parent.various.OpinionContentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_OpinionContentFactoryFactory implements Factory<OpinionContentFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<String> appLogoResourceNameProvider;

  /**
   * Stores the module and the three providers without resolving any of them. Argument order must
   * match create and get.
   */
  public AppsCommonApplicationModule_OpinionContentFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<String> appLogoResourceNameProvider) {
    this.module = module;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.appLogoResourceNameProvider = appLogoResourceNameProvider;
  }

  @Override
  public OpinionContentFactory get() {
    // Calls the module method again on every get. The logo resource name is read from its provider
    // at call time, not when this factory is constructed.
    return opinionContentFactory(module, nativeLanguageRepositoryProvider.get(), resourceProvider.get(), appLogoResourceNameProvider.get());
  }

  public static AppsCommonApplicationModule_OpinionContentFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<String> appLogoResourceNameProvider) {
    return new AppsCommonApplicationModule_OpinionContentFactoryFactory(module, nativeLanguageRepositoryProvider, resourceProvider, appLogoResourceNameProvider);
  }

  /**
   * Takes resolved values, so code that has a module and the three dependencies can build the
   * content factory without a Provider.
   */
  public static OpinionContentFactory opinionContentFactory(AppsCommonApplicationModule instance,
      NativeLanguageRepository nativeLanguageRepository, ResourceProvider resourceProvider,
      String appLogoResourceName) {
    // Throws a NullPointerException with this message if the module returns null, since the
    // binding is not declared @Nullable.
    return Preconditions.checkNotNull(instance.opinionContentFactory(nativeLanguageRepository, resourceProvider, appLogoResourceName), "Cannot return null from a non-@Nullable @Provides method");
  }
}
