/*
 * Starts the native-language choice and reports to a listener when that flow finishes.
 */
package com.sybeno.tkl.ui.parent.settings;

public interface ChooseNativeLanguageUiFlow {

    interface ChooseNativeLanguageFlowCompletedListener {
        void chooseNativeLanguageFlowCompleted();
    }

    void start(ChooseNativeLanguageFlowCompletedListener chooseNativeLanguageFlowCompletedListener);

}
