/*
 * Immutable category of game terms, created only through the fluent Builder because the
 * constructor is private. Construction validates the required builder fields, copies the term
 * collection and indexes it by term code for getTermByCode. Identity is the name alone, so
 * equality, hashing and toString ignore terms and resources.
 */
package com.sybeno.tkl.service.api.domain

import java.util.Collections

class Category private constructor(builder: Builder) {

    val name: String
    val soundResourceName: String
    val backgroundImageResourceName: String
    val terms: List<GameTerm>
    val termsByName: Map<String, GameTerm>
    val displayNameNativeLanguage: String


    /**
     * Each checkNotNull throws IllegalStateException if its setter was never called, so build()
     * fails on any missing required field, resourceName included.
     */
    init {

        this.name = checkNotNull(builder.name) { "name" }
        checkNotNull(builder.resourceName) { "resourceName" }
        this.soundResourceName = checkNotNull(builder.soundResourceName) { "soundResourceName" }
        this.backgroundImageResourceName = checkNotNull(builder.backgroundImageResourceName) { "backgroundImageResourceName" }
        // Copies the builder's collection, so later changes to the collection passed to terms() do
        // not reach this category.
        terms = Collections.unmodifiableList(ArrayList(builder.terms))
        // On duplicate term codes associateBy keeps the last term, while terms still lists both.
        termsByName = terms.associateBy(GameTerm::termCode)
        this.displayNameNativeLanguage = checkNotNull(builder.displayNameNativeLanguage)
    }

    /**
     * Looks up the index built in init; an unknown code throws instead of returning null.
     */
    fun getTermByCode(name: String): GameTerm {
        return termsByName[name] ?:
                throw IllegalArgumentException("No term for name: $name")
    }

    /**
     * Two categories with the same name are equal even if their terms or resources differ.
     */
    override fun equals(other: Any?): Boolean {

        if (other === this) {
            return true
        }

        if (other !is Category) {
            return false
        }

        return this.name == other.name

    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "Category(name=$name)"
    }

    companion object {

        fun newBuilder(): Builder {
            return Builder()
        }

    }

    class Builder {
        internal var name: String? = null
            private set
        internal var resourceName: String? = null
            private set
        internal var soundResourceName: String? = null
            private set
        internal var backgroundImageResourceName: String? = null
            private set
        internal var terms: Collection<GameTerm> = ArrayList()
            private set
        internal var displayNameNativeLanguage: String? = null
            private set

        fun name(value: String): Builder {
            name = value
            return this
        }

        fun resourceName(value: String): Builder {
            resourceName = value
            return this
        }

        fun displayNameNativeLanguage(value: String): Builder {
            displayNameNativeLanguage = value
            return this
        }

        fun soundResourceName(value: String): Builder {
            soundResourceName = value
            return this
        }

        fun backgroundImageResourceName(value: String): Builder {
            backgroundImageResourceName = value
            return this
        }

        fun terms(value: Collection<GameTerm>): Builder {
            terms = value
            return this
        }

        fun build(): Category {
            return Category(this)
        }
    }

}
