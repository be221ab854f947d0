/*
 * Base for Scene2D screens: each owns a Stage built on the shared content viewport and sprite
 * batch, and records the name of every asset it loads so that unload() can release them all
 * through the resource manager. The first show() runs a one-time initialization (screen-view
 * tracking, the onInitialize hook, the back-link label). Later shows only re-add input and call
 * onShow. show, resize and render are final, so subclasses plug in through the protected hooks.
 * Each frame runs the stage's act, then update, then renderBackground in its own batch pass, then
 * the stage draw, then afterRender.
 */
package com.sybeno.tkl.ui.screen;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.applink.BackLinkInfo;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.popups.PopupStack;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;

public abstract class TklBaseScreen extends TklScreenAdapter {
    /**
     * Asset names in load order, one entry per load call, so an asset loaded twice is also
     * unloaded twice; unload() empties the array, so the screen can load again.
     */
    private final Array<String> dependencies = new Array<String>();
    /**
     * The back-link table currently on the stage, or null; it is kept so that a rebuild can remove
     * the old table first.
     */
    private Table applinkTable;

    /**
     * Never reset, not even by hide or unload, so initialize() runs at most once per instance.
     */
    private boolean isInitialized = false;
    private boolean isShowing = false;

    private TklBaseScreenConfiguration configuration;

    private Stage stage;

	protected TklBaseScreen(TklBaseScreenConfiguration configuration) {
	    this.configuration = configuration;
		// The stage is built here so it exists before any load or show call; its viewport is the
		// shared content viewport, so resize() and worldWidth/worldHeight act on that same object.
		stage = new Stage(contentViewport(), configuration.spriteBatch);
	}

    @Override public void unload() {
        super.unload();
        for (String dependency : dependencies) {
            getResourceManager().unload(dependency);
        }
        dependencies.clear();
    }

    public final void loadImage(String name) {
        dependencies.add(name);
        getResourceManager().loadImage(name);
    }

    /**
     * A null name fails before anything is loaded or recorded, whereas loadOptionalSound quietly
     * skips null.
     */
    protected final void loadRequiredSound(String name) {
        if (name == null) {
            throw new IllegalArgumentException("Null sound requested.");
        }
        getResourceManager().loadSound(name);
        dependencies.add(name);
    }

    protected final void loadOptionalSound(String name) {
        if (name != null) {
            getResourceManager().loadSound(name);
            dependencies.add(name);
        }
    }

    protected final void loadSkin(String name) {
        getResourceManager().loadSkin(name);
        dependencies.add(name);
    }

    protected final void loadAtlas(String name) {
        getResourceManager().loadAtlas(name);
        dependencies.add(name);
    }

    protected final Viewport contentViewport() {
        return configuration.contentViewport;
    }

    protected Stage stage() {
        return stage;
    }

    protected TrackingService trackingService() {
        return configuration.trackingService;
    }

    @Override
    public final void show() {
        super.show();
        addInputProcessors(configuration.input);
        if (!isInitialized) {
            initialize();
            isInitialized = true;
        }

        isShowing = true;
        onShow();
    }

    /**
     * Overrides may add their own processors; calling super keeps the stage receiving input.
     */
    protected void addInputProcessors(InputMultiplexer multiplexer) {
        multiplexer.addProcessor(stage());
    }

    @Override
    public Group getRootGroup() {
        return stage.getRoot();
    }

    @Override
    public void hide() {
    	isShowing = false;
	    super.hide();
    }
    
    public boolean isShowing() {
    	return isShowing;
    }

    /**
     * The back-link label is added after onInitialize has added the subclass's actors, so Scene2D
     * draws it on top of them.
     */
    private void initialize() {
        trackingService().trackScreenView(trackingScreenReference());
        onInitialize();
        showBackApplinkIfEnabled();
    }

    @Override
    public void resume() {
        super.resume();
        showBackApplinkIfEnabled();
    }

    private void showBackApplinkIfEnabled() {
        // Removing the old table first keeps at most one back-link table on the stage.
        if (applinkTable != null) {
            applinkTable.remove();
            applinkTable = null;
        }

        final BackLinkInfo backLinkInfo = configuration.backLinkInfo.get();

        // No label is shown when the holder is empty or the link is turned off.
        if (backLinkInfo != null && backLinkInfo.hasBackLink) {
            final Label label = configuration.labelFactory.createDarkText(" < " + backLinkInfo.appName);

            applinkTable = new Table();
            applinkTable.align(Align.left);
            applinkTable.add(label).height(100).width(100);

            applinkTable.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The back-link action runs only after passing through the parental gate.
                    configuration.parentalGate.runAsParent(backLinkInfo.clickBackLink, ParentalGate.Reason.SHOW_PARENT);
                }
            });

            // With a world height of 720 the table sits at y = 670, near the top-left corner.
            applinkTable.setPosition(0, worldHeight() - 50);

            stage().addActor(applinkTable);
        }
    }

    @Override
    public final void resize(int width, int height) {
        super.resize(width, height);

        // The true argument recenters the camera on the new world size before the subclass hook
        // runs.
        contentViewport().update(width, height, true);
        onResize(width, height);
    }

    @Override
    public final void render(float delta) {
        // Caps the step at 1/30 s: a 0.2 s hitch is processed as about 0.033 s, so actions and
        // update() never jump far.
        delta = Math.min(1f / 30f, delta);

        stage.act(delta);
        update(delta);

        Batch spriteBatch = stage.getBatch();
        // The background gets its own begin/end pass before stage.draw(), which starts the batch
        // again itself; this is why the background appears behind every actor.
        spriteBatch.begin();
        renderBackground(spriteBatch);
        spriteBatch.end();

        renderHUD();
        // afterRender receives the batch after the stage has finished drawing, not inside an
        // active begin/end.
        afterRender(spriteBatch);
    }

    protected void renderHUD() {
        // Applying the stage's viewport sets the GL viewport before drawing, in case something
        // else changed it during the frame.
        stage.getViewport().apply();
        stage.draw();
    }

    protected ResourceManager getResourceManager() {return configuration.resourceManager;}

    protected ResourceProvider getResourceProvider() {
        return configuration.resourceProvider;
    }

    protected PopupStack getPopupStack() {
        return configuration.popupStack;
    }

    protected float worldWidth() {
        return stage().getViewport().getWorldWidth();
    }

    protected float worldHeight() {
        return stage().getViewport().getWorldHeight();
    }

    /**
     * Called between begin() and end() on the stage's batch.
     */
    protected abstract void renderBackground(Batch spriteBatch);

    /**
     * Reported to the tracking service once, on the first show.
     */
    protected abstract ScreenViewReference trackingScreenReference();

    protected void afterRender(Batch spriteBatch) {
        // noop
    }

    protected void update(float delta) {
        // noop
    }

    protected void onInitialize() {
        // noop
    }

    protected void onShow() {
        // noop
    }

    protected void onResize(int width, int height) {
        // noop
    }

}
