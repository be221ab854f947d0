/*
 * Shows a full-screen overlay of round progress that removes itself after the given number of
 * seconds. As a Stack, it places three children on top of each other: a background image, a cloud
 * drawn at 2.1 times its natural size, and a row with a localized label followed by one apple per
 * round. Rounds below currentRound are shown as red apples and the rest as grey ones, so round 2
 * of 5 shows two red and three grey apples.
 */
package com.sybeno.tkl.ui.commons.rounds;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.OverlayBackgroundImage;
import com.sybeno.tkl.ui.commons.TklUiActions;

public final class RoundsOverlay extends Stack {
    private final int currentRound;
    private final int totalRounds;
    final ResourceProvider resourceProvider;
    private I18NBundle bundle;

    public RoundsOverlay(Stage stage, ResourceProvider resourceProvider, int currentRound, int totalRounds, I18NBundle i18NBundle, float durationInSeconds) {
        this.resourceProvider = resourceProvider;
        this.currentRound = currentRound;
        this.totalRounds = totalRounds;
        this.bundle = i18NBundle;
        // Sized to the viewport's world size so the overlay covers the whole visible stage.
        setSize(stage.getViewport().getWorldWidth(), stage.getViewport().getWorldHeight());
        add(new OverlayBackgroundImage(resourceProvider));
        add(createRoundsCloud());
        add(createRoundsLabelAndImages());
        // The delay only counts down while the overlay is acted on, that is, once it sits on a
        // stage.
        addAction(Actions.sequence(Actions.delay(durationInSeconds),
                TklUiActions.hideAndRemove()));
    }

    private Actor createRoundsCloud() {
        Table table = new Table();
        final Image roundCloud = new Image(resourceProvider.getDrawable("round-cloud.png"));

        // Both dimensions are scaled by 2.1 so the cloud keeps its aspect ratio.
        table.add(roundCloud).size(roundCloud.getPrefWidth() * 2.1f, roundCloud.getPrefHeight() * 2.1f);
        table.pack();
        table.center();
        return table;
    }

    private Actor createRoundsLabelAndImages() {
        Table table = new Table();
        Actor roundsLabel = new Label(bundle.format("rounds.overlay.label"), resourceProvider.getLabelStyle("tkl-ui/rounds-dark"));
        roundsLabel.setScale(2f);
        table.add(roundsLabel).space(10);
        for (int i = 0; i < currentRound; i++) {
            table.add(new Image(resourceProvider.getDrawable("tkl-ui/apple-red.png"))).space(10);
        }
        // This loop starts where the first one stopped, so together they add totalRounds apples
        // when 0 <= currentRound <= totalRounds; a currentRound above totalRounds gives only red
        // apples.
        for (int i = currentRound; i < totalRounds; i++) {
            table.add(new Image(resourceProvider.getDrawable("tkl-ui/apple-grey-emboss-large.png"))).space(10);
        }
        table.row();
        table.pack();
        table.center();
        return table;
    }
}
