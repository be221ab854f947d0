/*
 * Builds the list of ScreenSwitchListener objects for Dagger by resolving three dependencies and
 * passing them to the module method that assembles the list: the app indexing client, the
 * preferences repository and the background music player. The factory stores the module and the
 * three providers, resolves all three on every get() and keeps no list between calls. The static
 * helper holds the null check so other code can call it directly.
 */
package com.sybeno.tkl.androidflavor.common.di.main;

import com.sybeno.tkl.service.api.PreferencesRepository;
import com.sybeno.tkl.service.api.indexing.AppIndexingClient;
import com.sybeno.tkl.ui.music.BackgroundMusicPlayer;
import com.sybeno.tkl.ui.screen.ScreenSwitchListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AndroidCommonMainModule_ScreenSwitchListenersFactory implements Factory<List<ScreenSwitchListener>> {
  private final AndroidCommonMainModule module;
  private final Provider<AppIndexingClient> appIndexingClientProvider;
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;
  private final Provider<BackgroundMusicPlayer> backgroundMusicPlayerProvider;

  public AndroidCommonMainModule_ScreenSwitchListenersFactory(AndroidCommonMainModule module, Provider<AppIndexingClient> appIndexingClientProvider, Provider<PreferencesRepository> preferencesRepositoryProvider, Provider<BackgroundMusicPlayer> backgroundMusicPlayerProvider) {  
    this.module = module;
    this.appIndexingClientProvider = appIndexingClientProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.backgroundMusicPlayerProvider = backgroundMusicPlayerProvider;
  }

  @Override
  public List<ScreenSwitchListener> get() {  
    // Providers are evaluated left to right (indexing client, preferences, music player) before
    // the module runs; a failure in any of them prevents the module call.
    return screenSwitchListeners(module, appIndexingClientProvider.get(), preferencesRepositoryProvider.get(), backgroundMusicPlayerProvider.get());
  }

  public static AndroidCommonMainModule_ScreenSwitchListenersFactory create(AndroidCommonMainModule module, Provider<AppIndexingClient> appIndexingClientProvider, Provider<PreferencesRepository> preferencesRepositoryProvider, Provider<BackgroundMusicPlayer> backgroundMusicPlayerProvider) {  
    return new AndroidCommonMainModule_ScreenSwitchListenersFactory(module, appIndexingClientProvider, preferencesRepositoryProvider, backgroundMusicPlayerProvider);
  }

  public static List<ScreenSwitchListener> screenSwitchListeners(AndroidCommonMainModule module, AppIndexingClient appIndexingClient, PreferencesRepository preferencesRepository, BackgroundMusicPlayer backgroundMusicPlayer) {  
    // Only the list reference is checked: an empty list, or one holding null elements, is returned
    // unchanged.
    return Preconditions.checkNotNull(
        module.screenSwitchListeners(appIndexingClient, preferencesRepository, backgroundMusicPlayer), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
