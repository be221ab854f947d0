/*
 * Shows a word card as a scene2d stack of three layers: the card back, the card front, and a
 * padded image over the front. initialize builds the layers, so it must run before faceUp,
 * faceDown, setColor or setImageResourceName, which all use those fields. Turning the card only
 * changes visibility: face down shows just the back, and face up shows the front and the image.
 */
package com.sybeno.tkl.ui.commons.cards;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Value;
import com.sybeno.tkl.standard.library.Preconditions;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.TextureRegionWidget;

public class WordImageActor extends Stack {

    private ResourceProvider resourceProvider;
    private Actor cardBack;
    private Actor cardFront;
    private TextureRegionWidget image;
    /**
     * Only stored and returned here; nothing in this class reads it to change drawing or input.
     */
    private boolean enabled;
    private Actor cardImage;

    public WordImageActor(final ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public void initialize(final String imageResourceName) {
        Preconditions.checkNotNull(imageResourceName, "imageResourceName");
        initActors(imageResourceName);
        faceDown();
    }

    private void initActors(final String imageResourceName) {
        cardBack = new TextureRegionWidget(resourceProvider.getTextureRegion("tkl-ui/card_back_image.png"));
        // Stack draws children in the order they are added, so the back is lowest and the image
        // container, added last, is drawn on top.
        add(cardBack);

        cardFront = new TextureRegionWidget(resourceProvider.getTextureRegion("tkl-ui/card_front_image.png"));
        add(cardFront);

        image = new TextureRegionWidget(resourceProvider.getTextureRegion(imageResourceName));
        image.setPrefWidth(489);
        image.setPrefHeight(489);

        Container<TextureRegionWidget> imageContainer = new Container<>(image);
        // Pads each side by 10% of the container's own height, so the image's inset scales with
        // the card.
        imageContainer.pad(Value.percentHeight(0.1f), Value.percentHeight(0.1f), Value.percentHeight(0.1f), Value.percentHeight(0.1f));

        cardImage = imageContainer;
        add(cardImage);
    }

    public void setImageResourceName(String imageResourceName) {
        image.setTextureRegion(resourceProvider.getTextureRegion(imageResourceName));
    }

    public void faceDown() {
        cardFront.setVisible(false);
        cardImage.setVisible(false);
        cardBack.setVisible(true);
    }

    public void faceUp() {
        cardBack.setVisible(false);
        cardFront.setVisible(true);
        cardImage.setVisible(true);
    }

    @Override
    public void setColor(Color color) {
        // Tints only the front layer with a copy of the given color and does not call super, so
        // the stack's own color, the back and the image stay untinted.
        cardFront.setColor(new Color(color));
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
