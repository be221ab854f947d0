/*
 * Bundles the shared services each TklBaseScreen needs into one object passed to its constructor.
 * The fields are final and package-private, so the base screen reads them directly and cannot
 * replace them.
 */
package com.sybeno.tkl.ui.screen;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.standard.library.Holder;
import com.sybeno.tkl.ui.applink.BackLinkInfo;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.commons.popups.PopupStack;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;

public class TklBaseScreenConfiguration {
    /**
     * Shared by every screen's stage; each screen's resize() updates this single viewport.
     */
    final Viewport contentViewport;
    final TrackingService trackingService;
    /**
     * Passed to each stage, so all screens draw with one batch.
     */
    final SpriteBatch spriteBatch;
    final PopupStack popupStack;
    final ResourceManager resourceManager;
    final ResourceProvider resourceProvider;
    /**
     * Each screen adds its stage here on show; the display clears it before every switch.
     */
    final InputMultiplexer input;
    final LabelFactory labelFactory;
    /**
     * Read again on every initialize and resume, so changes made after construction show up in the
     * back-link label.
     */
    final Holder<BackLinkInfo> backLinkInfo;
    /**
     * Guards the back-link click so that its action runs only as a parent.
     */
    final ParentalGate parentalGate;

    public TklBaseScreenConfiguration(Viewport contentViewport,
                                      TrackingService trackingService,
                                      SpriteBatch spriteBatch,
                                      PopupStack popupStack,
                                      ResourceManager resourceManager,
                                      ResourceProvider resourceProvider,
                                      InputMultiplexer input,
                                      LabelFactory labelFactory,
                                      Holder<BackLinkInfo> backLinkInfo,
                                      ParentalGate parentalGate) {
        this.contentViewport = contentViewport;
        this.trackingService = trackingService;
        this.spriteBatch = spriteBatch;
        this.popupStack = popupStack;
        this.resourceManager = resourceManager;
        this.resourceProvider = resourceProvider;
        this.input = input;
        this.labelFactory = labelFactory;
        this.backLinkInfo = backLinkInfo;
        this.parentalGate = parentalGate;
    }
}
