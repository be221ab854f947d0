/*
 * One written and spoken form of a term in one language, built through Builder and holding a
 * back-reference to its GameTerm. Only the language code is kept, not the Language value.
 */
package com.sybeno.tkl.service.api.domain

class GameWord private constructor(builder: Builder) {

    val term: GameTerm
    val languageCode: String
    val spokenTextResourceName: String
    val text: String

    init {
        // build() fails with IllegalStateException unless term, language, spoken resource and text
        // were all set; GameTerm supplies the term itself.
        this.term = checkNotNull(builder.term)
        this.languageCode = checkNotNull(builder.language).code
        this.spokenTextResourceName = checkNotNull(builder.spokenTextResourceName)
        this.text = checkNotNull(builder.text)
    }

    /**
     * The language code is not compared, so two words with the same term, text and spoken resource
     * but codes "en" and "nl" are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameWord) return false

        if (text != other.text) return false
        if (spokenTextResourceName != other.spokenTextResourceName) return false
        if (term != other.term) return false

        return true
    }

    /**
     * Combines the same three fields as equals with the usual 31 multiplier, so equal words hash
     * alike; the term contributes its termCode hash.
     */
    override fun hashCode(): Int {
        var result = term.hashCode()
        result = 31 * result + spokenTextResourceName.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    companion object {

        fun newBuilder(): Builder {
            return Builder()
        }
    }

    class Builder {
        internal var term: GameTerm? = null
            private set
        internal var language: Language? = null
            private set
        internal var spokenTextResourceName: String? = null
            private set
        internal var text: String? = null
            private set

        fun term(value: GameTerm): Builder {
            term = value
            return this
        }

        fun language(value: Language): Builder {
            language = value
            return this
        }

        fun spokenTextResourceName(value: String): Builder {
            spokenTextResourceName = value
            return this
        }

        fun text(value: String): Builder {
            text = value
            return this
        }

        fun build(): GameWord {
            return GameWord(this)
        }
    }


}
