/*
 * Holds a term's text and its spoken-text resource name. Instances come only from the Builder
 * returned by newBuilder(), whose build() requires both fields. Equality and hashing compare both
 * fields.
 */
package com.sybeno.tkl.termset.api

class LocalizedTerm private constructor() {

    lateinit var text: String
    lateinit var spokenTextResourceName: String

    private constructor(builder: Builder) : this() {

        // A field left unset on the builder makes build() throw IllegalStateException carrying
        // that field's name.
        text = builder.text ?: throw IllegalStateException("text")
        spokenTextResourceName = builder.spokenTextResourceName ?: throw IllegalStateException("spokenTextResourceName")
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is LocalizedTerm) return false

        if (text != other.text) return false
        if (spokenTextResourceName != other.spokenTextResourceName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        // This combines the two field hashes as 31 * h(text) + h(spokenTextResourceName), which
        // matches the fields compared in equals.
        result = 31 * result + spokenTextResourceName.hashCode()
        return result
    }

    class Builder {

        internal var text: String? = null
        internal var spokenTextResourceName: String? = null

        fun text(value: String): Builder {
            text = value
            return this
        }

        fun spokenTextResourceName(value: String): Builder {
            spokenTextResourceName = value
            return this
        }

        /**
         * Each build() call creates a new instance. Later builder changes do not affect terms
         * already built.
         */
        fun build(): LocalizedTerm = LocalizedTerm(this)
    }

    companion object {

        fun newBuilder(): Builder = Builder()
    }

}
