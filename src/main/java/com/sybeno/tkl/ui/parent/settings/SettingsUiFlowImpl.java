/*
 * Runs the native-language choice. start seeds a new Settings with the repository's current
 * language, builds the screen through the factory and switches the display to it. Saving writes
 * the chosen language back to the repository before reporting completion. Closing or cancelling
 * reports completion and leaves the repository untouched.
 */
package com.sybeno.tkl.ui.parent.settings;

import com.sybeno.tkl.service.api.language.MutableNativeLanguageRepository;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

public class SettingsUiFlowImpl implements ChooseNativeLanguageUiFlow {

    private ChooseNativeLanguageScreenFactory chooseNativeLanguageScreenFactory;
    private ScreenDisplay screenDisplay;
    private MutableNativeLanguageRepository mutableNativeLanguageRepository;

    public SettingsUiFlowImpl(ChooseNativeLanguageScreenFactory chooseNativeLanguageScreenFactory, ScreenDisplay screenDisplay, MutableNativeLanguageRepository mutableNativeLanguageRepository) {
        this.chooseNativeLanguageScreenFactory = chooseNativeLanguageScreenFactory;
        this.screenDisplay = screenDisplay;
        this.mutableNativeLanguageRepository = mutableNativeLanguageRepository;
    }

    @Override
    public void start(final ChooseNativeLanguageFlowCompletedListener listener) {
        Settings settings = new Settings();
        // Seeding with the stored language makes the matching button start checked.
        settings.setNativeLanguage(mutableNativeLanguageRepository.get());
        ChooseNativeLanguageScreen.Listener presenterListener = new ChooseNativeLanguageScreen.Listener() {
            @Override
            public void onCloseClicked() {
                listener.chooseNativeLanguageFlowCompleted();
            }

            @Override
            public void onSaveClicked(Settings settings) {
                // The parameter is the Settings created above and edited by button clicks, so a
                // save with no click writes back the unchanged language.
                mutableNativeLanguageRepository.set(settings.getNativeLanguage());
                listener.chooseNativeLanguageFlowCompleted();
            }
        };
        screenDisplay.switchToNewScreen(chooseNativeLanguageScreenFactory.create(settings, presenterListener));
    }
}
