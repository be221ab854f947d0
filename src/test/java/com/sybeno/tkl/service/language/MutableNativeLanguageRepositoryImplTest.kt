/*
 * Checks how the native language is stored, read back and used to load translated texts.
 * Preferences are a proxy over a map and Files is a proxy that opens anything under the real
 * assets folder, so the repository reads the real bundle files. The third test compares every
 * translated bundle with the English one by keys and placeholders.
 */
package com.sybeno.tkl.service.language

import com.badlogic.gdx.Files
import com.badlogic.gdx.Preferences
import com.badlogic.gdx.files.FileHandle
import com.sybeno.tkl.service.api.domain.Language
import java.io.File
import java.lang.reflect.Proxy
import java.util.Properties
import org.junit.Assert.assertEquals
import org.junit.Test

class MutableNativeLanguageRepositoryImplTest {

    /**
     * Uses src/main/assets under the working directory, or under its parent when the first path is
     * not a folder, so the test works from the module folder or the one above it.
     */
    private val assets = File(System.getProperty("user.dir")).absoluteFile
        .let { directory -> File(directory, "src/main/assets").takeIf { it.isDirectory } ?: File(directory.parentFile, "src/main/assets") }
    private val stored = HashMap<String, String>()
    /**
     * putString stores into the map and returns the proxy so calls can be chained; getString
     * returns the stored value or the passed default; other methods return null.
     */
    private val preferences = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Preferences::class.java)) { proxy, method, args ->
        when (method.name) {
            "putString" -> proxy.also { stored[args[0] as String] = args[1] as String }
            "getString" -> stored[args[0]] ?: args[1]
            else -> null
        }
    } as Preferences
    /**
     * Any call is answered with a handle to the file named by its first argument, relative to the
     * assets folder.
     */
    private val files = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Files::class.java)) { _, _, args ->
        FileHandle(File(assets, args[0] as String))
    } as Files

    /**
     * The default language and the learning language are both English.
     */
    private fun repository() = MutableNativeLanguageRepositoryImpl(Language.ENGLISH, Language.ENGLISH, preferences, files)

    @Test
    fun `the stored language is used and a stored code the app does not know falls back to the default`() {
        // The stored code is read on construction of a new repository, so each check makes a fresh
        // one.
        stored["mother_tongue"] = "es"
        assertEquals(Language.SPANISH, repository().get())
        // An unknown code such as "xx" is expected to fall back to the default, English.
        stored["mother_tongue"] = "xx"
        assertEquals(Language.ENGLISH, repository().get())
    }

    @Test
    fun `a chosen language is stored for the next start and the bundle switches to its texts`() {
        val repository = repository()
        repository.set(Language.POLISH)

        // Setting Polish writes "pl" and the bundle is expected to return the Polish text for
        // button.save.
        assertEquals(listOf("pl", "Zapisz"), listOf(stored["mother_tongue"], repository.bundle["button.save"]))
        // A fresh repository reads the stored Polish choice back.
        assertEquals(Language.POLISH, repository().get())
    }

    @Test
    fun `each translation gives every key of the base bundle with the same placeholders`() {
        // Reads with an explicit UTF-8 reader, since Properties.load on a raw stream would decode
        // ISO-8859-1.
        fun load(name: String) = Properties().apply { File(assets, "bundles/$name.properties").reader(Charsets.UTF_8).use { load(it) } }
        // Collects placeholders such as {0} (one digit only) into a sorted set, so their order and
        // repeats within a text do not matter.
        fun placeholders(text: String) = Regex("\\{\\d}").findAll(text).map { it.value }.toSortedSet()
        val base = load("interface")
        for (language in Language.values().filter { it != Language.ENGLISH }) {
            val translation = load("interface_" + language.code)
            // The key sets must be equal: a translation may neither miss a base key nor add one;
            // the message names the language.
            assertEquals(language.code, base.stringPropertyNames(), translation.stringPropertyNames())
            for (key in base.stringPropertyNames()) {
                assertEquals("${language.code}: $key", placeholders(base.getProperty(key)), placeholders(translation.getProperty(key)))
            }
        }
    }
}
