/*
 * Supplies a Boolean to Dagger from AppsCommonApplicationModule.mustAutoRestorePurchases, using
 * the libGDX Application taken from its provider.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_MustAutoRestorePurchasesFactory implements Factory<Boolean> {
  private final AppsCommonApplicationModule module;

  private final Provider<Application> applicationProvider;

  public AppsCommonApplicationModule_MustAutoRestorePurchasesFactory(
      AppsCommonApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result of mustAutoRestorePurchases is autoboxed to Boolean here.
    return mustAutoRestorePurchases(module, applicationProvider.get());
  }

  public static AppsCommonApplicationModule_MustAutoRestorePurchasesFactory create(
      AppsCommonApplicationModule module, Provider<Application> applicationProvider) {
    return new AppsCommonApplicationModule_MustAutoRestorePurchasesFactory(module, applicationProvider);
  }

  public static boolean mustAutoRestorePurchases(AppsCommonApplicationModule instance,
      Application application) {
    // The value is returned as a primitive boolean, so unlike the other factories there is no
    // checkNotNull: once unboxed, it cannot be null.
    return instance.mustAutoRestorePurchases(application);
  }
}
