/*
 * Builds parental gate popups from the services it holds since construction. Each create call
 * makes a new popup, hands it the language bundle that the native language repository returns at
 * that moment, and initializes it with the callback and reason. Callers therefore receive a popup
 * that is ready to show.
 */
package com.sybeno.tkl.ui.parentalgate;

import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.cards.WordImageActorFactory;
import com.sybeno.tkl.ui.commons.soundplayers.AskForHelpPlayer;

public class ParentalGatePopupFactoryImpl implements ParentalGatePopupFactory {
    private ResourceProvider resourceProvider;
    private NativeLanguageRepository nativeLanguageRepository;
    private TrackingService trackingService;
    private AskForHelpPlayer askForHelpPlayer;
    private CategoryFinder categoryFinder;
    private WordImageActorFactory wordImageActorFactory;

    public ParentalGatePopupFactoryImpl(ResourceProvider resourceProvider, NativeLanguageRepository nativeLanguageRepository, TrackingService trackingService, AskForHelpPlayer askForHelpPlayer, CategoryFinder categoryFinder, WordImageActorFactory wordImageActorFactory) {
        this.resourceProvider = resourceProvider;
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.trackingService = trackingService;
        this.askForHelpPlayer = askForHelpPlayer;
        this.categoryFinder = categoryFinder;
        this.wordImageActorFactory = wordImageActorFactory;
    }

    @Override
    public ParentalGatePopup create(Runnable runWhenPassed, ParentalGate.Reason reason) {
        // The bundle is fetched on each call rather than stored, so a popup uses the native
        // language that is current when it is created.
        ParentalGatePopup popup = new ParentalGatePopup(resourceProvider, nativeLanguageRepository.getBundle(), trackingService, askForHelpPlayer, categoryFinder, wordImageActorFactory);
        // initialize must follow construction, since it picks the terms and builds the content the
        // popup needs before show.
        popup.initialize(runWhenPassed, reason);
        return popup;
    }
}
