/*
 * Builds ApplicationLoader instances on demand for Dagger by pulling each dependency from its
 * Provider and passing them to InitializationModule.applicationLoader. The constructor and create
 * only store the module and providers, so no provider is consulted until get runs. Each get call
 * asks every provider again and lets the module construct a new loader, then rejects a null
 * result.
 */
package com.sybeno.tkl.ui.di.init;

import com.badlogic.gdx.Application;
import com.sybeno.tkl.service.api.PreferencesRepository;
import com.sybeno.tkl.ui.application.ApplicationLoader;
import com.sybeno.tkl.ui.application.ApplicationLoaderListener;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.music.BackgroundMusicPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InitializationModule_ApplicationLoaderFactory implements Factory<ApplicationLoader> {
    /**
     * Module whose applicationLoader method does the actual construction.
     */
    private final InitializationModule module;

    private final Provider<Application> applicationProvider;

    /**
     * The asset manager and asset provider are separate providers, passed to the module in that
     * order.
     */
    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    private final Provider<BackgroundMusicPlayer> backgroundMusicPlayerProvider;

    /**
     * Last argument to the module method: the listener the new loader is given.
     */
    private final Provider<ApplicationLoaderListener> listenerProvider;

    public InitializationModule_ApplicationLoaderFactory(InitializationModule module,
                                                         Provider<Application> applicationProvider,
                                                         Provider<ResourceManager> resourceManagerProvider,
                                                         Provider<ResourceProvider> resourceProvider,
                                                         Provider<PreferencesRepository> preferencesRepositoryProvider,
                                                         Provider<BackgroundMusicPlayer> backgroundMusicPlayerProvider,
                                                         Provider<ApplicationLoaderListener> listenerProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.resourceProvider = resourceProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.backgroundMusicPlayerProvider = backgroundMusicPlayerProvider;
        this.listenerProvider = listenerProvider;
    }

    /**
     * Resolves all six providers in the order of the module's parameter list, then delegates to
     * the static proxy; the providers are asked on every call, so each call yields a new loader
     * unless the caller caches it.
     */
    @Override public ApplicationLoader get() {
        return applicationLoader(
                module,
                applicationProvider.get(),
                resourceManagerProvider.get(),
                resourceProvider.get(),
                preferencesRepositoryProvider.get(),
                backgroundMusicPlayerProvider.get(),
                listenerProvider.get());
    }

    /**
     * Static counterpart of the constructor; it stores the providers as given and does not check
     * them for null.
     */
    public static InitializationModule_ApplicationLoaderFactory create(
            InitializationModule module,
            Provider<Application> applicationProvider,
            Provider<ResourceManager> resourceManagerProvider,
            Provider<ResourceProvider> resourceProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider,
            Provider<BackgroundMusicPlayer> backgroundMusicPlayerProvider,
            Provider<ApplicationLoaderListener> listenerProvider) {
        return new InitializationModule_ApplicationLoaderFactory(
                module,
                applicationProvider,
                resourceManagerProvider,
                resourceProvider,
                preferencesRepositoryProvider,
                backgroundMusicPlayerProvider,
                listenerProvider);
    }

    /** Proxies {@link InitializationModule#applicationLoader(Application, ResourceManager, ResourceProvider, PreferencesRepository, BackgroundMusicPlayer, ApplicationLoaderListener)} */
    public static ApplicationLoader applicationLoader(InitializationModule instance, Application application, ResourceManager resourceManager, ResourceProvider resourceProvider, PreferencesRepository preferencesRepository, BackgroundMusicPlayer backgroundMusicPlayer, ApplicationLoaderListener applicationLoaderListener) {
        // Invokes the module method with ready values, so it works without providers; a null from
        // the module fails here with this message instead of later, where the loader is used.
        return Preconditions.checkNotNull(instance.applicationLoader(application, resourceManager, resourceProvider, preferencesRepository, backgroundMusicPlayer, applicationLoaderListener), "Cannot return null from a non-@Nullable @Provides method");
    }
}
