/*
 * Shows a rotating spinner while the resource manager loads queued assets one at a time, then
 * tells a listener when loading is done. show() builds the spinner, but only when a viewport was
 * given. It also resets the camera, clears queued sounds, asks the incoming screen to load and the
 * outgoing one to unload. After that, render() loads one pending resource per frame and checks for
 * completion. hide() releases the spinner image again.
 */
package com.sybeno.tkl.ui.loading;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.sybeno.tkl.standard.library.threading.ConditionAwaiter;
import com.sybeno.tkl.ui.Progress;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.assets.TklColors;
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer;
import com.sybeno.tkl.ui.screen.TklScreen;
import com.sybeno.tkl.ui.screen.TklScreenAdapter;

import kotlin.jvm.functions.Function0;

public class LoadingScreen extends TklScreenAdapter {


    private Viewport viewport;
    private SpriteBatch spriteBatch;
    private Sprite spinnerSprite;

    private LoadingCompleteListener completeListener;

    private TklScreen oldScreen;
    private TklScreen newScreen;
    private ResourceManager resourceManager;
    private ResourceProvider resourceProvider;
    private SequentialSoundPlayer soundPlayer;

    public LoadingScreen(LoadingCompleteListener completeListener, TklScreen oldScreen, TklScreen newScreen, ResourceManager resourceManager, ResourceProvider resourceProvider, SequentialSoundPlayer soundPlayer, Viewport viewport, SpriteBatch spriteBatch) {
        this.completeListener = completeListener;
        this.oldScreen = oldScreen;
        this.newScreen = newScreen;
        this.resourceManager = resourceManager;
        this.resourceProvider = resourceProvider;
        this.soundPlayer = soundPlayer;

        this.viewport = viewport;
        this.spriteBatch = spriteBatch;

        // Takes over the incoming screen's background colour, so the transition shows no colour
        // jump; without a new screen the inherited backgroundColor is left as it is.
        if(newScreen != null) {
            backgroundColor.set(newScreen.getBackgroundColor());
        }
    }

    @Override
    public void show() {
        // The spinner is built before newScreen.load(), so the blocking wait inside it is not held
        // up by whatever that call requests; those resources are left for render() to load frame
        // by frame.
        initializeSpinnerIfViewportAvailable();
        resetProjectionIfViewportAvailable();

        if(soundPlayer != null) {
            soundPlayer.clear();
        }

        if(newScreen != null) {
            newScreen.load();
        }

        if(oldScreen != null) {
            oldScreen.unload();
        }
    }

    private void initializeSpinnerIfViewportAvailable() {
        if(viewport != null) {
            initializeSpinner();
        }
    }

    private void initializeSpinner() {
        spinnerSprite = new Sprite(loadSpinnerTexture());
        // The spinner is a square one fifth of the world height, centred. In an 800x480 world it
        // is 96 units wide, at x = (800-96)/2 = 352 and y = (480-96)/2 = 192.
        float actorSize = viewport.getWorldHeight() / 5;
        spinnerSprite.setBounds((viewport.getWorldWidth() - actorSize) / 2,
                (viewport.getWorldHeight() - actorSize) / 2, actorSize, actorSize);
        spinnerSprite.setColor(TklColors.ACCENT_COLOR);
        // Rotation in drawSpinner() turns the sprite about its origin, so the origin must be the
        // middle rather than the bottom-left corner.
        spinnerSprite.setOriginCenter();
    }

    private void resetProjectionIfViewportAvailable() {
        if(viewport != null) {
            resetProjection();
        }
    }

    private void resetProjection() {
        ((OrthographicCamera) viewport.getCamera()).zoom = 1;
        viewport.getCamera().update();
        // apply(true) centres the camera on the world, so (0,0) is the bottom-left corner that the
        // spinner bounds assume. A viewport therefore also requires a non-null sprite batch.
        viewport.apply(true);
        spriteBatch.setProjectionMatrix(viewport.getCamera().combined);
    }

    private TextureRegion loadSpinnerTexture() {
        resourceManager.loadImage("tkl-ui/loading-spinner.png");
        // Each evaluation of the condition loads one pending resource. The wait ends only when
        // nothing unloaded remains, which covers the spinner and anything queued before it.
        ConditionAwaiter.INSTANCE.waitFor(new Function0<Boolean>() {
            @Override
            public Boolean invoke() {
                return resourceManager.loadAResourceIfUnloadedExist() == Progress.FINISHED;
            }
        }, "spinner image to be loaded");

        // The same path string is used to queue, look up and, in hide(), unload the image; all
        // three must match.
        return resourceProvider.getTextureRegion("tkl-ui/loading-spinner.png");
    }

    @Override
    public void render(float delta) {
        drawSpinnerIfAvailable(delta);

        // the spinner is drawn before the next resource is loaded
        if(resourceManager.loadAResourceIfUnloadedExist() == Progress.FINISHED) {
            // Completion needs both an empty load queue and a new screen that reports itself
            // finished. This runs on every frame, so loadingComplete() is called again on each
            // render while both hold.
            if(newScreen == null || newScreen.hasFinishedLoading()) {
                completeListener.loadingComplete();
            }
        }
    }

    private void drawSpinnerIfAvailable(float delta) {
        if(spinnerSprite != null) {
            drawSpinner(delta);
        }
    }

    private void drawSpinner(float delta) {
        // Minus 360 degrees per second turns the spinner one full turn a second, clockwise; at
        // delta 0.016 it turns by 5.76 degrees.
        spinnerSprite.rotate(-360 * delta);
        spriteBatch.begin();
        spinnerSprite.draw(spriteBatch);
        spriteBatch.end();
    }

    @Override
    public void hide() {
        if(spinnerSprite != null) {
            // The image was only loaded when the spinner was built, so it is only unloaded in that
            // case.
            resourceManager.unload("tkl-ui/loading-spinner.png");
        }

        System.gc();
    }

    @Override
    public boolean isMusicless() {
        // Callers deciding on music must skip the loading screen instead of asking it.
        throw new IllegalStateException("Loading screen must not be asked for its preference for music.");
    }

    public interface LoadingCompleteListener {
        void loadingComplete();
    }
}
