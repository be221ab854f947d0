/*
 * Creates an AppIndexingClient from AndroidConnectedMainModule and feeds it a base Uri. get()
 * resolves baseUriProvider first and passes the resulting Uri, so the module receives a concrete
 * Uri rather than a provider.
 */
package com.sybeno.tkl.androidflavor.connected.di.main;

import android.net.Uri;

import com.sybeno.tkl.service.api.indexing.AppIndexingClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidConnectedMainModule_AppIndexingClientFactory implements Factory<AppIndexingClient> {
  private final AndroidConnectedMainModule module;

  /**
   * Resolved once per get() call, immediately before the module method runs, so each client is
   * built from the Uri the provider yields at that moment.
   */
  private final Provider<Uri> baseUriProvider;

  public AndroidConnectedMainModule_AppIndexingClientFactory(AndroidConnectedMainModule module,
      Provider<Uri> baseUriProvider) {
    this.module = module;
    this.baseUriProvider = baseUriProvider;
  }

  @Override
  public AppIndexingClient get() {
    return appIndexingClient(module, baseUriProvider.get());
  }

  public static AndroidConnectedMainModule_AppIndexingClientFactory create(
      AndroidConnectedMainModule module, Provider<Uri> baseUriProvider) {
    return new AndroidConnectedMainModule_AppIndexingClientFactory(module, baseUriProvider);
  }

  public static AppIndexingClient appIndexingClient(AndroidConnectedMainModule instance,
      Uri baseUri) {
    // A null client from the module is rejected with NullPointerException.
    return Preconditions.checkNotNull(instance.appIndexingClient(baseUri), "Cannot return null from a non-@Nullable @Provides method");
  }
}
