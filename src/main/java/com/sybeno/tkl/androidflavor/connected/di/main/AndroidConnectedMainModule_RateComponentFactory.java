/*
 * Creates a RateComponent from AndroidConnectedMainModule using an application id string. get()
 * resolves applicationIdProvider and passes the String on, so the id is read once per request,
 * immediately before the module method runs.
 */
package com.sybeno.tkl.androidflavor.connected.di.main;

import com.sybeno.tkl.service.api.RateComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidConnectedMainModule_RateComponentFactory implements Factory<RateComponent> {
  private final AndroidConnectedMainModule module;

  private final Provider<String> applicationIdProvider;

  public AndroidConnectedMainModule_RateComponentFactory(AndroidConnectedMainModule module,
      Provider<String> applicationIdProvider) {
    this.module = module;
    this.applicationIdProvider = applicationIdProvider;
  }

  @Override
  public RateComponent get() {
    return rateComponent(module, applicationIdProvider.get());
  }

  public static AndroidConnectedMainModule_RateComponentFactory create(
      AndroidConnectedMainModule module, Provider<String> applicationIdProvider) {
    return new AndroidConnectedMainModule_RateComponentFactory(module, applicationIdProvider);
  }

  /**
   * Callers that already hold the id can call this directly, without any Provider.
   */
  public static RateComponent rateComponent(AndroidConnectedMainModule instance,
      String applicationId) {
    // A null from rateComponent() throws NullPointerException.
    return Preconditions.checkNotNull(instance.rateComponent(applicationId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
