/*
 * Holds a term set's marketing sentence, capitalized display name and spoken-text resource name.
 * Instances come only from a Builder obtained via newBuilder(), and all three fields must be set
 * before build(). No equals or hashCode is declared, so comparison is by identity.
 */
package com.sybeno.tkl.termset.api

class LocalizedTermSetMetadata private constructor() {

    lateinit var marketingSentence: String
    lateinit var capitalizedDisplayName: String
    lateinit var spokenTextResourceName: String

    private constructor(builder: Builder) : this() {

        // The first unset field, checked in declaration order, makes build() throw
        // IllegalStateException with that field's name.
        marketingSentence = builder.marketingSentence ?: throw IllegalStateException("marketingSentence")
        capitalizedDisplayName = builder.capitalizedDisplayName ?: throw IllegalStateException("capitalizedDisplayName")
        spokenTextResourceName = builder.spokenTextResourceName ?: throw IllegalStateException("spokenTextResourceName")
    }

    class Builder {

        internal var marketingSentence: String? = null
        internal var capitalizedDisplayName: String? = null
        internal var spokenTextResourceName: String? = null

        fun marketingSentence(value: String): Builder {
            this.marketingSentence = value
            return this
        }

        fun capitalizedDisplayName(value: String): Builder {
            this.capitalizedDisplayName = value
            return this
        }

        fun spokenTextResourceName(value: String): Builder {
            this.spokenTextResourceName = value
            return this
        }

        /**
         * Each call constructs a fresh instance from the builder's current values.
         */
        fun build(): LocalizedTermSetMetadata = LocalizedTermSetMetadata(this)
    }

    companion object {

        fun newBuilder(): Builder = Builder()
    }
}
