/*
 * Holds the dependencies shared by all match popups and builds each popup from them. create calls
 * initialize right after construction, so every returned popup already has its cards, buttons and
 * listener in place.
 */
package com.sybeno.tkl.ui.commons.popups;

import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.popups.components.CardAndTextContainerFactory;

public class MatchPopupFactoryImpl implements MatchPopupFactory {

    private ResourceProvider resourceProvider;
    private TrackingService trackingService;
    private CardAndTextContainerFactory cardAndTextContainerFactory;

    public MatchPopupFactoryImpl(ResourceProvider resourceProvider,
                                 TrackingService trackingService,
                                 CardAndTextContainerFactory cardAndTextContainerFactory
                                 ) {
        this.resourceProvider = resourceProvider;
        this.trackingService = trackingService;
        this.cardAndTextContainerFactory = cardAndTextContainerFactory;
    }

    public MatchPopup create(ScreenViewReference screenViewReference, MatchPopup.Listener listener) {
       MatchPopup matchPopup = new MatchPopup(resourceProvider, trackingService, cardAndTextContainerFactory);
       // initialize must come before setPair or hide, since it creates the cards and the replay
       // button and stores the listener those methods use.
       matchPopup.initialize(screenViewReference, listener);
       return matchPopup;
    }

}
