/*
 * Creates an initialized native-language screen for given settings and listener.
 */
package com.sybeno.tkl.ui.parent.settings;

public interface ChooseNativeLanguageScreenFactory {

    ChooseNativeLanguageScreen create(Settings settings, ChooseNativeLanguageScreen.Listener listener);

}
