/*
 * Builds cards that all share one resource provider; each create call constructs a WordImageActor
 * and runs initialize on it before returning it.
 */
package com.sybeno.tkl.ui.commons.cards;

import com.sybeno.tkl.ui.assets.ResourceProvider;

public class WordImageActorFactoryImpl implements WordImageActorFactory {

    private ResourceProvider resourceProvider;

    public WordImageActorFactoryImpl(final ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    @Override
    public WordImageActor create(String imageResourceName) {
        WordImageActor actor = new WordImageActor(resourceProvider);
        actor.initialize(imageResourceName);
        return actor;
    }
}
