/*
 * Checks that a finder built from the farm term set returns categories whose names and term pairs
 * follow the current native language, read at each lookup, and that an unknown name gives null.
 */
package com.sybeno.tkl.service.termsetmemorygame

import com.badlogic.gdx.utils.I18NBundle
import com.sybeno.tkl.farmTermSet
import com.sybeno.tkl.service.api.domain.Language
import com.sybeno.tkl.service.api.language.NativeLanguageRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TermSetBasedFindCategoryFinderTest {

    @Test
    fun `categories hold the terms in both languages, follow the native language and an unknown name finds none`() {
        // The native language is mutable, so one finder can be tried under two languages.
        val nativeLanguage = object : NativeLanguageRepository {
            var language = Language.DUTCH
            override val code get() = language.code
            // The bundle throws, so the lookups under test must not touch it.
            override val bundle: I18NBundle get() = throw UnsupportedOperationException()
            override fun get() = language
            override val isSameAsLearningLanguage get() = language == Language.ENGLISH
        }
        // English is the learning language.
        val finder = TermSetBasedFindCategoryFinder(listOf(farmTermSet()), nativeLanguage, Language.ENGLISH)

        val dutch = finder.findByName("farm")!!
        assertEquals("Boerderij", dutch.displayNameNativeLanguage)
        // In Dutch the farm set is expected to hold only the cow pair.
        assertEquals(listOf("koe" to "cow"), dutch.terms.map { it.nativeWord.text to it.learningWord.text })

        // Changing the language without a new finder changes the result, so the finder reads the
        // native language per lookup.
        nativeLanguage.language = Language.ENGLISH
        val english = finder.findByName("farm")!!
        assertEquals("Farm", english.displayNameNativeLanguage)
        // In English both cow and pig are expected.
        assertEquals(listOf("cow", "pig"), english.terms.map { it.nativeWord.text })

        assertNull(finder.findByName("dinosaurs"))
    }
}
