package com.sybeno.tkl.ui.commons.cards;

/**
 * Implementations must return a fully built card that starts face down.
 */
public interface WordImageActorFactory {

    /**
     * Creates a new WordImageActor with an image provided with the given image resource name.
     *
     * @param imageResourceName required. The resource name of the image that's shown on the card's front side.
     * @return the created, face down actor
     */
    WordImageActor create(String imageResourceName);
}
