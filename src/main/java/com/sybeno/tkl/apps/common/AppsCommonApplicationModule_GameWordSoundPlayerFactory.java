/*
 * Supplies a GameWordSoundPlayer by passing a SequentialSoundPlayer and an ArticleFinder to
 * AppsCommonApplicationModule.gameWordSoundPlayer. The instance form resolves both providers in
 * get() and forwards the values to the static gameWordSoundPlayer method, which calls the module
 * and turns a null result into a NullPointerException.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.language.ArticleFinder;
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_GameWordSoundPlayerFactory implements Factory<GameWordSoundPlayer> {
  private final AppsCommonApplicationModule module;

  private final Provider<SequentialSoundPlayer> sequentialSoundPlayerProvider;

  private final Provider<ArticleFinder> articleFinderProvider;

  /**
   * Stores the module and both providers without checking them; a null value shows up only when
   * get() runs.
   */
  public AppsCommonApplicationModule_GameWordSoundPlayerFactory(
      AppsCommonApplicationModule module,
      Provider<SequentialSoundPlayer> sequentialSoundPlayerProvider,
      Provider<ArticleFinder> articleFinderProvider) {
    this.module = module;
    this.sequentialSoundPlayerProvider = sequentialSoundPlayerProvider;
    this.articleFinderProvider = articleFinderProvider;
  }

  @Override
  public GameWordSoundPlayer get() {
    // Nothing is cached, so each call asks both providers again, sequentialSoundPlayerProvider
    // first, and calls the module method anew.
    return gameWordSoundPlayer(module, sequentialSoundPlayerProvider.get(), articleFinderProvider.get());
  }

  public static AppsCommonApplicationModule_GameWordSoundPlayerFactory create(
      AppsCommonApplicationModule module,
      Provider<SequentialSoundPlayer> sequentialSoundPlayerProvider,
      Provider<ArticleFinder> articleFinderProvider) {
    return new AppsCommonApplicationModule_GameWordSoundPlayerFactory(module, sequentialSoundPlayerProvider, articleFinderProvider);
  }

  public static GameWordSoundPlayer gameWordSoundPlayer(AppsCommonApplicationModule instance,
      SequentialSoundPlayer sequentialSoundPlayer, ArticleFinder articleFinder) {
    // The message states the cause of the failure: the module method returned null where a value
    // was required.
    return Preconditions.checkNotNull(instance.gameWordSoundPlayer(sequentialSoundPlayer, articleFinder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
