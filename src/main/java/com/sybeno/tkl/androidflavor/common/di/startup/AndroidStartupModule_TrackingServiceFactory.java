/*
 * Exposes AndroidStartupModule.trackingService() as a Factory of TrackingService. get() and the
 * static trackingService share one path, and the module is asked again on every request because
 * the factory keeps no result.
 */
package com.sybeno.tkl.androidflavor.common.di.startup;

import com.sybeno.tkl.service.api.tracking.TrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidStartupModule_TrackingServiceFactory implements Factory<TrackingService> {
  private final AndroidStartupModule module;

  public AndroidStartupModule_TrackingServiceFactory(AndroidStartupModule module) {
    this.module = module;
  }

  @Override
  public TrackingService get() {
    return trackingService(module);
  }

  public static AndroidStartupModule_TrackingServiceFactory create(AndroidStartupModule module) {
    return new AndroidStartupModule_TrackingServiceFactory(module);
  }

  public static TrackingService trackingService(AndroidStartupModule instance) {
    // A null service from the module fails fast here with NullPointerException.
    return Preconditions.checkNotNull(instance.trackingService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
