/*
 * Creates a ShareComponent from AndroidConnectedMainModule out of the AndroidApplication and two
 * String providers for the share title and text. get() resolves the AndroidApplication eagerly but
 * passes the title and text Providers unresolved. The module can therefore read those strings at a
 * time of its own choosing, not only when the component is built.
 */
package com.sybeno.tkl.androidflavor.connected.di.main;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.sybeno.tkl.service.api.ShareComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidConnectedMainModule_ShareComponentFactory implements Factory<ShareComponent> {
  private final AndroidConnectedMainModule module;

  /**
   * Resolved in get() before the module is called.
   */
  private final Provider<AndroidApplication> androidApplicationProvider;

  /**
   * Title and text stay as Providers, so the module controls when they are read.
   */
  private final Provider<String> shareTitleProvider;

  private final Provider<String> shareTextProvider;

  public AndroidConnectedMainModule_ShareComponentFactory(AndroidConnectedMainModule module,
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<String> shareTitleProvider, Provider<String> shareTextProvider) {
    this.module = module;
    this.androidApplicationProvider = androidApplicationProvider;
    this.shareTitleProvider = shareTitleProvider;
    this.shareTextProvider = shareTextProvider;
  }

  @Override
  public ShareComponent get() {
    // The application provider is resolved first; the two string providers are forwarded as
    // objects.
    return shareComponent(module, androidApplicationProvider.get(), shareTitleProvider, shareTextProvider);
  }

  public static AndroidConnectedMainModule_ShareComponentFactory create(
      AndroidConnectedMainModule module,
      Provider<AndroidApplication> androidApplicationProvider,
      Provider<String> shareTitleProvider, Provider<String> shareTextProvider) {
    return new AndroidConnectedMainModule_ShareComponentFactory(module, androidApplicationProvider, shareTitleProvider, shareTextProvider);
  }

  public static ShareComponent shareComponent(AndroidConnectedMainModule instance,
      AndroidApplication androidApplication, Provider<String> shareTitleProvider,
      Provider<String> shareTextProvider) {
    // A null component from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.shareComponent(androidApplication, shareTitleProvider, shareTextProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
