/*
 * Builds the app's base https URI from the learning language, with its name lowercased as the
 * first path segment followed by "app", so a name of GERMAN yields the path /german/app.
 */
package com.sybeno.tkl.androidflavor.connected

import android.net.Uri

import com.sybeno.tkl.service.api.domain.Language
import com.sybeno.tkl.standard.library.string.toLanguageIndependentLowerCase

object AppBaseUriFactory {

    fun appBaseUri(learningLanguage: Language): Uri {
        return Uri.Builder().scheme("https").authority("www.vocab-trainer.example")
                .appendPath(learningLanguage.name.toLanguageIndependentLowerCase())
                .appendPath("app").build()
    }
}
