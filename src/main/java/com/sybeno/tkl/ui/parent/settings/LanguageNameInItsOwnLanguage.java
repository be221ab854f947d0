/*
 * Looks up a language's capitalized name in that same language by loading the bundle for the
 * language's own locale and reading the key language.<code>.capitalized. A new bundle is created
 * on every call.
 */
package com.sybeno.tkl.ui.parent.settings;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.I18NBundle;

import java.util.Locale;

public class LanguageNameInItsOwnLanguage {

    private FileHandle bundlePath;

    public LanguageNameInItsOwnLanguage(FileHandle bundlePath) {
        this.bundlePath = bundlePath;
    }

    public String getCapitalized(String languageCode) {
        I18NBundle bundle = I18NBundle.createBundle(bundlePath, new Locale(languageCode));
        return bundle.get("language." + languageCode + ".capitalized");
    }
}
