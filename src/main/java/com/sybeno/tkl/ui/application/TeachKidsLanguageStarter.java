/*
 * Entry-point application listener that bootstraps the app in two stages. create sends lifecycle
 * calls to a ScreenDisplay-backed delegate, installs the top-level screen closer and root input
 * processor, and shows the splash screen through an initialization graph. The splash loader's
 * initialize callback wires the main graph, makes TeachKidsLanguageApplication the new delegate
 * and tracks startup details. Its onLoaded callback forwards to that application. render clears
 * the frame with the display's background color before delegating.
 */
package com.sybeno.tkl.ui.application;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.sybeno.tkl.ui.di.StartupObjectGraph;
import com.sybeno.tkl.ui.di.init.InitializationObjectGraph;
import com.sybeno.tkl.ui.di.init.InitializationParameters;
import com.sybeno.tkl.ui.di.main.MainObjectGraph;
import com.sybeno.tkl.ui.screen.ScreenDisplay;
import com.sybeno.tkl.ui.splash.SplashScreen;

public class TeachKidsLanguageStarter implements ApplicationListener {

    private ApplicationListener delegatee;
    /**
     * Installed in the startup graph's screen closer holder during create. It clears the displayed
     * screen before asking the application to exit.
     */
    private Runnable topLevelScreenCloser = new Runnable() {

        @Override
        public void run() {
            screenDisplay.switchToNewScreen(null);
            exit();
        }
    };
    private TeachKidsLanguageApplication application;
    private StartupObjectGraph startupObjectGraph;
    private ScreenDisplay screenDisplay;

    public TeachKidsLanguageStarter(StartupObjectGraph startupObjectGraph) {
        this.startupObjectGraph = startupObjectGraph;
    }

    @Override
    public void create() {
        this.screenDisplay = this.startupObjectGraph.getScreenDisplay();
        this.delegatee = new ToScreenDisplayDelegatingApplicationListener(this.screenDisplay);
        startupObjectGraph.getScreenCloserHolder().set(topLevelScreenCloser);
        Application application = startupObjectGraph.getApplication();
        Input input = application.getInput();
        input.setInputProcessor(startupObjectGraph.getRootInputProcessor());
        // Makes libGDX hand the Android back key to the input processor instead of letting the
        // system handle it.
        input.setCatchBackKey(true);

        showSplashScreen();
    }

    @Override
    public void resize(int width, int height) {
        // Before initialize runs, this goes to the ScreenDisplay-backed delegate; after that it
        // goes to the application.
        this.delegatee.resize(width, height);
    }

    private void showSplashScreen() {
        ApplicationLoaderListener loaderListener = new ApplicationLoaderListener() {

            @Override
            public void initialize() {
                TeachKidsLanguageStarter.this.initialize();
            }

            @Override
            public void onLoaded() {
                // The application field is set in initialize. ApplicationLoader only reports
                // FINISHED after its background task has run initialize, so application is
                // non-null by the time loading completes.
                TeachKidsLanguageStarter.this.application.onLoadCompleted();
            }
        };
        InitializationParameters initializationParameters = new InitializationParameters(loaderListener);
        InitializationObjectGraph initializationObjectGraph = this.startupObjectGraph
                .newInitializationObjectGraph(initializationParameters);

        this.screenDisplay = this.startupObjectGraph.getScreenDisplay();
        SplashScreen splashScreen = initializationObjectGraph.getSplashScreen();
        this.screenDisplay.switchToNewScreen(splashScreen);
    }

    protected void initialize() {
        // wire() must run before the application is read, so its dependencies are connected.
        MainObjectGraph mainObjectGraph = startupObjectGraph.newMainObjectGraph().wire();
        this.application = mainObjectGraph.getTeachKidsLanguageApplication();
        // From here on, every forwarded lifecycle call reaches the application instead of the
        // temporary ScreenDisplay delegate.
        this.delegatee = this.application;

        application.trackAppDetails();
        initializeForPlatform(mainObjectGraph);
    }

    /**
     * Runs after the delegate swap and the startup tracking, so subclasses see a fully wired
     * graph.
     */
    protected void initializeForPlatform(MainObjectGraph mainObjectGraph) {
        // hook for platform-specific subclasses
    }

    @Override
    public void resume() {
        this.delegatee.resume();
    }

    @Override
    public void render() {
        // Clearing before delegating means each frame starts from the current screen's background
        // color.
        clearBufferWithDefaultBackgroundColor();
        this.delegatee.render();
    }

    private void clearBufferWithDefaultBackgroundColor() {
        Color backgroundColor = screenDisplay.getBackgroundColor();
        Gdx.gl.glClearColor(backgroundColor.r, backgroundColor.g, backgroundColor.b, backgroundColor.a);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    }

    @Override
    public void pause() {
        this.delegatee.pause();
    }

    @Override
    public void dispose() {
        // Covers dispose being called before create has set a delegate.
        if (this.delegatee != null) {
            this.delegatee.dispose();
        }
    }

    private void exit() {
        Application application = startupObjectGraph.getApplication();
        application.exit();
    }

}
