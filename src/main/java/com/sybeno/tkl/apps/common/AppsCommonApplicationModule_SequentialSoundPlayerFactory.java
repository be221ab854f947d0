/*
 * Supplies a SequentialSoundPlayer by giving the module's sequentialSoundPlayer method a
 * SoundPlayer and a map from String keys to Float durations. get() resolves both providers,
 * SoundPlayer first, and forwards them to the static sequentialSoundPlayer, which makes the module
 * call and the null check.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer;
import com.sybeno.tkl.ui.sound.SoundPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_SequentialSoundPlayerFactory implements Factory<SequentialSoundPlayer> {
  private final AppsCommonApplicationModule module;

  private final Provider<SoundPlayer> soundPlayerProvider;

  /**
   * The map goes to the module exactly as the provider returns it. This class does not copy,
   * validate or read it, so an empty map or null entries reach the module unchanged.
   */
  private final Provider<Map<String, Float>> soundDurationsInSecondsProvider;

  public AppsCommonApplicationModule_SequentialSoundPlayerFactory(
      AppsCommonApplicationModule module, Provider<SoundPlayer> soundPlayerProvider,
      Provider<Map<String, Float>> soundDurationsInSecondsProvider) {
    this.module = module;
    this.soundPlayerProvider = soundPlayerProvider;
    this.soundDurationsInSecondsProvider = soundDurationsInSecondsProvider;
  }

  @Override
  public SequentialSoundPlayer get() {
    // Both providers are asked again on every call, and the module is called again each time.
    return sequentialSoundPlayer(module, soundPlayerProvider.get(), soundDurationsInSecondsProvider.get());
  }

  public static AppsCommonApplicationModule_SequentialSoundPlayerFactory create(
      AppsCommonApplicationModule module, Provider<SoundPlayer> soundPlayerProvider,
      Provider<Map<String, Float>> soundDurationsInSecondsProvider) {
    return new AppsCommonApplicationModule_SequentialSoundPlayerFactory(module, soundPlayerProvider, soundDurationsInSecondsProvider);
  }

  public static SequentialSoundPlayer sequentialSoundPlayer(AppsCommonApplicationModule module,
      SoundPlayer soundPlayer, Map<String, Float> soundDurationsInSeconds) {
    // A null from the module raises NullPointerException here with this message.
    return Preconditions.checkNotNull(module.sequentialSoundPlayer(soundPlayer, soundDurationsInSeconds), "Cannot return null from a non-@Nullable @Provides method");
  }
}
