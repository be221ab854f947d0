/*
 * Checks the comparator against the language names in the app's own interface bundles, for two
 * different default languages.
 */
package com.sybeno.tkl.ui.parent.settings

import com.badlogic.gdx.files.FileHandle
import com.sybeno.tkl.service.api.domain.Language
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test

class IsDefaultAndNameInItsOwnLanguageComparatorTest {

    @Test
    fun `languages are named in their own language, the default first and the others in the order of those names`() {
        val directory = File(System.getProperty("user.dir")).absoluteFile
        // Looks for the assets under the working directory first, then under its parent, so the
        // test finds them from either place.
        val assets = File(directory, "src/main/assets").takeIf { it.isDirectory } ?: File(directory.parentFile, "src/main/assets")
        val names = LanguageNameInItsOwnLanguage(FileHandle(File(assets, "bundles/interface")))
        fun listed(defaultCode: String) = Language.values()
            .map { LanguageViewModel(it, it.code == defaultCode, names.getCapitalized(it.code), false) }
            .sortedWith(IsDefaultAndNameInItsOwnLanguageComparator())
            .map { it.nameInItsOwnLanguage }

        // Only the default moves: English, Español and Esperanto keep the same order under both
        // defaults.
        assertEquals(listOf("Polski", "English", "Español", "Esperanto", "Nederlands"), listed("pl"))
        assertEquals(listOf("Nederlands", "English", "Español", "Esperanto", "Polski"), listed("nl"))
    }
}
