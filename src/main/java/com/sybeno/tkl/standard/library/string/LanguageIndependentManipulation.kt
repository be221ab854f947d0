/*
 * Lowercases strings with Locale.ROOT, so results don't depend on the device's default locale.
 */
package com.sybeno.tkl.standard.library.string

import java.util.Locale

fun String.toLanguageIndependentLowerCase(): String {
    return this.lowercase(Locale.ROOT)
}
