/*
 * Describes one vocabulary term: a name, image and sound resource names, and one LocalizedTerm per
 * TsLanguage. A Term is made only through the nested Builder, whose values the private constructor
 * copies once. The constructor requires the name and image resource name to be set. Callers then
 * look up localized forms by language or check language support first. Equality and hashing use
 * the name alone.
 */
package com.sybeno.tkl.termset.api

class Term private constructor(builder: Builder) {
    lateinit var name: String
    var imageResourceName: String? = null
    var isExampleImage = false
    var optionalTermMatchSoundResourceName: String? = null
    internal lateinit var localizedTerms: Map<TsLanguage, LocalizedTerm>

    init {
        // checkNotNull throws IllegalStateException with the message "name" if name() was never
        // called; the image resource name is required the same way, even though the field itself
        // is nullable.
        name = checkNotNull(builder.name) { "name" }
        imageResourceName = checkNotNull(builder.imageResourceName) { "imageResourceName" }
        isExampleImage = builder.isExampleImage
        optionalTermMatchSoundResourceName = builder.termMatchSoundResourceName
        // Copying into a new LinkedHashMap means later addLocalized calls on the same builder do
        // not change this term.
        localizedTerms = LinkedHashMap(builder.localizedTerms)
    }

    fun getLocalizedTerm(language: TsLanguage): LocalizedTerm {
        // The !! throws NullPointerException when the language has no entry, so callers should
        // check supportsLanguages first.
        return localizedTerms[language]!!
    }

    fun getLocalizedTerms(): Collection<LocalizedTerm> {
        return localizedTerms.values
    }

    fun supportsLanguages(nativeLanguage: TsLanguage, learningLangauge: TsLanguage): Boolean {
        // Both languages need an entry; if the same language is passed twice, one entry is enough.
        return localizedTerms.containsKey(nativeLanguage) && localizedTerms.containsKey(learningLangauge)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Term) return false

        // Two terms with the same name but different images or translations are equal, and
        // hashCode matches this by hashing only the name.
        return name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "Term{" +
                "name='" + name + "'" +
                "}"
    }


    class Builder {
        internal var name: String? = null
        internal var imageResourceName: String? = null
        internal var isExampleImage = false
        internal var termMatchSoundResourceName: String? = null
        /**
         * Adding a language a second time replaces the earlier LocalizedTerm.
         */
        internal var localizedTerms = HashMap<TsLanguage, LocalizedTerm>()

        fun name(name: String): Builder {
            this.name = name
            return this
        }

        fun imageResourceName(imageResourceName: String): Builder {
            this.imageResourceName = imageResourceName
            return this
        }

        fun isExampleImage(value: Boolean): Builder {
            this.isExampleImage = value
            return this
        }

        fun termMatchSoundResourceName(termMatchSoundResourceName: String?): Builder {
            this.termMatchSoundResourceName = termMatchSoundResourceName
            return this
        }

        fun addLocalized(language: TsLanguage, term: LocalizedTerm): Builder {
            localizedTerms[language] = term
            return this
        }

        fun build(): Term {
            return Term(this)
        }
    }

    companion object {
        fun newBuilder(): Builder {
            return Builder()
        }

        fun newBuilder(copy: Term): Builder {
            val builder = Builder()
            builder.name = copy.name
            builder.imageResourceName = copy.imageResourceName
            builder.isExampleImage = copy.isExampleImage
            builder.termMatchSoundResourceName = copy.optionalTermMatchSoundResourceName
            // The map is copied, so editing the returned builder leaves the source term's
            // translations untouched.
            builder.localizedTerms = LinkedHashMap(copy.localizedTerms)
            return builder
        }
    }
}
