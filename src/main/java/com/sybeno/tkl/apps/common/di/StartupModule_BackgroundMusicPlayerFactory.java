/*
 * Creates the background music player from the preferences repository. Each get() resolves the
 * repository, passes it to StartupModule.backgroundMusicPlayer, and rejects a null result.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.service.api.PreferencesRepository;
import com.sybeno.tkl.ui.music.BackgroundMusicPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_BackgroundMusicPlayerFactory implements Factory<BackgroundMusicPlayer> {
	private final StartupModule module;

	/**
	 * The repository is fetched through a provider on each get(), so the module receives whatever
	 * instance that provider hands out at call time.
	 */
	private final Provider<PreferencesRepository> preferencesRepositoryProvider;

	public StartupModule_BackgroundMusicPlayerFactory(StartupModule module,
			Provider<PreferencesRepository> preferencesRepositoryProvider) {
		this.module = module;
		this.preferencesRepositoryProvider = preferencesRepositoryProvider;
	}

	@Override
	public BackgroundMusicPlayer get() {
		// This factory keeps no instance, so two get() calls run the module twice. Whether that
		// creates two players depends on the module and any scoping around this factory.
		return backgroundMusicPlayer(module, preferencesRepositoryProvider.get());
	}

	public static StartupModule_BackgroundMusicPlayerFactory create(StartupModule module,
			Provider<PreferencesRepository> preferencesRepositoryProvider) {
		return new StartupModule_BackgroundMusicPlayerFactory(module, preferencesRepositoryProvider);
	}

	public static BackgroundMusicPlayer backgroundMusicPlayer(StartupModule instance,
			PreferencesRepository preferencesRepository) {
		// Throws NullPointerException if the module produces no player.
		return Preconditions.checkNotNull(instance.backgroundMusicPlayer(preferencesRepository), "Cannot return null from a non-@Nullable @Provides method");
	}
}
