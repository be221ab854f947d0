/*
 * Creates VariousParentContentsScreen instances from configuration and factories captured once at
 * construction. On each create call it passes the language bundle fetched from the repository at
 * that moment. Each screen receives its close listener and starting panel type through initialize
 * before it is returned. It is then ready for the base screen lifecycle, which later builds its
 * content.
 */
package com.sybeno.tkl.ui.parent.various;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenFactory;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.screen.ScreenDisplay;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

public class VariousParentContentsScreenFactoryImpl implements VariousParentContentsScreenFactory {

    private TklBaseScreenConfiguration tklBaseScreenConfiguration;
    private NativeLanguageRepository nativeLanguageRepository;
    /**
     * Passed unchanged to the base adult screen through the screen constructor.
     */
    private boolean mustShowAdultsMenu;
    private AdultsMenuFactory adultsMenuFactory;
    private String appLogoResourceName;
    private ScreenDisplay screenDisplay;
    private AppStoreRateScreenFactory appStoreRateScreenFactory;
    private AboutContentFactory aboutContentFactory;
    private OpinionContentFactory opinionContentFactory;
    private SorryContentFactory sorryContentFactory;

    public VariousParentContentsScreenFactoryImpl(
            TklBaseScreenConfiguration tklBaseScreenConfiguration,
            NativeLanguageRepository nativeLanguageRepository,
            boolean mustShowAdultsMenu,
            AdultsMenuFactory adultsMenuFactory,
            String appLogoResourceName,
            ScreenDisplay screenDisplay,
            AppStoreRateScreenFactory appStoreRateScreenFactory,
            AboutContentFactory aboutContentFactory,
            OpinionContentFactory opinionContentFactory,
            SorryContentFactory sorryContentFactory) {
        this.tklBaseScreenConfiguration = tklBaseScreenConfiguration;
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.mustShowAdultsMenu = mustShowAdultsMenu;
        this.adultsMenuFactory = adultsMenuFactory;
        this.appLogoResourceName = appLogoResourceName;
        this.screenDisplay = screenDisplay;
        this.appStoreRateScreenFactory = appStoreRateScreenFactory;
        this.aboutContentFactory = aboutContentFactory;
        this.opinionContentFactory = opinionContentFactory;
        this.sorryContentFactory = sorryContentFactory;
    }

    @Override
    public VariousParentContentsScreen create(VariousParentContentsScreen.Listener listener, ParentContentType parentContentType) {
        // The bundle is looked up per screen rather than stored, so each screen uses whatever the
        // repository returns when it is created.
        VariousParentContentsScreen variousParentContentsScreen = new VariousParentContentsScreen(tklBaseScreenConfiguration, nativeLanguageRepository.getBundle(), mustShowAdultsMenu, adultsMenuFactory, appLogoResourceName, screenDisplay, appStoreRateScreenFactory, aboutContentFactory, opinionContentFactory, sorryContentFactory);
        // Without this call the screen would have no starting panel type and no listener when it
        // initializes its content, and that initialization would fail.
        variousParentContentsScreen.initialize(listener, parentContentType);
        return variousParentContentsScreen;
    }

}
