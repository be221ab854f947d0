/*
 * Produces the minimal splash screen duration for injection. On each request it reads the skip
 * flag from its provider and delegates to InitializationModule. The float result is boxed to Float
 * to fit Factory<Float>.
 */
package com.sybeno.tkl.ui.di.init;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitializationModule_MinimalSplashScreenDurationInSecondsFactory implements Factory<Float> {
    private final InitializationModule module;

    private final Provider<Boolean> mustSkipSplashScreenProvider;

    public InitializationModule_MinimalSplashScreenDurationInSecondsFactory(InitializationModule module, Provider<Boolean> mustSkipSplashScreenProvider) {
        this.module = module;
        this.mustSkipSplashScreenProvider = mustSkipSplashScreenProvider;
    }

    /**
     * The Boolean from the provider is unboxed, so a null flag throws; true gives 0.0 and false
     * gives 3.0.
     */
    @Override public Float get() {
        return minimalSplashScreenDurationInSeconds(module, mustSkipSplashScreenProvider.get());
    }

    public static InitializationModule_MinimalSplashScreenDurationInSecondsFactory create(InitializationModule module, Provider<Boolean> mustSkipSplashScreenProvider) {
        return new InitializationModule_MinimalSplashScreenDurationInSecondsFactory(module, mustSkipSplashScreenProvider);
    }

    /** Proxies {@link InitializationModule#minimalSplashScreenDurationInSeconds(boolean)} */
    public static float minimalSplashScreenDurationInSeconds(InitializationModule instance, boolean mustSkipSplashScreen) {
        // No null check is needed because the module returns a primitive float.
        return instance.minimalSplashScreenDurationInSeconds(mustSkipSplashScreen);
    }
}
