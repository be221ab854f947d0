/*
 * Immutable record of one term test outcome, built through a fluent Builder obtained from
 * newBuilder(). The builder collects a Category, a GameTerm, a Game and a success flag. build()
 * hands the builder to the private constructor, which keeps only the category name and the term
 * code rather than the objects themselves.
 */
package com.sybeno.tkl.service.api.statistics

import com.sybeno.tkl.service.api.domain.Category
import com.sybeno.tkl.service.api.domain.GameTerm

class TermTestResult private constructor(builder: Builder) {
    /**
     * checkNotNull throws IllegalStateException if category(), term() or game() was not called
     * before build(), so those three setters are required.
     */
    val categoryName: String = checkNotNull(builder.category).name
    val termCode: String = checkNotNull(builder.term).termCode
    val game: Game = checkNotNull(builder.game)
    /**
     * success is optional and stays false unless success(true) was called.
     */
    val isSuccess: Boolean = builder.success

    override fun toString(): String {
        return "TermTestResult{" +
            "category=" + categoryName +
            ", term=" + termCode +
            ", game=" + game +
            ", success=" + isSuccess +
            '}'
    }

    class Builder {
        internal var category: Category? = null
            /**
             * With a private setter, the fluent methods are the only way to change these fields,
             * while internal visibility lets the constructor read them.
             */
            private set

        fun category(value: Category): Builder {
            this.category = value
            return this
        }

        internal var term: GameTerm? = null
            private set

        fun term(value: GameTerm): Builder {
            this.term = value
            return this
        }

        internal var game: Game? = null
            private set

        fun game(value: Game): Builder {
            this.game = value
            return this
        }

        internal var success: Boolean = false
            private set

        fun success(value: Boolean): Builder {
            this.success = value
            return this
        }

        fun build(): TermTestResult {
            return TermTestResult(this)
        }
    }

    companion object {
        fun newBuilder(): Builder {
            return Builder()
        }
    }
}
