/*
 * Builds one Category per term set from the terms the set offers for both the user's native
 * language and the learning language, and serves them through findAll and findByName. The native
 * language is read from the repository at construction and again on every lookup. When it is not
 * the same instance the categories were built for, the list is rebuilt, so lookups return
 * categories for the native language current at call time. Each built list is wrapped as
 * unmodifiable.
 */
package com.sybeno.tkl.service.termsetmemorygame

import com.sybeno.tkl.service.api.CategoryFinder
import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.domain.Language
import com.sybeno.tkl.service.api.language.NativeLanguageRepository
import com.sybeno.tkl.service.converter.termset.LanguageConverter
import com.sybeno.tkl.service.converter.termset.TermsToGameWordsConverter
import com.sybeno.tkl.termset.api.TermSet

import java.util.Collections

class TermSetBasedFindCategoryFinder(private val termSets: List<TermSet>,
                                     private val nativeLanguageRepository: NativeLanguageRepository,
                                     private val learningLanguage: Language) : CategoryFinder {

    private var categories: List<Category>
    private var nativeLanguageCategoriesAreFor: Language

    init {
        // Must be set before makeUnmodifiableCategories runs, because that method reads this
        // field.
        nativeLanguageCategoriesAreFor = nativeLanguageRepository.get()
        categories = makeUnmodifiableCategories()
    }

    private fun makeCategories(termSets: List<TermSet>,
                               nativeLanguage: Language,
                               learningLanguage: Language): List<Category> {
        // Both languages are converted once per rebuild and reused for every term set.
        val nativeLanguageforTermSet = LanguageConverter.convertTklLanguageToTermSetLanguage(nativeLanguage)
        val learningLanguageforTermSet = LanguageConverter.convertTklLanguageToTermSetLanguage(learningLanguage)

        val categories = ArrayList<Category>()
        for (termSet in termSets) {

            val gameWords = termSet.getTermsSupportingLanguages(nativeLanguageforTermSet, learningLanguageforTermSet)
            val termsToGameWordsConverter = TermsToGameWordsConverter(gameWords, nativeLanguage, learningLanguage)
            val category = Category.newBuilder()
                    .name(termSet.name)
                    .resourceName(termSet.imageResourceName)
                    .soundResourceName(termSet.getSpokenTextResourceName(nativeLanguageforTermSet))
                    .backgroundImageResourceName(termSet.backgroundImageResourceName)
                    .terms(termsToGameWordsConverter.terms)
                    .displayNameNativeLanguage(termSet.getCapitalizedDisplayName(nativeLanguageforTermSet))
                    .build()
            categories.add(category)
        }

        return categories
    }

    override fun findAll(): List<Category> {
        return categoriesForCurrentNativeLanguage
    }

    override fun findByName(categoryName: String): Category? {
        // Returns null when no category has that name; with duplicate names the first in term-set
        // order wins.
        return categoriesForCurrentNativeLanguage.firstOrNull { category -> category.name == categoryName }
    }

    private val categoriesForCurrentNativeLanguage: List<Category>
        get() {
            // Compares by reference, so an equal but distinct Language instance also triggers a
            // rebuild.
            if (nativeLanguageCategoriesAreFor !== nativeLanguageRepository.get()) {
                nativeLanguageCategoriesAreFor = nativeLanguageRepository.get()
                categories = makeUnmodifiableCategories()
            }
            return categories
        }

    private fun makeUnmodifiableCategories(): List<Category> {
        return Collections.unmodifiableList(makeCategories(termSets, nativeLanguageCategoriesAreFor, learningLanguage))
    }
}
