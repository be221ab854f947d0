/*
 * Supplies an UpdatableHolder<Boolean> built from libGDX Preferences by delegating to
 * AppsCommonApplicationModule.askedForReviewNotificationSend. get fetches the Preferences from its
 * Provider on every call and goes through the static helper, which throws a NullPointerException
 * if the module returns null. create is the construction path the component uses.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Preferences;
import com.sybeno.tkl.standard.library.UpdatableHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_AskedForReviewNotificationSendFactory implements Factory<UpdatableHolder<Boolean>> {
  private final AppsCommonApplicationModule module;

  private final Provider<Preferences> preferencesProvider;

  public AppsCommonApplicationModule_AskedForReviewNotificationSendFactory(
      AppsCommonApplicationModule module, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UpdatableHolder<Boolean> get() {
    return askedForReviewNotificationSend(module, preferencesProvider.get());
  }

  public static AppsCommonApplicationModule_AskedForReviewNotificationSendFactory create(
      AppsCommonApplicationModule module, Provider<Preferences> preferencesProvider) {
    return new AppsCommonApplicationModule_AskedForReviewNotificationSendFactory(module, preferencesProvider);
  }

  /**
   * Any state the returned holder keeps is set up by the module from the given Preferences. This
   * method only forwards the Preferences and null-checks the result.
   */
  public static UpdatableHolder<Boolean> askedForReviewNotificationSend(
      AppsCommonApplicationModule instance, Preferences preferences) {
    return Preconditions.checkNotNull(instance.askedForReviewNotificationSend(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
