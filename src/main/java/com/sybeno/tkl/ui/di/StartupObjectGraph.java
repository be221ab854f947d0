/*
 * Declares what the startup graph exposes: the application, screen display, screen-closer holder
 * and root input processor, plus methods that create the initialization and main sub-graphs.
 */
package com.sybeno.tkl.ui.di;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.InputProcessor;
import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.ui.di.init.InitializationObjectGraph;
import com.sybeno.tkl.ui.di.init.InitializationParameters;
import com.sybeno.tkl.ui.di.main.MainObjectGraph;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

public interface StartupObjectGraph {

    /**
     * Takes the parameters that carry the application loader listener into the new graph.
     */
    InitializationObjectGraph newInitializationObjectGraph(final InitializationParameters initializationParameters);

    MainObjectGraph newMainObjectGraph();

    Application getApplication();

    ScreenDisplay getScreenDisplay();

    UpdatableHolder<Runnable> getScreenCloserHolder();

    InputProcessor getRootInputProcessor();
}
