/*
 * Supplies the objects needed while the app starts up: a minimal splash screen duration, the
 * splash screen, its listener and the application loader. The splash screen reports to the
 * application loader, because the listener method hands back the loader itself. The splash screen
 * and loader methods construct a fresh instance from their arguments on each call.
 */
package com.sybeno.tkl.ui.di.init;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.sybeno.tkl.service.api.PreferencesRepository;
import com.sybeno.tkl.service.api.domain.Language;
import com.sybeno.tkl.ui.application.ApplicationLoader;
import com.sybeno.tkl.ui.application.ApplicationLoaderListener;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.music.BackgroundMusicPlayer;
import com.sybeno.tkl.ui.splash.SplashScreen;
import com.sybeno.tkl.ui.splash.SplashScreenListener;

public class InitializationModule {

    /**
     * Returns 0 seconds when the splash screen must be skipped and 3 otherwise; for example, false
     * yields 3.0f, which the splash screen receives as its minimal duration.
     */
    float minimalSplashScreenDurationInSeconds(final boolean mustSkipSplashScreen) {
        return mustSkipSplashScreen ? 0 : 3;
    }

    /**
     * The loader doubles as the splash listener, so no separate listener object exists; this
     * compiles only because ApplicationLoader is a SplashScreenListener.
     */
    SplashScreenListener splashScreenListener(final ApplicationLoader applicationLoader) {
        return applicationLoader;
    }

    SplashScreen splashScreen(
            final Application application,
            final Language learningLanguage,
            final SpriteBatch spriteBatch,
            final SplashScreenListener splashScreenListener,
            final float minimalSplashScreenDurationInSeconds,
            final Language nativeLanguage,
            final ResourceManager resourceManager,
            final ResourceProvider resourceProvider,
            final String appLogoResourceName) {
        return new SplashScreen(application, learningLanguage, spriteBatch, splashScreenListener, minimalSplashScreenDurationInSeconds, nativeLanguage,
                                resourceManager, resourceProvider, appLogoResourceName);
    }

    ApplicationLoader applicationLoader(
            final Application application,
            final ResourceManager resourceManager,
            final ResourceProvider resourceProvider,
            final PreferencesRepository preferencesRepository,
            final BackgroundMusicPlayer backgroundMusicPlayer,
            final ApplicationLoaderListener applicationLoaderListener) {
        return new ApplicationLoader(application, resourceManager, resourceProvider, preferencesRepository, backgroundMusicPlayer, applicationLoaderListener);
    }
}
