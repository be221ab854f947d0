/*
 * Supplies the SoundPlayer by resolving the libGDX AssetManager and passing it to the module's
 * soundPlayer method, with a null check on the result. create wraps the constructor, and the
 * static soundPlayer helper does the module call for callers without an instance.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.assets.AssetManager;
import com.sybeno.tkl.ui.sound.SoundPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_SoundPlayerFactory implements Factory<SoundPlayer> {
  private final AppsCommonApplicationModule module;

  private final Provider<AssetManager> assetManagerProvider;

  public AppsCommonApplicationModule_SoundPlayerFactory(AppsCommonApplicationModule module,
      Provider<AssetManager> assetManagerProvider) {
    this.module = module;
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public SoundPlayer get() {
    // Each call resolves the asset manager anew and runs the module again, so sharing one
    // SoundPlayer depends on how this factory is wrapped or scoped.
    return soundPlayer(module, assetManagerProvider.get());
  }

  public static AppsCommonApplicationModule_SoundPlayerFactory create(
      AppsCommonApplicationModule module, Provider<AssetManager> assetManagerProvider) {
    return new AppsCommonApplicationModule_SoundPlayerFactory(module, assetManagerProvider);
  }

  public static SoundPlayer soundPlayer(AppsCommonApplicationModule module,
      AssetManager assetManager) {
    // A null SoundPlayer from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.soundPlayer(assetManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
