/*
 * Holds four shared collaborators and passes the same instances to every card it creates, so all
 * cards from one factory share one sound player and one tracking service. create runs initialize
 * before returning, so callers get a laid-out card and only need to call setMemoryCard next.
 */
package com.sybeno.tkl.ui.commons.popups.components;

import com.sybeno.tkl.service.api.language.ArticleFinder;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer;

public class CardAndTextContainerFactoryImpl implements CardAndTextContainerFactory {

    private SequentialSoundPlayer soundPlayer;
    private TrackingService trackingService;
    private ResourceProvider resourceProvider;
    private ArticleFinder articleFinder;

    public CardAndTextContainerFactoryImpl(SequentialSoundPlayer soundPlayer, TrackingService trackingService, ResourceProvider resourceProvider, ArticleFinder articleFinder) {
        this.soundPlayer = soundPlayer;
        this.trackingService = trackingService;
        this.resourceProvider = resourceProvider;
        this.articleFinder = articleFinder;
    }

    @Override
    public CardAndTextContainer create(ScreenViewReference screenViewReference) {
        CardAndTextContainer cardAndTextContainer = new CardAndTextContainer(soundPlayer, trackingService, resourceProvider, articleFinder);
        // Initializing here keeps the required construct-then-initialize order in one place.
        cardAndTextContainer.initialize(screenViewReference);
        return cardAndTextContainer;
    }
}
