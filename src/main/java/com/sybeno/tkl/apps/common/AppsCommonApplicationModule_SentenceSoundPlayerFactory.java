/*
 * Builds a SentenceSoundPlayer by passing libGDX's Audio and Files services and the
 * native-language repository to the module's sentenceSoundPlayer method. get() resolves the three
 * providers in the order Audio, NativeLanguageRepository, Files. It then hands them to the static
 * sentenceSoundPlayer, which calls the module and rejects a null result.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_SentenceSoundPlayerFactory implements Factory<SentenceSoundPlayer> {
  private final AppsCommonApplicationModule module;

  private final Provider<Audio> audioProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<Files> filesProvider;

  public AppsCommonApplicationModule_SentenceSoundPlayerFactory(AppsCommonApplicationModule module,
      Provider<Audio> audioProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Files> filesProvider) {
    this.module = module;
    this.audioProvider = audioProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.filesProvider = filesProvider;
  }

  @Override
  public SentenceSoundPlayer get() {
    // Each get() resolves all three providers afresh and calls the module again. Any reuse of a
    // single player has to come from scoping outside this class.
    return sentenceSoundPlayer(module, audioProvider.get(), nativeLanguageRepositoryProvider.get(), filesProvider.get());
  }

  public static AppsCommonApplicationModule_SentenceSoundPlayerFactory create(
      AppsCommonApplicationModule module, Provider<Audio> audioProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<Files> filesProvider) {
    return new AppsCommonApplicationModule_SentenceSoundPlayerFactory(module, audioProvider, nativeLanguageRepositoryProvider, filesProvider);
  }

  public static SentenceSoundPlayer sentenceSoundPlayer(AppsCommonApplicationModule module,
      Audio audio, NativeLanguageRepository nativeLanguageRepository, Files files) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.sentenceSoundPlayer(audio, nativeLanguageRepository, files), "Cannot return null from a non-@Nullable @Provides method");
  }
}
