/*
 * Exposes the listener held by an InitializationParameters instance as an injectable
 * ApplicationLoaderListener, reading it from that instance on each get.
 */
package com.sybeno.tkl.ui.di.init;

import com.sybeno.tkl.ui.application.ApplicationLoaderListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InitializationParameters_ProvideApplicationLoaderListenerFactory implements Factory<ApplicationLoaderListener> {
    /**
     * The parameters object acts as the module; the listener is read from it on each request, not
     * stored here.
     */
    private final InitializationParameters module;

    public InitializationParameters_ProvideApplicationLoaderListenerFactory(InitializationParameters module) {
        this.module = module;
    }

    @Override public ApplicationLoaderListener get() {
        return provideApplicationLoaderListener(module);
    }

    public static InitializationParameters_ProvideApplicationLoaderListenerFactory create(InitializationParameters module) {
        return new InitializationParameters_ProvideApplicationLoaderListenerFactory(module);
    }

    /** Proxies {@link InitializationParameters#provideApplicationLoaderListener()} */
    public static ApplicationLoaderListener provideApplicationLoaderListener(InitializationParameters instance) {
        // A null listener passed to the InitializationParameters constructor is not caught there
        // but fails here, when the listener is first requested.
        return Preconditions.checkNotNull(instance.provideApplicationLoaderListener(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
