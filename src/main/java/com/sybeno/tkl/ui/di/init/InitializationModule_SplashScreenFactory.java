/*
 * Builds SplashScreen instances on demand by resolving nine providers and passing their values,
 * with the module, to InitializationModule.splashScreen. Construction and create only store the
 * providers; every get call resolves each of them again and has the module build a new splash
 * screen. The duration provider is typed Float but the module takes a float, so its value is
 * unboxed on the way in. A null splash screen from the module is rejected before it leaves this
 * class.
 */
package com.sybeno.tkl.ui.di.init;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.sybeno.tkl.service.api.domain.Language;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.splash.SplashScreen;
import com.sybeno.tkl.ui.splash.SplashScreenListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InitializationModule_SplashScreenFactory implements Factory<SplashScreen> {
    private final InitializationModule module;

    private final Provider<Application> applicationProvider;

    /**
     * Learning language; it shares the Language type with the native language provider, so
     * swapping the two at any call site would still compile but pass each language into the
     * other's parameter.
     */
    private final Provider<Language> learningLanguageProvider;

    private final Provider<SpriteBatch> spriteBatchProvider;

    private final Provider<SplashScreenListener> listenerProvider;

    /**
     * Feeds the module's minimalSplashScreenDurationInSeconds parameter despite its name; a null
     * value would fail when it is unboxed.
     */
    private final Provider<Float> timeLeftInSecondsProvider;

    /**
     * Native language, resolved after the duration to follow the module's parameter order.
     */
    private final Provider<Language> nativeLanguageProvider;

    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<ResourceProvider> resourceProvider;

    /**
     * Name of the logo resource handed to the splash screen.
     */
    private final Provider<String> appLogoResourceNameProvider;

    public InitializationModule_SplashScreenFactory(InitializationModule module,
                                                    Provider<Application> applicationProvider,
                                                    Provider<Language> learningLanguageProvider,
                                                    Provider<SpriteBatch> spriteBatchProvider,
                                                    Provider<SplashScreenListener> listenerProvider,
                                                    Provider<Float> timeLeftInSecondsProvider,
                                                    Provider<Language> nativeLanguageProvider,
                                                    Provider<ResourceManager> resourceManagerProvider,
                                                    Provider<ResourceProvider> resourceProvider,
                                                    Provider<String> appLogoResourceNameProvider) {
        // Stores the providers only; nothing is resolved until get.
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.learningLanguageProvider = learningLanguageProvider;
        this.spriteBatchProvider = spriteBatchProvider;
        this.listenerProvider = listenerProvider;
        this.timeLeftInSecondsProvider = timeLeftInSecondsProvider;
        this.nativeLanguageProvider = nativeLanguageProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.resourceProvider = resourceProvider;
        this.appLogoResourceNameProvider = appLogoResourceNameProvider;
    }

    /**
     * Resolves the providers in the exact order of the module's parameter list; because two
     * arguments are Language, the learning and native positions must stay matched.
     */
    @Override public SplashScreen get() {
        return splashScreen(
                module,
                applicationProvider.get(),
                learningLanguageProvider.get(),
                spriteBatchProvider.get(),
                listenerProvider.get(),
                timeLeftInSecondsProvider.get(),
                nativeLanguageProvider.get(),
                resourceManagerProvider.get(),
                resourceProvider.get(),
                appLogoResourceNameProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, taking its arguments in the same order.
     */
    public static InitializationModule_SplashScreenFactory create(
            InitializationModule module,
            Provider<Application> applicationProvider,
            Provider<Language> learningLanguageProvider,
            Provider<SpriteBatch> spriteBatchProvider,
            Provider<SplashScreenListener> listenerProvider,
            Provider<Float> timeLeftInSecondsProvider,
            Provider<Language> nativeLanguageProvider,
            Provider<ResourceManager> resourceManagerProvider,
            Provider<ResourceProvider> resourceProvider,
            Provider<String> appLogoResourceNameProvider) {
        return new InitializationModule_SplashScreenFactory(
                module,
                applicationProvider,
                learningLanguageProvider,
                spriteBatchProvider,
                listenerProvider,
                timeLeftInSecondsProvider,
                nativeLanguageProvider,
                resourceManagerProvider,
                resourceProvider,
                appLogoResourceNameProvider);
    }

    /** Proxies {@link InitializationModule#splashScreen(Application, Language, SpriteBatch, SplashScreenListener, float, Language, ResourceManager, ResourceProvider, String)} */
    public static SplashScreen splashScreen(InitializationModule instance, Application application, Language learningLanguage, SpriteBatch spriteBatch, SplashScreenListener splashScreenListener, float minimalSplashScreenDurationInSeconds, Language nativeLanguage, ResourceManager resourceManager, ResourceProvider resourceProvider, String appLogoResourceName) {
        // Calls the module's method with plain values and rejects a null result with a message
        // that states the non-nullable rule.
        return Preconditions.checkNotNull(instance.splashScreen(application, learningLanguage, spriteBatch, splashScreenListener, minimalSplashScreenDurationInSeconds, nativeLanguage, resourceManager, resourceProvider, appLogoResourceName), "Cannot return null from a non-@Nullable @Provides method");
    }
}
