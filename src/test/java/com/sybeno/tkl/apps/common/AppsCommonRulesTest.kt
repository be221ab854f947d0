/*
 * Pins four rules of the shared app code: how encodeText scrambles text, how a deep link names its
 * launch operation, how a resource path maps to a skin or texture-atlas file and key, and that
 * Kryo round-trips term sets. Each rule is stated as expected data, so changing it shows up as a
 * changed list.
 */
package com.sybeno.tkl.apps.common

import com.esotericsoftware.kryo.io.Input
import com.esotericsoftware.kryo.io.Output
import com.sybeno.tkl.apps.common.launchoperation.AppDeepLinkingOperationParser
import com.sybeno.tkl.farmTermSet
import com.sybeno.tkl.termset.api.TermSet
import com.sybeno.tkl.termset.api.TsLanguage.DUTCH
import com.sybeno.tkl.termset.api.TsLanguage.ENGLISH
import java.io.ByteArrayOutputStream
import java.util.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AppsCommonRulesTest {

    @Test
    fun `encodeText shifts each printable character back by Random seeded with the sum of the seed's characters`() {
        val text = "MIIBIjANBgkqhkiG9w0+/=~ !"
        val seed = "com.sybeno.teachkidslanguage.free"
        val random = Random(seed.sumOf { it.code.toLong() })
        // Each character's offset from space (32) is reduced by the next random draw below 95 and
        // wrapped with floorMod into the 95 printable characters; e.g. a space reduced by 1 wraps
        // to 94 and becomes '~'.
        val expected = text.map { (32 + Math.floorMod(it.code - 32 - random.nextInt(95), 95)).toChar() }.joinToString("")

        assertEquals(expected, encodeText(text, seed))
    }

    @Test
    fun `a link's last path segment names the operation, a text without a slash gives none`() {
        val parse = AppDeepLinkingOperationParser::parseLaunchOperation
        // The operation is the last non-empty path segment, so a trailing slash changes nothing.
        assertEquals(listOf("farm", "farm"),
            listOf("https://tkl.example/category/farm", "https://tkl.example/category/farm/").map { parse(it)!!.path })
        assertNull(parse("farm"))
        assertNull(parse(null))
    }

    @Test
    fun `a resource in a collection's folder maps to the collection file and its key, other resources to none`() {
        val skins = ResourceToCollectionMaps.skinsMap()
        val atlases = ResourceToCollectionMaps.textureAtlasMap()
        // A skin file is the first folder plus ".json", an atlas file the path up to its last
        // segment plus ".atlas", and the key is the file name without its extension, ".9.png"
        // counted whole.
        val keys = listOf(skins.getKeyFor("tkl-ui/button.9.png"), skins.getKeyFor("adults/white"), atlases.getKeyFor("terms/farm/cow.png"))

        assertEquals(listOf("tkl-ui.json" to "button", "adults.json" to "white", "terms/farm.atlas" to "cow"),
            keys.map { it!!.collectionPath to it.resourceKey })
        assertEquals(listOf(null, null, null),
            listOf(skins.getKeyFor("tkl-ui/font.fnt"), skins.getKeyFor("sounds/click.mp3"), atlases.getKeyFor("terms/farm/cow.mp3")))
    }

    @Test
    fun `term sets written with makeKryo read back with their names, terms and localized words`() {
        val bytes = ByteArrayOutputStream()
        Output(bytes).use { AppsCommonApplicationModule.makeKryo().writeObject(it, arrayListOf(farmTermSet())) }

        @Suppress("UNCHECKED_CAST")
        val farm = (AppsCommonApplicationModule.makeKryo().readObject(Input(bytes.toByteArray()), ArrayList::class.java) as List<TermSet>).single()

        assertEquals(listOf("farm", "Boerderij", "Boerderij.mp3"),
            listOf(farm.name, farm.getCapitalizedDisplayName(DUTCH), farm.getSpokenTextResourceName(DUTCH)))
        assertEquals(listOf("cow", "pig"), farm.getTermsSupportingLanguages(ENGLISH, ENGLISH).map { it.name })
        assertEquals(listOf("koe" to "koe.mp3"), farm.getTermsSupportingLanguages(DUTCH, ENGLISH)
            .map { it.getLocalizedTerm(DUTCH).let { word -> word.text to word.spokenTextResourceName } })
    }
}
