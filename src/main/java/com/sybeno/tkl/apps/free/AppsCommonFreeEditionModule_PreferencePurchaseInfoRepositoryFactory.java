/*
 * Creates a PreferencePurchaseInfoRepository by passing the Preferences from its provider to the
 * module's preferencePurchaseInfoRepository method. The result is not cached, so every get builds
 * a fresh repository from a fresh provider lookup.
 */
package com.sybeno.tkl.apps.free;

import com.badlogic.gdx.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonFreeEditionModule_PreferencePurchaseInfoRepositoryFactory implements Factory<PreferencePurchaseInfoRepository> {
  private final AppsCommonFreeEditionModule module;

  private final Provider<Preferences> preferencesProvider;

  public AppsCommonFreeEditionModule_PreferencePurchaseInfoRepositoryFactory(AppsCommonFreeEditionModule module, Provider<Preferences> preferencesProvider) {  
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferencePurchaseInfoRepository get() {  
    // The static helper does the real work, so get and direct static callers follow the same path
    // and the same null check.
    return preferencePurchaseInfoRepository(module, preferencesProvider.get());
  }

  public static AppsCommonFreeEditionModule_PreferencePurchaseInfoRepositoryFactory create(AppsCommonFreeEditionModule module, Provider<Preferences> preferencesProvider) {  
    return new AppsCommonFreeEditionModule_PreferencePurchaseInfoRepositoryFactory(module, preferencesProvider);
  }

  public static PreferencePurchaseInfoRepository preferencePurchaseInfoRepository(AppsCommonFreeEditionModule instance, Preferences preferences) {  
    // A null from the module becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNull(instance.preferencePurchaseInfoRepository(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
