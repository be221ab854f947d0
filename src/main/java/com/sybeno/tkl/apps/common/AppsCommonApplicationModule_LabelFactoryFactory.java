/*
 * Supplies a LabelFactory to Dagger by resolving a NativeLanguageRepository provider and a
 * ResourceProvider provider on each get(), then passing both to the module's labelFactory method.
 * The static labelFactory helper makes that call and throws if the module returns null.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.LabelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_LabelFactoryFactory implements Factory<LabelFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * Provider of ResourceProvider objects, not a ResourceProvider itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public AppsCommonApplicationModule_LabelFactoryFactory(AppsCommonApplicationModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public LabelFactory get() {
    // Both providers are asked on every call, repository first, so how many LabelFactory objects
    // exist depends on the module and providers.
    return labelFactory(module, nativeLanguageRepositoryProvider.get(), resourceProvider.get());
  }

  public static AppsCommonApplicationModule_LabelFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AppsCommonApplicationModule_LabelFactoryFactory(module, nativeLanguageRepositoryProvider, resourceProvider);
  }

  public static LabelFactory labelFactory(AppsCommonApplicationModule instance,
      NativeLanguageRepository nativeLanguageRepository, ResourceProvider resourceProvider) {
    // A null from the module turns into NullPointerException with this message.
    return Preconditions.checkNotNull(instance.labelFactory(nativeLanguageRepository, resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
