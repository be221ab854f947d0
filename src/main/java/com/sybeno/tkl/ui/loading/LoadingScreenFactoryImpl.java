/*
 * Builds loading screens that share one resource manager, provider and sprite batch. The sound
 * player and viewport are read each time create() runs. A screen created before the setters are
 * called therefore gets null for them, and skips clearing sounds and showing a spinner.
 */
package com.sybeno.tkl.ui.loading;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer;
import com.sybeno.tkl.ui.screen.TklScreen;

public class LoadingScreenFactoryImpl implements LoadingScreenFactory {

    /**
     * Both start as null and stay so until set; LoadingScreen checks each of them for null.
     */
    private SequentialSoundPlayer soundPlayer;
    private Viewport viewport;
    private ResourceManager resourceManager;
    private ResourceProvider resourceProvider;
    private SpriteBatch spriteBatch;

    public LoadingScreenFactoryImpl(ResourceManager resourceManager, ResourceProvider resourceProvider, SpriteBatch spriteBatch) {
        this.resourceManager = resourceManager;
        this.resourceProvider = resourceProvider;
        this.spriteBatch = spriteBatch;
    }

    @Override
    public LoadingScreen create(LoadingScreen.LoadingCompleteListener listener, TklScreen oldScreen, TklScreen newScreen) {
        return new LoadingScreen(listener, oldScreen, newScreen, resourceManager, resourceProvider, soundPlayer, viewport, spriteBatch);
    }

    public void setSoundPlayer(SequentialSoundPlayer soundPlayer) {
        this.soundPlayer = soundPlayer;
    }

    public void setViewport(Viewport viewport) {
        this.viewport = viewport;
    }
}
