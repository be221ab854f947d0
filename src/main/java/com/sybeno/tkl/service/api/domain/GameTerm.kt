/*
 * Immutable vocabulary entry built via Builder that pairs a learning-language word and a
 * native-language word with an image and an optional sound. During construction the term completes
 * each GameWord.Builder by injecting itself as that word's term, so the words and the term
 * reference each other. Identity is the term code alone.
 */
package com.sybeno.tkl.service.api.domain

class GameTerm private constructor(builder: Builder) {
    val termCode: String
    val learningWord: GameWord
    val nativeWord: GameWord
    val imageResourceName: String
    val isExampleImage: Boolean
    val soundResourceName: String?

    val nativeLanguageText: String

    init {
        termCode = checkNotNull(builder.termCode)

        // The word builders are mutated to point at this term, so reusing one builder for a second
        // term repoints it. A missing word builder fails with NullPointerException from !!, unlike
        // the IllegalStateException from the other checks.
        this.learningWord = builder.learningWord!!.term(this).build()
        this.nativeWord = builder.nativeWord!!.term(this).build()
        this.imageResourceName = checkNotNull(builder.imageResourceName)
        this.isExampleImage = builder.isExampleImage
        this.soundResourceName = builder.soundResourceName

        // Copy of the native word's text, fixed at construction.
        this.nativeLanguageText = this.nativeWord.text
    }

    /**
     * Equality and hashing use termCode only, which also matches the keys Category indexes terms
     * by.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return if (other !is GameTerm) {
            false
        } else termCode == other.termCode
    }

    override fun hashCode(): Int {
        return termCode.hashCode()
    }

    override fun toString(): String {
        return "GameTerm{" +
                "termCode='" + termCode + "'" +
                "}"
    }


    companion object {

        fun newBuilder(): Builder {
            return Builder()
        }
    }

    class Builder {
        internal var termCode: String? = null
            private set
        internal var learningWord: GameWord.Builder? = null
            private set
        internal var nativeWord: GameWord.Builder? = null
            private set
        internal var imageResourceName: String? = null
            private set
        /**
         * Defaults to false when isExampleImage() is never called; soundResourceName likewise may
         * stay null.
         */
        internal var isExampleImage: Boolean = false
            private set
        internal var soundResourceName: String? = null
            private set

        fun termCode(value: String): Builder {
            termCode = value
            return this
        }

        fun learningWord(word: GameWord.Builder): Builder {
            learningWord = word
            return this
        }

        fun nativeWord(word: GameWord.Builder): Builder {
            nativeWord = word
            return this
        }

        fun imageResourceName(value: String): Builder {
            imageResourceName = value
            return this
        }

        fun isExampleImage(value: Boolean): Builder {
            isExampleImage = value
            return this
        }

        fun soundResourceName(value: String?): Builder {
            soundResourceName = value
            return this
        }

        fun build(): GameTerm {
            return GameTerm(this)
        }
    }
}
