/*
 * Holds one current screen, forwarding pause, resume, render, resize and dispose to it, and doing
 * nothing while there is none. A switch first notifies listeners through beforeScreenSwitched,
 * then clears the shared input multiplexer, then installs a loading screen built from the old
 * screen, the new screen and a completion callback. When loading completes, the callback installs
 * the new screen and fires onScreenSwitched with the original old and new screens. Until then,
 * getScreen returns the loading screen.
 */
package com.sybeno.tkl.ui.screen;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.sybeno.tkl.ui.DevelopmentOptions;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.assets.TklColors;
import com.sybeno.tkl.ui.loading.LoadingScreen;
import com.sybeno.tkl.ui.loading.LoadingScreenFactory;

import java.util.Collection;

public class WithLoadingScreenScreenDisplayImpl implements ScreenDisplay, ScreenDisplayConfigurator {

    /**
     * Null before the first switch; during a switch it holds the loading screen.
     */
    private TklScreen screen;
    /**
     * Stays null until configured, and while it is null both notifications are skipped.
     */
    private Collection<ScreenSwitchListener> screenSwitchListeners;
    private Application application;
    private Graphics graphics;
    private ResourceManager resourceManager;
    private final InputMultiplexer input;
    private LoadingScreenFactory loadingScreenFactory;

    public WithLoadingScreenScreenDisplayImpl(Application application,
                                              Graphics graphics,
                                              ResourceManager resourceManager,
                                              InputMultiplexer input,
                                              LoadingScreenFactory loadingScreenFactory) {
        this.application = application;
        this.graphics = graphics;
        this.resourceManager = resourceManager;
        this.input = input;
        this.loadingScreenFactory = loadingScreenFactory;
    }

    @Override
    public void dispose() {
        final Screen screen = this.screen;
        if (screen != null) {
            screen.hide();
        }
    }

    @Override
    public void pause() {
        final Screen screen = this.screen;
        if (screen != null) {
            screen.pause();
        }
    }

    @Override
    public void resume() {
        final Screen screen = this.screen;
        if (screen != null) {
            screen.resume();
        }
    }

    @Override
    public void render() {
        final Screen screen = this.screen;
        if (screen != null) {
            // The raw frame delta is passed on; TklBaseScreen caps it itself.
            screen.render(graphics.getDeltaTime());
        }
    }

    @Override
    public void resize(int width, int height) {
        final Screen screen = this.screen;
        if (screen != null) {
            screen.resize(width, height);
        }
    }

    private void setScreen(TklScreen screen) {
        // The previous screen is hidden before the new one is shown. The resize right after show
        // gives the new screen the current window size, even though no resize event came from the
        // backend.
        Screen previous = this.screen;
        if (previous != null) {
            previous.hide();
        }

        this.screen = screen;

        if (screen != null) {
            screen.show();
            screen.resize(graphics.getWidth(), graphics.getHeight());
        }

        if (application.getType() == Application.ApplicationType.Desktop && DevelopmentOptions.isDebuggingEnabled()) {
            resourceManager.logStatistics();
        }
    }

    @Override
    public TklScreen getScreen() {
        return screen;
    }

    @Override
    public Color getBackgroundColor() {
        // Falls back to the loading color while no screen is set.
        return screen == null ? TklColors.DEFAULT_LOADING_SCREEN_COLOR : screen.getBackgroundColor();
    }

    @Override
    public void switchToNewScreen(final TklScreen newScreen) {
        // Captured before the loading screen takes over, so the completion callback reports the
        // real previous screen rather than the loading screen.
        final TklScreen oldScreen = screen;

        notifyListenersOfBeforefScreenSwitch(oldScreen, newScreen);

        // The old screen's processors stop receiving events at once; each shown TklBaseScreen adds
        // its own stage again.
        input.clear();
        final LoadingScreen.LoadingCompleteListener loadingCompleteListener = new LoadingScreen.LoadingCompleteListener() {
            @Override
            public void loadingComplete() {
                // This hides the loading screen and shows the new one; the old screen was already
                // hidden when the loading screen was set.
                setScreen(newScreen);
                notifyListenersOfScreenSwitch(oldScreen, newScreen);
            }
        };
        final LoadingScreen loadingScreen = loadingScreenFactory.create(loadingCompleteListener, oldScreen, newScreen);
        // This hides the old screen and shows the loading screen, which then runs until it calls
        // loadingComplete.
        setScreen(loadingScreen);
    }

    private void notifyListenersOfBeforefScreenSwitch(TklScreen oldScreen, TklScreen newScreen) {
        if (screenSwitchListeners == null) {
            return;
        }
        // Listeners are notified in the iteration order of the supplied collection.
        for (ScreenSwitchListener screenSwitchListener : screenSwitchListeners) {
            screenSwitchListener.beforeScreenSwitched(oldScreen, newScreen);
        }
    }

    private void notifyListenersOfScreenSwitch(TklScreen oldScreen, TklScreen newScreen) {
        if (screenSwitchListeners == null) {
            return;
        }
        for (ScreenSwitchListener screenSwitchListener : screenSwitchListeners) {
            screenSwitchListener.onScreenSwitched(oldScreen, newScreen);
        }
	}

    @Override
    public void setScreenSwitchListeners(Collection<ScreenSwitchListener> screenSwitchListeners) {
        this.screenSwitchListeners = screenSwitchListeners;
    }
}
