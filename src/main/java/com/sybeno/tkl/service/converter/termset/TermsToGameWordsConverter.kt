/*
 * Turns a set of term-set Terms into game terms for one native and learning language pair, all
 * inside the constructor. For each term it builds one word builder per language from that
 * language's localized text and spoken-text resource. It then builds a GameTerm holding both words
 * plus the image, example flag and optional sound names. That GameTerm is added to terms, and its
 * two words are also collected in a private set.
 */
package com.sybeno.tkl.service.converter.termset

import com.sybeno.tkl.service.BilingualTermGameTerms
import com.sybeno.tkl.service.api.GameTerms
import com.sybeno.tkl.service.api.domain.GameTerm
import com.sybeno.tkl.service.api.domain.GameWord
import com.sybeno.tkl.service.api.domain.Language
import com.sybeno.tkl.termset.api.Term

class TermsToGameWordsConverter(terms: Set<Term>, nativeLanguage: Language, learningLanguage: Language) {
    /**
     * Filled during construction, so it is complete as soon as the constructor returns.
     */
    val terms: GameTerms = BilingualTermGameTerms()
    private val words: MutableSet<GameWord> = HashSet()

    init {
        for (term in terms) {
            addCardsForTerm(term, nativeLanguage, learningLanguage)
        }
    }

    private fun addCardsForTerm(term: Term, nativeLanguage: Language, learningLanguage: Language) {
        val nativeWord = getWordForTermAndLanguage(term, nativeLanguage)
        val learningWord = getWordForTermAndLanguage(term, learningLanguage)
        val termBuilder = GameTerm.newBuilder()
        termBuilder.termCode(term.name)
        termBuilder.nativeWord(nativeWord)
        termBuilder.learningWord(learningWord)
        // Throws NullPointerException if any term lacks an imageResourceName, which aborts
        // construction of the whole converter.
        termBuilder.imageResourceName(term.imageResourceName!!)
        termBuilder.isExampleImage(term.isExampleImage)
        termBuilder.soundResourceName(term.optionalTermMatchSoundResourceName)
        val tklTerm = termBuilder.build()
        words.add(tklTerm.nativeWord)
        words.add(tklTerm.learningWord)
        terms.add(tklTerm)
    }

    private fun getWordForTermAndLanguage(term: Term, language: Language): GameWord.Builder {
        // Looks up the localized entry by converting the Language to a TsLanguage through its
        // code.
        val localizedTerm = term.getLocalizedTerm(LanguageConverter.convertTklLanguageToTermSetLanguage(language))
        val textBuilder = GameWord.newBuilder()
        textBuilder.language(language)
        textBuilder.spokenTextResourceName(localizedTerm.spokenTextResourceName)
        textBuilder.text(localizedTerm.text)
        return textBuilder
    }
}
