/*
 * Supplies the share text String to the Dagger graph by calling the module's shareText method with
 * a native-language repository, a provider of the application name and a share URL. Each get()
 * resolves the repository and URL providers again, but hands the application-name provider on
 * unresolved, so the module decides whether and when to read it. create builds the factory, and
 * the static shareText performs the module call and the null check.
 */
package com.sybeno.tkl.androidflavor.connected.di.main;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidConnectedMainModule_ShareTextFactory implements Factory<String> {
  private final AndroidConnectedMainModule module;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  /**
   * Passed through as a Provider rather than a value, so get() itself never fetches an application
   * name.
   */
  private final Provider<String> applicationNameProvider;

  private final Provider<String> shareUrlProvider;

  public AndroidConnectedMainModule_ShareTextFactory(
      AndroidConnectedMainModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<String> applicationNameProvider,
      Provider<String> shareUrlProvider) {
    this.module = module;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.applicationNameProvider = applicationNameProvider;
    this.shareUrlProvider = shareUrlProvider;
  }

  @Override
  public String get() {
    return shareText(
        module,
        nativeLanguageRepositoryProvider.get(),
        applicationNameProvider,
        shareUrlProvider.get());
  }

  public static AndroidConnectedMainModule_ShareTextFactory create(
      AndroidConnectedMainModule module,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<String> applicationNameProvider,
      Provider<String> shareUrlProvider) {
    return new AndroidConnectedMainModule_ShareTextFactory(
        module, nativeLanguageRepositoryProvider, applicationNameProvider, shareUrlProvider);
  }

  public static String shareText(
      AndroidConnectedMainModule instance,
      NativeLanguageRepository nativeLanguageRepository,
      Provider<String> applicationName,
      String shareUrl) {
    // Throws NullPointerException with this message if the module returns null, so callers of
    // get() never receive a null String.
    return Preconditions.checkNotNull(
        instance.shareText(nativeLanguageRepository, applicationName, shareUrl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
