/*
 * Groups a list of Terms with per-language display metadata and image resource names, built only
 * through the nested Builder. The constructor requires terms, name and both image names, and
 * copies the metadata map. Metadata getters all go through localizedTermSetMetadata, which fails
 * for a language with no entry. getTermsSupportingLanguages filters the terms down to those usable
 * for a native and learning language pair. assertResourcesExists passes every resource name
 * reachable from the set and its terms to assertResourceExists.
 */
package com.sybeno.tkl.termset.api

class TermSet private constructor(builder: Builder) {
    private lateinit var terms: List<Term>
    lateinit var name: String
    private lateinit var localizedTermsetMetadataMap: Map<TsLanguage, LocalizedTermSetMetadata>
    lateinit var imageResourceName: String
    lateinit var backgroundImageResourceName: String

    init {
        // The list is stored by reference, not copied, so a mutable list passed to the builder can
        // still change afterwards.
        terms = checkNotNull(builder.terms) { "terms" }
        // Unlike the other checks, this one has no custom message, but it still throws
        // IllegalStateException when name is unset.
        name = checkNotNull(builder.name)
        localizedTermsetMetadataMap = HashMap(builder.localizedTermsetMetadataMap)
        imageResourceName = checkNotNull(builder.imageResourceName) { "imageResourceName" }
        backgroundImageResourceName = checkNotNull(builder.backgroundImageResourceName) { "backgroundImageResourceName" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TermSet) return false

        // Identity is the name alone, matching hashCode below.
        return name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    fun getMarketingSentence(language: TsLanguage): String {
        return localizedTermSetMetadata(language).marketingSentence
    }

    private fun localizedTermSetMetadata(language: TsLanguage): LocalizedTermSetMetadata {
        // error throws IllegalStateException whose message is the enum name. For example, asking
        // for POLISH metadata that was never added fails with "POLISH".
        return localizedTermsetMetadataMap[language] ?: error("$language")
    }

    fun getCapitalizedDisplayName(language: TsLanguage): String {
        return localizedTermSetMetadata(language).capitalizedDisplayName
    }

    fun getSpokenTextResourceName(language: TsLanguage): String {
        return localizedTermSetMetadata(language).spokenTextResourceName
    }

    fun getTermsSupportingLanguages(nativeLanguage: TsLanguage, learningLanguage: TsLanguage): Set<Term> {
        // A LinkedHashSet keeps the list order. Because Term equality is by name, a later term
        // with the same name as an earlier one is dropped. Given terms [cow, pig, cow'] where cow'
        // is named "cow", the result is [cow, pig].
        val termsSupportingLanguages = LinkedHashSet<Term>(terms.size)
        for (term: Term in terms) {
            if (term.supportsLanguages(nativeLanguage, learningLanguage)) {
                termsSupportingLanguages.add(term)
            }
        }
        return termsSupportingLanguages
    }

    /**
     * Checks run in this order: the set's two images, each language's spoken text, then for each
     * term its image, optional match sound and every localized spoken text.
     */
    fun assertResourcesExists() {
        assertResourceExists(imageResourceName)
        assertResourceExists(backgroundImageResourceName)

        for ((language: TsLanguage, value: LocalizedTermSetMetadata) in localizedTermsetMetadataMap.entries) {
            assertResourceExists(value.spokenTextResourceName)
        }

        for (term: Term in terms) {
            // imageResourceName is a public var, so a term changed to null after building makes
            // this !! throw NullPointerException.
            assertResourceExists(term.imageResourceName!!)
            assertNullableResourceExists(term.optionalTermMatchSoundResourceName)
            for (localizedTerm in term.localizedTerms.values) {
                assertResourceExists(localizedTerm.spokenTextResourceName)
            }
        }
    }

    private fun assertNullableResourceExists(resourceName: String?) {
        if (resourceName != null) {
            assertResourceExists(resourceName)
        }
    }

    private fun assertResourceExists(resourceName: String) {
        // Resource existence is not checked
    }

    class Builder {
        internal var terms: List<Term>? = null
        internal var name: String? = null
        /**
         * This is a val, so newBuilder(copy) fills it with putAll instead of replacing it.
         */
        internal val localizedTermsetMetadataMap = HashMap<TsLanguage, LocalizedTermSetMetadata>()
        internal var imageResourceName: String? = null
        internal var backgroundImageResourceName: String? = null

        fun terms(terms: List<Term>): Builder {
            this.terms = terms
            return this
        }

        fun name(name: String): Builder {
            this.name = name
            return this
        }

        fun imageResourceName(imageResourceName: String): Builder {
            this.imageResourceName = imageResourceName
            return this
        }

        fun backgroundImageResourceName(backgroundImageResourceName: String): Builder {
            this.backgroundImageResourceName = backgroundImageResourceName
            return this
        }

        fun addLocalizedTermsetMetadata(language: TsLanguage, value: LocalizedTermSetMetadata): Builder {
            localizedTermsetMetadataMap[language] = value
            return this
        }

        fun build(): TermSet {
            return TermSet(this)
        }
    }

    companion object {
        fun newBuilder(): Builder {
            return Builder()
        }

        fun newBuilder(copy: TermSet): Builder {
            val builder = newBuilder()
            // Terms are copied into a new ArrayList, so the builder's list is independent of the
            // source set's list.
            builder.terms = ArrayList(copy.terms)
            builder.name(copy.name)
            builder.localizedTermsetMetadataMap.putAll(copy.localizedTermsetMetadataMap)
            builder.imageResourceName(copy.imageResourceName)
            builder.backgroundImageResourceName(copy.backgroundImageResourceName)
            return builder
        }
    }
}
