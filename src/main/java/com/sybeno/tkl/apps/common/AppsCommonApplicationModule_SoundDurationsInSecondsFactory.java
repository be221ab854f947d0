/*
 * Supplies a map of String keys to Float values, named as sound durations in seconds, by passing
 * libGDX's Files handle to the module's soundDurationsInSeconds method and rejecting a null map.
 * create and the static helper mirror get() for callers without an instance.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Files;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_SoundDurationsInSecondsFactory implements Factory<Map<String, Float>> {
  private final AppsCommonApplicationModule module;

  private final Provider<Files> filesProvider;

  public AppsCommonApplicationModule_SoundDurationsInSecondsFactory(
      AppsCommonApplicationModule module, Provider<Files> filesProvider) {
    this.module = module;
    this.filesProvider = filesProvider;
  }

  @Override
  public Map<String, Float> get() {
    // The module is invoked on every get(); whether the map is rebuilt each time depends on the
    // module or on scoping outside this class.
    return soundDurationsInSeconds(module, filesProvider.get());
  }

  public static AppsCommonApplicationModule_SoundDurationsInSecondsFactory create(
      AppsCommonApplicationModule module, Provider<Files> filesProvider) {
    return new AppsCommonApplicationModule_SoundDurationsInSecondsFactory(module, filesProvider);
  }

  public static Map<String, Float> soundDurationsInSeconds(AppsCommonApplicationModule module,
      Files files) {
    // An empty map passes; only a null return is turned into a NullPointerException.
    return Preconditions.checkNotNull(module.soundDurationsInSeconds(files), "Cannot return null from a non-@Nullable @Provides method");
  }
}
