/*
 * Builds ready-to-use native-language screens from collaborators fixed at construction. Each
 * create call fetches the bundle from the native language repository and passes it, with the
 * stored collaborators, to the screen constructor. It then calls initialize with the caller's
 * Settings and listener, so callers never receive an uninitialized screen.
 */
package com.sybeno.tkl.ui.parent.settings;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

public class ChooseNativeLanguageScreenFactoryImpl implements ChooseNativeLanguageScreenFactory {

    private TklBaseScreenConfiguration tklBaseScreenConfiguration;
    /**
     * Only its bundle is used, read again on each create, so each screen gets whatever bundle the
     * repository returns at that moment.
     */
    private NativeLanguageRepository nativeLanguageRepository;
    private boolean mustShowAdultsMenu;
    private AdultsMenuFactory adultsMenuFactory;
    private ButtonFactory buttonFactory;
    private LabelFactory labelFactory;
    /**
     * The same default code goes to every screen this factory makes.
     */
    private String defaultLanguageCode;
    private LanguageNameInItsOwnLanguage languageNameInItsOwnLanguage;

    public ChooseNativeLanguageScreenFactoryImpl(TklBaseScreenConfiguration tklBaseScreenConfiguration, NativeLanguageRepository nativeLanguageRepository, boolean mustShowAdultsMenu, AdultsMenuFactory adultsMenuFactory, ButtonFactory buttonFactory, LabelFactory labelFactory, String defaultLanguageCode, LanguageNameInItsOwnLanguage languageNameInItsOwnLanguage) {
        this.tklBaseScreenConfiguration = tklBaseScreenConfiguration;
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.mustShowAdultsMenu = mustShowAdultsMenu;
        this.adultsMenuFactory = adultsMenuFactory;
        this.buttonFactory = buttonFactory;
        this.labelFactory = labelFactory;
        this.defaultLanguageCode = defaultLanguageCode;
        this.languageNameInItsOwnLanguage = languageNameInItsOwnLanguage;
    }

    @Override
    public ChooseNativeLanguageScreen create(Settings settings, ChooseNativeLanguageScreen.Listener listener) {
        ChooseNativeLanguageScreen screen = new ChooseNativeLanguageScreen(
                tklBaseScreenConfiguration,
                nativeLanguageRepository.getBundle(),
                mustShowAdultsMenu,
                adultsMenuFactory,
                buttonFactory,
                labelFactory,
                defaultLanguageCode,
                languageNameInItsOwnLanguage);
        // Has to run before the screen is shown, because the screen's layout reads the Settings,
        // listener and button factory this call sets.
        screen.initialize(settings, listener);
        return screen;
    }
}
