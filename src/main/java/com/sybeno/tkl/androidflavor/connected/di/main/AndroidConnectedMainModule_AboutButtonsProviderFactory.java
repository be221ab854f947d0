/*
 * Builds an AboutButtonsProvider from AndroidConnectedMainModule using two String providers for
 * the privacy and website URLs. Unlike factories that resolve their inputs first, this one passes
 * the Provider objects themselves. The module therefore decides when, and how often, the URL
 * strings are read. get() funnels through the static aboutButtonsProvider.
 */
package com.sybeno.tkl.androidflavor.connected.di.main;

import com.sybeno.tkl.ui.parent.various.AboutButtonsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidConnectedMainModule_AboutButtonsProviderFactory implements Factory<AboutButtonsProvider> {
  private final AndroidConnectedMainModule module;

  /**
   * Passed on unresolved; no string is read here before the module asks for it.
   */
  private final Provider<String> privacyUrlProvider;

  private final Provider<String> websiteUrlProvider;

  public AndroidConnectedMainModule_AboutButtonsProviderFactory(AndroidConnectedMainModule module,
      Provider<String> privacyUrlProvider, Provider<String> websiteUrlProvider) {
    this.module = module;
    this.privacyUrlProvider = privacyUrlProvider;
    this.websiteUrlProvider = websiteUrlProvider;
  }

  @Override
  public AboutButtonsProvider get() {
    return aboutButtonsProvider(module, privacyUrlProvider, websiteUrlProvider);
  }

  public static AndroidConnectedMainModule_AboutButtonsProviderFactory create(
      AndroidConnectedMainModule module, Provider<String> privacyUrlProvider,
      Provider<String> websiteUrlProvider) {
    return new AndroidConnectedMainModule_AboutButtonsProviderFactory(module, privacyUrlProvider, websiteUrlProvider);
  }

  public static AboutButtonsProvider aboutButtonsProvider(AndroidConnectedMainModule instance,
      Provider<String> privacyUrlProvider, Provider<String> websiteUrlProvider) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.aboutButtonsProvider(privacyUrlProvider, websiteUrlProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
