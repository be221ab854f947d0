/*
 * Creates the FacebookPurchaseReportingEventListener for injection by passing the
 * AndroidApplication from applicationProvider to
 * AndroidTklFreeMainModule.facebookPurchaseReportingEventListener. The constructor and create()
 * only store the module and the provider, and nothing is resolved until get() runs.
 */
package com.sybeno.tkl.androidflavor.tklfree.di.main;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.sybeno.tkl.androidflavor.connected.social.FacebookPurchaseReportingEventListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidTklFreeMainModule_FacebookPurchaseReportingEventListenerFactory implements Factory<FacebookPurchaseReportingEventListener> {
  private final AndroidTklFreeMainModule module;

  private final Provider<AndroidApplication> applicationProvider;

  public AndroidTklFreeMainModule_FacebookPurchaseReportingEventListenerFactory(AndroidTklFreeMainModule module, Provider<AndroidApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FacebookPurchaseReportingEventListener get() {
    // The application is fetched here, inside get(), so building this factory never calls
    // applicationProvider.
    return facebookPurchaseReportingEventListener(module, applicationProvider.get());
  }

  public static AndroidTklFreeMainModule_FacebookPurchaseReportingEventListenerFactory create(AndroidTklFreeMainModule module, Provider<AndroidApplication> applicationProvider) {
    return new AndroidTklFreeMainModule_FacebookPurchaseReportingEventListenerFactory(module, applicationProvider);
  }

  /**
   * A null listener from the module becomes a NullPointerException with the message below.
   */
  public static FacebookPurchaseReportingEventListener facebookPurchaseReportingEventListener(AndroidTklFreeMainModule instance, AndroidApplication application) {
    return Preconditions.checkNotNull(instance.facebookPurchaseReportingEventListener(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
