/*
 * Builds model objects for tests: game terms with a Dutch and an English word, categories, a
 * two-term farm term set and a screen display that does nothing. Every resource name is derived
 * from the code or text it belongs to, so a test can predict it; for the code "cow" the image is
 * "cow.png", the Dutch word "cow-nl" and its spoken file "cow-nl.mp3".
 */
package com.sybeno.tkl

import com.badlogic.gdx.graphics.Color
import com.sybeno.tkl.service.BilingualTermGameTerms
import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.domain.GameTerm
import com.sybeno.tkl.service.api.domain.GameWord
import com.sybeno.tkl.service.api.domain.Language
import com.sybeno.tkl.termset.api.LocalizedTerm
import com.sybeno.tkl.termset.api.LocalizedTermSetMetadata
import com.sybeno.tkl.termset.api.Term
import com.sybeno.tkl.termset.api.TermSet
import com.sybeno.tkl.termset.api.TsLanguage
import com.sybeno.tkl.ui.screen.ScreenDisplay
import com.sybeno.tkl.ui.screen.TklScreen

/** A term whose learning (English) word is its code and whose native (Dutch) word is "code-nl". */
fun gameTerm(code: String): GameTerm = GameTerm.newBuilder().termCode(code).imageResourceName("$code.png")
    .nativeWord(word(Language.DUTCH, "$code-nl")).learningWord(word(Language.ENGLISH, code)).build()

/**
 * Returns the unbuilt builder, which nativeWord and learningWord take as it is; the spoken file is
 * the text plus ".mp3".
 */
private fun word(language: Language, text: String) =
    GameWord.newBuilder().language(language).text(text).spokenTextResourceName("$text.mp3")

/**
 * Adds the terms in the order of the codes; with no codes the collection stays empty.
 */
fun gameTerms(vararg codes: String) = BilingualTermGameTerms().apply { codes.forEach { add(gameTerm(it)) } }

/**
 * The one name serves as name, resource name and native display name, so "zoo" gives sound
 * "zoo.mp3" and background "zoo-bg.png".
 */
fun category(name: String): Category = Category.newBuilder().name(name).resourceName(name)
    .soundResourceName("$name.mp3").backgroundImageResourceName("$name-bg.png").displayNameNativeLanguage(name).build()

/** "farm": cow in English and Dutch, pig in English only. */
fun farmTermSet(): TermSet {
    fun localized(text: String) = LocalizedTerm.newBuilder().text(text).spokenTextResourceName("$text.mp3").build()
    // The spoken file is the display name plus ".mp3", so the Dutch metadata names
    // "Boerderij.mp3".
    fun metadata(name: String) = LocalizedTermSetMetadata.newBuilder().marketingSentence("Learn $name")
        .capitalizedDisplayName(name).spokenTextResourceName("$name.mp3").build()
    val cow = Term.newBuilder().name("cow").imageResourceName("cow.png")
        .addLocalized(TsLanguage.ENGLISH, localized("cow")).addLocalized(TsLanguage.DUTCH, localized("koe")).build()
    // Unlike cow, pig gets no Dutch entry; tests depend on this difference between the two terms.
    val pig = Term.newBuilder().name("pig").imageResourceName("pig.png").addLocalized(TsLanguage.ENGLISH, localized("pig")).build()
    return TermSet.newBuilder().name("farm").imageResourceName("farm.png").backgroundImageResourceName("farm-bg.png")
        .terms(arrayListOf(cow, pig))
        .addLocalizedTermsetMetadata(TsLanguage.ENGLISH, metadata("Farm"))
        .addLocalizedTermsetMetadata(TsLanguage.DUTCH, metadata("Boerderij")).build()
}

/** A screen display that shows nothing, for flows whose screens a test does not need. */
fun idleScreenDisplay() = object : ScreenDisplay {
    override fun dispose() {}
    override fun pause() {}
    override fun resume() {}
    override fun render() {}
    override fun resize(width: Int, height: Int) {}
    override fun getScreen(): TklScreen? = null
    override fun getBackgroundColor(): Color? = null
    override fun switchToNewScreen(newScreen: TklScreen?) {}
}
