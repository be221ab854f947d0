/*
 * Builds the parent-facing apology panel as a table of stacked rows: a title, an intro that names
 * the application, a clickable support email link, an optional app-store rating prompt with its
 * button, and a thank-you line. The constructor only stores collaborators. initialize must then be
 * called once to store the listener and lay out the rows. The close path in onStopClicked forwards
 * to that listener.
 */
package com.sybeno.tkl.ui.parent.various;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Value;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.RateComponent;
import com.sybeno.tkl.service.api.tracking.ScreenName;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.RateButtonFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;

public class SorryContent extends ParentContent {

    private I18NBundle bundle;
    private ResourceProvider resourceProvider;
    private LabelFactory labelFactory;
    private String appStoreName;
    private ButtonFactory buttonFactory;
    private TrackingService trackingService;
    private RateComponent rateComponent;
    private boolean mustShowAppStoreRateButtonOnSorryScreen;
    private ParentalGate parentalGate;
    private String applicationName;
    private Listener listener;

    public SorryContent(I18NBundle bundle, ResourceProvider resourceProvider, LabelFactory labelFactory,
                 String appStoreName,
                 ButtonFactory buttonFactory, TrackingService trackingService, RateComponent rateComponent,
                 boolean mustShowAppStoreRateButtonOnSorryScreen,
                 ParentalGate parentalGate,
                 String applicationName) {
        this.bundle = bundle;
        this.resourceProvider = resourceProvider;
        this.labelFactory = labelFactory;
        this.appStoreName = appStoreName;
        this.buttonFactory = buttonFactory;
        this.trackingService = trackingService;
        this.rateComponent = rateComponent;
        this.mustShowAppStoreRateButtonOnSorryScreen = mustShowAppStoreRateButtonOnSorryScreen;
        this.parentalGate = parentalGate;
        this.applicationName = applicationName;
    }

    /**
     * Each row() call ends the current row, so every add lands on its own line. The rate section
     * is inserted after the email cell and before the final row() because it opens its own rows,
     * so with the flag off the outro sits directly below the email link.
     */
    public void initialize(final Listener listener) {
        this.listener = listener;
        // Value.prefWidth sizes the cell to the title label's own preferred width.
        add(createTitle()).width(Value.prefWidth);
        row();
        add(createIntroText()).padRight(25);
        row();
        add(createEmailButton()).padBottom(100);
        addAppStoreRateSectionIfNeeded();
        row();
        add(createOutroText());
    }

    private Actor createTitle() {
        return new Label(bundle.get("parent.sorry.title"), resourceProvider.getLabelStyle("tkl-ui/header-dark"));
    }

    private Actor createIntroText() {
        // Wrapping is switched on so long localized text breaks within the cell width instead of
        // widening the table.
        Label label = new Label(bundle.format("parent.sorry.intro", applicationName), resourceProvider.getLabelStyle("tkl-ui/default-dark"));
        label.setWrap(true);
        return label;
    }

    private Actor createEmailButton() {
        // The address comes from the localized bundle, so the link text and the mailto target
        // always match. A click opens a mailto URI built from the address followed by a fixed
        // Feedback subject.
        final String emailAddress = bundle.get("supportEmail");
        Label label = new Label(emailAddress, resourceProvider.getLabelStyle("tkl-ui/link"));
        label.setWrap(true);
        label.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Gdx.net.openURI("mailto:" + emailAddress + "?subject=Feedback");
            }
        });
        label.setColor(Color.BLUE);
        return label;
    }

    /**
     * Driven solely by the constructor flag. When it is false the table gets no rate text, no rate
     * button and no extra rows.
     */
    private void addAppStoreRateSectionIfNeeded() {
        if (mustShowAppStoreRateButtonOnSorryScreen) {
            row();
            add(createAppStoreRateText()).fillX().padBottom(100).padRight(25);
            row();
            add(createAppStoreRateButton()).width(Value.prefWidth);
        }
    }

    private Actor createAppStoreRateText() {
        Label label = labelFactory.createDarkTextFromResource("parent.sorry.rate", appStoreName);
        label.setWrap(true);
        return label;
    }

    private Actor createAppStoreRateButton() {
        return new RateButtonFactory(buttonFactory, trackingService, ScreenName.SORRY.reference(), rateComponent, parentalGate).create(null);
    }

    private Actor createOutroText() {
        return new Label(bundle.get("thankYou"), resourceProvider.getLabelStyle("tkl-ui/default-dark"));
    }

    @Override
    void onStopClicked() {
        listener.onStopClicked();
    }

    public interface Listener {
        void onStopClicked();
    }
}
