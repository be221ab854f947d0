/*
 * Holds what one language row needs; the comparator and button factory read its fields directly.
 * The code is taken from the language, and isSelected records only the choice at creation time.
 */
package com.sybeno.tkl.ui.parent.settings;

import com.sybeno.tkl.service.api.domain.Language;

class LanguageViewModel {

    Language language;
    String code;
    boolean isDefault;
    String nameInItsOwnLanguage;
    boolean isSelected;

    LanguageViewModel(Language language, boolean isDefault, String nameInItsOwnLanguage, boolean isSelected) {
        this.language = language;
        this.code = language.getCode();
        this.isDefault = isDefault;
        this.nameInItsOwnLanguage = nameInItsOwnLanguage;
        this.isSelected = isSelected;
    }
}
