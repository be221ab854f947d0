/*
 * Orders language rows with the default language first and the rest by native name.
 */
package com.sybeno.tkl.ui.parent.settings;

import java.util.Comparator;

class IsDefaultAndNameInItsOwnLanguageComparator implements Comparator<LanguageViewModel> {
    @Override
    public int compare(LanguageViewModel model1, LanguageViewModel model2) {
        // Equal default flags fall back to case-sensitive String order, e.g. Deutsch before
        // English; otherwise the default row comes first whatever its name.
        return model1.isDefault == model2.isDefault ?
                model1.nameInItsOwnLanguage.compareTo(model2.nameInItsOwnLanguage) :
                (model1.isDefault ? -1 : 1);
    }
}
