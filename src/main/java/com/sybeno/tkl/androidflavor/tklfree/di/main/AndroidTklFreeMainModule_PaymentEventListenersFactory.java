/*
 * Assembles the collection of PaymentEventListener instances for injection from a TrackingService
 * and a FacebookPurchaseReportingEventListener. Both are obtained from providers when get() runs.
 * The two objects go to AndroidTklFreeMainModule.paymentEventListeners, which decides how they
 * make up the returned collection. This class only resolves the inputs, tracking service first and
 * listener second, and rejects a null result.
 */
package com.sybeno.tkl.androidflavor.tklfree.di.main;

import com.sybeno.tkl.androidflavor.connected.social.FacebookPurchaseReportingEventListener;
import com.sybeno.tkl.service.api.payment.PaymentEventListener;
import com.sybeno.tkl.service.api.tracking.TrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Collection;

import javax.inject.Provider;

public final class AndroidTklFreeMainModule_PaymentEventListenersFactory implements Factory<Collection<PaymentEventListener>> {
  private final AndroidTklFreeMainModule module;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<FacebookPurchaseReportingEventListener> facebookPurchaseReportingEventListenerProvider;

  public AndroidTklFreeMainModule_PaymentEventListenersFactory(AndroidTklFreeMainModule module, Provider<TrackingService> trackingServiceProvider, Provider<FacebookPurchaseReportingEventListener> facebookPurchaseReportingEventListenerProvider) {
    this.module = module;
    this.trackingServiceProvider = trackingServiceProvider;
    this.facebookPurchaseReportingEventListenerProvider = facebookPurchaseReportingEventListenerProvider;
  }

  @Override
  public Collection<PaymentEventListener> get() {
    // Each call resolves both providers again and asks the module again. Any reuse of the listener
    // or the collection comes from the providers' scoping, not from this factory.
    return paymentEventListeners(module, trackingServiceProvider.get(), facebookPurchaseReportingEventListenerProvider.get());
  }

  public static AndroidTklFreeMainModule_PaymentEventListenersFactory create(AndroidTklFreeMainModule module, Provider<TrackingService> trackingServiceProvider, Provider<FacebookPurchaseReportingEventListener> facebookPurchaseReportingEventListenerProvider) {
    return new AndroidTklFreeMainModule_PaymentEventListenersFactory(module, trackingServiceProvider, facebookPurchaseReportingEventListenerProvider);
  }

  /**
   * The static form lets callers pass the tracking service and listener directly without going
   * through providers. A null collection from the module still causes a NullPointerException.
   */
  public static Collection<PaymentEventListener> paymentEventListeners(AndroidTklFreeMainModule instance, TrackingService trackingService, FacebookPurchaseReportingEventListener facebookPurchaseReportingEventListener) {
    return Preconditions.checkNotNull(instance.paymentEventListeners(trackingService, facebookPurchaseReportingEventListener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
