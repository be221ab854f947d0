/*
 * Supplies an UpdatableHolder of Long to Dagger by resolving the libGDX Preferences provider on
 * each get() and passing it to the module's lastRateRequestAtResultsDismissalTimestampHolder
 * method. The static helper makes that call and rejects a null holder.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Preferences;
import com.sybeno.tkl.standard.library.UpdatableHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_LastRateRequestAtResultsDismissalTimestampHolderFactory implements Factory<UpdatableHolder<Long>> {
  private final AppsCommonApplicationModule module;

  /**
   * The libGDX Preferences given to the module; the factory itself never reads or writes it.
   */
  private final Provider<Preferences> preferencesProvider;

  public AppsCommonApplicationModule_LastRateRequestAtResultsDismissalTimestampHolderFactory(
      AppsCommonApplicationModule module, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UpdatableHolder<Long> get() {
    // The Preferences provider is asked on every call, so whether callers share one holder depends
    // on the module and the provider.
    return lastRateRequestAtResultsDismissalTimestampHolder(module, preferencesProvider.get());
  }

  public static AppsCommonApplicationModule_LastRateRequestAtResultsDismissalTimestampHolderFactory create(
      AppsCommonApplicationModule module, Provider<Preferences> preferencesProvider) {
    return new AppsCommonApplicationModule_LastRateRequestAtResultsDismissalTimestampHolderFactory(module, preferencesProvider);
  }

  public static UpdatableHolder<Long> lastRateRequestAtResultsDismissalTimestampHolder(
      AppsCommonApplicationModule instance, Preferences preferences) {
    // The holder itself must not be null; the Long it contains is not checked here.
    return Preconditions.checkNotNull(instance.lastRateRequestAtResultsDismissalTimestampHolder(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
