/*
 * Builds an AskForHelpPlayer from a SentenceSoundPlayer and a Clock. get() resolves both providers
 * each time and passes them, with the module, to module.askForHelpPlayer. As with the other
 * factories, nothing is cached between calls.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.standard.library.time.Clock;
import com.sybeno.tkl.ui.commons.soundplayers.AskForHelpPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppsCommonApplicationModule_AskForHelpPlayerFactory implements Factory<AskForHelpPlayer> {
  private final AppsCommonApplicationModule module;

  private final Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider;

  private final Provider<Clock> clockProvider;

  public AppsCommonApplicationModule_AskForHelpPlayerFactory(AppsCommonApplicationModule module,
      Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.sentenceSoundPlayerProvider = sentenceSoundPlayerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public AskForHelpPlayer get() {
    // The sound player is resolved before the clock, and both are fetched anew on every call.
    return askForHelpPlayer(module, sentenceSoundPlayerProvider.get(), clockProvider.get());
  }

  public static AppsCommonApplicationModule_AskForHelpPlayerFactory create(
      AppsCommonApplicationModule module,
      Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider, Provider<Clock> clockProvider) {
    return new AppsCommonApplicationModule_AskForHelpPlayerFactory(module, sentenceSoundPlayerProvider, clockProvider);
  }

  // Same module call as get() for callers that already hold the sound player and the clock.
  public static AskForHelpPlayer askForHelpPlayer(AppsCommonApplicationModule module,
      SentenceSoundPlayer sentenceSoundPlayer, Clock clock) {
    // A null player from the module throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(module.askForHelpPlayer(sentenceSoundPlayer, clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
