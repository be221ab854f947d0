/*
 * Supplies the SplashScreenListener by obtaining an ApplicationLoader from its provider and having
 * InitializationModule hand it back as the listener. Each get resolves the loader provider again,
 * and whether that yields the same loader depends on that provider.
 */
package com.sybeno.tkl.ui.di.init;

import com.sybeno.tkl.ui.application.ApplicationLoader;
import com.sybeno.tkl.ui.splash.SplashScreenListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InitializationModule_SplashScreenListenerFactory implements Factory<SplashScreenListener> {
    private final InitializationModule module;

    private final Provider<ApplicationLoader> loaderProvider;

    public InitializationModule_SplashScreenListenerFactory(InitializationModule module, Provider<ApplicationLoader> loaderProvider) {
        this.module = module;
        this.loaderProvider = loaderProvider;
    }

    @Override public SplashScreenListener get() {
        // The loader is resolved only here, so building this factory does not construct an
        // ApplicationLoader.
        return splashScreenListener(module, loaderProvider.get());
    }

    public static InitializationModule_SplashScreenListenerFactory create(InitializationModule module, Provider<ApplicationLoader> loaderProvider) {
        return new InitializationModule_SplashScreenListenerFactory(module, loaderProvider);
    }

    /** Proxies {@link InitializationModule#splashScreenListener(ApplicationLoader)} */
    public static SplashScreenListener splashScreenListener(InitializationModule instance, ApplicationLoader applicationLoader) {
        // The module returns its argument unchanged, so this fails only if the loader itself was
        // null.
        return Preconditions.checkNotNull(instance.splashScreenListener(applicationLoader), "Cannot return null from a non-@Nullable @Provides method");
    }
}
