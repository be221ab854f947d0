/*
 * Assembles SorryContent instances from a fixed set of collaborators captured at construction.
 * Each new panel gets the language bundle and application name looked up at the moment create is
 * called. Every returned panel is already laid out through initialize, so callers never receive an
 * uninitialized one and need no further setup.
 */
package com.sybeno.tkl.ui.parent.various;

import com.sybeno.tkl.service.api.RateComponent;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;

import javax.inject.Provider;

public class SorryContentFactoryImpl implements SorryContentFactory {

    private NativeLanguageRepository nativeLanguageRepository;
    private ResourceProvider resourceProvider;
    private LabelFactory labelFactory;
    private String appStoreName;
    private ButtonFactory buttonFactory;
    private TrackingService trackingService;
    private RateComponent rateComponent;
    private boolean mustShowAppStoreRateButtonOnSorryScreen;
    private ParentalGate parentalGate;
    /**
     * Held as a Provider so the name is read on every create rather than once when the factory is
     * built.
     */
    private Provider<String> applicationName;

    public SorryContentFactoryImpl(NativeLanguageRepository nativeLanguageRepository,
                                   ResourceProvider resourceProvider,
                                   LabelFactory labelFactory,
                                   String appStoreName,
                                   ButtonFactory buttonFactory,
                                   TrackingService trackingService,
                                   RateComponent rateComponent,
                                   boolean mustShowAppStoreRateButtonOnSorryScreen,
                                   ParentalGate parentalGate,
                                   Provider<String> applicationName) {
        this.nativeLanguageRepository = nativeLanguageRepository;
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

    @Override
    public SorryContent create(SorryContent.Listener listener) {
        // The bundle and application name are fetched per call, so each panel gets whatever those
        // sources return at that moment rather than values fixed when the factory was built.
        SorryContent sorryContent = new SorryContent(nativeLanguageRepository.getBundle(), resourceProvider, labelFactory, appStoreName, buttonFactory, trackingService, rateComponent, mustShowAppStoreRateButtonOnSorryScreen, parentalGate, applicationName.get());
        // initialize runs before returning so the listener is set and the rows exist. Skipping it
        // would leave an empty table whose close action throws.
        sorryContent.initialize(listener);
        return sorryContent;
    }
}
