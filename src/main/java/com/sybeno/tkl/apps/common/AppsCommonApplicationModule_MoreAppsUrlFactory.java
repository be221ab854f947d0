/*
 * Supplies a String to Dagger from AppsCommonApplicationModule.moreAppsUrl, computed from an
 * I18NBundle, the libGDX Application and the native language repository. get() resolves the three
 * providers and calls the static moreAppsUrl, which delegates to the module and rejects null.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class binds a plain String. Within the graph, it is told apart from other String bindings
 * only by how the module declares it, not by anything in this class.
 */
public final class AppsCommonApplicationModule_MoreAppsUrlFactory implements Factory<String> {
  private final AppsCommonApplicationModule module;

  private final Provider<I18NBundle> applicationBundleProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  public AppsCommonApplicationModule_MoreAppsUrlFactory(AppsCommonApplicationModule module,
      Provider<I18NBundle> applicationBundleProvider,
      Provider<Application> applicationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider) {
    this.module = module;
    this.applicationBundleProvider = applicationBundleProvider;
    this.applicationProvider = applicationProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
  }

  @Override
  public String get() {
    // The bundle, the application and the repository are fetched fresh on every call, so the
    // module computes the URL again each time get() runs.
    return moreAppsUrl(module, applicationBundleProvider.get(), applicationProvider.get(), nativeLanguageRepositoryProvider.get());
  }

  public static AppsCommonApplicationModule_MoreAppsUrlFactory create(
      AppsCommonApplicationModule module, Provider<I18NBundle> applicationBundleProvider,
      Provider<Application> applicationProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider) {
    return new AppsCommonApplicationModule_MoreAppsUrlFactory(module, applicationBundleProvider, applicationProvider, nativeLanguageRepositoryProvider);
  }

  public static String moreAppsUrl(AppsCommonApplicationModule instance,
      I18NBundle applicationBundle, Application application,
      NativeLanguageRepository nativeLanguageRepository) {
    // A null URL from the module is refused with a NullPointerException.
    return Preconditions.checkNotNull(instance.moreAppsUrl(applicationBundle, application, nativeLanguageRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
