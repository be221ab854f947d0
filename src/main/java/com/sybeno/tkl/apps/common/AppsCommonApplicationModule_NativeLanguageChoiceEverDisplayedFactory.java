/*
 * Supplies an UpdatableHolder<Boolean> to Dagger by passing the libGDX Preferences from its
 * provider to AppsCommonApplicationModule.nativeLanguageChoiceEverDisplayed. get() serves the
 * graph, and the static method serves direct calls.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Preferences;
import com.sybeno.tkl.standard.library.UpdatableHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_NativeLanguageChoiceEverDisplayedFactory implements Factory<UpdatableHolder<Boolean>> {
  private final AppsCommonApplicationModule module;

  private final Provider<Preferences> preferencesProvider;

  public AppsCommonApplicationModule_NativeLanguageChoiceEverDisplayedFactory(
      AppsCommonApplicationModule module, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UpdatableHolder<Boolean> get() {
    // Preferences are fetched and the module is called on every get(), so whether calls share one
    // holder depends on the module and on any scoping around this factory.
    return nativeLanguageChoiceEverDisplayed(module, preferencesProvider.get());
  }

  public static AppsCommonApplicationModule_NativeLanguageChoiceEverDisplayedFactory create(
      AppsCommonApplicationModule module, Provider<Preferences> preferencesProvider) {
    return new AppsCommonApplicationModule_NativeLanguageChoiceEverDisplayedFactory(module, preferencesProvider);
  }

  public static UpdatableHolder<Boolean> nativeLanguageChoiceEverDisplayed(
      AppsCommonApplicationModule instance, Preferences preferences) {
    // A null holder from the module is rejected with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.nativeLanguageChoiceEverDisplayed(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
