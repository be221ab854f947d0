/*
 * Mutable holder for the chosen native language, shared by the flow, the screen and its button
 * listeners; null until set.
 */
package com.sybeno.tkl.ui.parent.settings;

import com.sybeno.tkl.service.api.domain.Language;

public class Settings {
    private Language nativeLanguage;

    public Language getNativeLanguage() {
        return nativeLanguage;
    }

    public void setNativeLanguage(Language language) {
        nativeLanguage = language;
    }
}
