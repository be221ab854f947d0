/*
 * Builds an AdultMenuItemProvider from AndroidConnectedMainModule. All five inputs arrive as
 * Providers, but get() handles them in two ways. The three URL string providers are passed through
 * unresolved, while the NativeLanguageRepository and Application providers are resolved with get()
 * before the module method runs. The static adultMenuItemProvider lets callers that already hold
 * those two values skip the factory.
 */
package com.sybeno.tkl.androidflavor.connected.di.main;

import com.badlogic.gdx.Application;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.parent.menu.AdultMenuItemProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidConnectedMainModule_AdultMenuItemProviderFactory implements Factory<AdultMenuItemProvider> {
  private final AndroidConnectedMainModule module;

  /**
   * These three String providers stay lazy; the module reads them whenever it chooses.
   */
  private final Provider<String> websiteUrlProvider;

  private final Provider<String> facebookUrlProvider;

  private final Provider<String> moreAppsUrlProvider;

  /**
   * These two are resolved on each factory get(), so any failure while resolving them happens
   * before the module is called.
   */
  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public AndroidConnectedMainModule_AdultMenuItemProviderFactory(
      AndroidConnectedMainModule module, Provider<String> websiteUrlProvider,
      Provider<String> facebookUrlProvider, Provider<String> moreAppsUrlProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.websiteUrlProvider = websiteUrlProvider;
    this.facebookUrlProvider = facebookUrlProvider;
    this.moreAppsUrlProvider = moreAppsUrlProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AdultMenuItemProvider get() {
    // Java evaluates arguments left to right, so nativeLanguageRepositoryProvider.get() runs
    // before applicationProvider.get(), and both run before the module method.
    return adultMenuItemProvider(module, websiteUrlProvider, facebookUrlProvider, moreAppsUrlProvider, nativeLanguageRepositoryProvider.get(), applicationProvider.get());
  }

  public static AndroidConnectedMainModule_AdultMenuItemProviderFactory create(
      AndroidConnectedMainModule module, Provider<String> websiteUrlProvider,
      Provider<String> facebookUrlProvider, Provider<String> moreAppsUrlProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new AndroidConnectedMainModule_AdultMenuItemProviderFactory(module, websiteUrlProvider, facebookUrlProvider, moreAppsUrlProvider, nativeLanguageRepositoryProvider, applicationProvider);
  }

  public static AdultMenuItemProvider adultMenuItemProvider(AndroidConnectedMainModule instance,
      Provider<String> websiteUrlProvider, Provider<String> facebookUrlProvider,
      Provider<String> moreAppsUrlProvider,
      NativeLanguageRepository nativeLanguageRepository, Application application) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.adultMenuItemProvider(websiteUrlProvider, facebookUrlProvider, moreAppsUrlProvider, nativeLanguageRepository, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
