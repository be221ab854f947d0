/*
 * Starts the application's first screen, showing the native language picker on the first start and
 * category selection on later starts. A Boolean holder records whether the picker was ever
 * started. Once it is set, start plays the welcome sound and opens category selection directly.
 * When the picker does run, its completion listener continues into that same welcome-and-category
 * path.
 */
package com.sybeno.tkl.ui.firstscreen;

import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.ui.category.CategorySelectionUiFlow;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;
import com.sybeno.tkl.ui.parent.settings.ChooseNativeLanguageUiFlow;

public class SettingsOrCategoryApplicationFirstScreenFlowImpl implements ApplicationFirstScreenFlow {
    private final SentenceSoundPlayer sentenceSoundPlayer;
    private CategorySelectionUiFlow categorySelectionUiFlow;
    private ChooseNativeLanguageUiFlow settingsUiFlow;
    /**
     * Unboxed in isNativeLanguageChoiceEverDisplayed, so a holder that returns null makes start
     * throw NullPointerException.
     */
    private final UpdatableHolder<Boolean> nativeLanguageChoiceEverDisplayed;

    public SettingsOrCategoryApplicationFirstScreenFlowImpl(SentenceSoundPlayer sentenceSoundPlayer, CategorySelectionUiFlow categorySelectionUiFlow, ChooseNativeLanguageUiFlow settingsUiFlow, UpdatableHolder<Boolean> nativeLanguageChoiceEverDisplayed) {
        this.sentenceSoundPlayer = sentenceSoundPlayer;
        this.categorySelectionUiFlow = categorySelectionUiFlow;
        this.settingsUiFlow = settingsUiFlow;
        this.nativeLanguageChoiceEverDisplayed = nativeLanguageChoiceEverDisplayed;
    }

    @Override
    public void start() {
        if (isNativeLanguageChoiceEverDisplayed()) {
            startCloudFlow();
        } else {
            showNativeLanguageChoice();
        }
    }

    private void startCloudFlow() {
        // Welcome sound plays before category selection starts, on both the direct path and the
        // path after the picker.
        sentenceSoundPlayer.playWelcomeSound();
        categorySelectionUiFlow.start();
    }

    private void showNativeLanguageChoice() {
        settingsUiFlow.start(new ChooseNativeLanguageUiFlow.ChooseNativeLanguageFlowCompletedListener() {
            @Override
            public void chooseNativeLanguageFlowCompleted() {
                startCloudFlow();
            }
        });
        // The flag is set right after the picker starts, not when it completes, so a later start
        // on the same holder skips the picker even if it was left unfinished.
        markNativeLanguageChoiceDisplayed();
    }

    private void markNativeLanguageChoiceDisplayed() {
        nativeLanguageChoiceEverDisplayed.set(true);
    }

    private boolean isNativeLanguageChoiceEverDisplayed() {
        return nativeLanguageChoiceEverDisplayed.get();
    }
}
