/*
 * Immutable holder for a term's running total score, made only through its builder. A builder
 * whose setter is never called yields a total of zero.
 */
package com.sybeno.tkl.service.statistics.demo

class TermTestResultRecord private constructor(builder: Builder) {
    val totalScoreAfterThisResult: Int = builder.totalScoreAfterThisResult

    companion object {
        fun newBuilder(): Builder {
            return Builder()
        }

        class Builder internal constructor() {
            internal var totalScoreAfterThisResult: Int = 0
                private set

            fun totalScoreAfterThisResult(value: Int): Builder {
                totalScoreAfterThisResult = value
                return this
            }

            /**
             * The record copies the value when built, so later setter calls on the same builder do
             * not change it.
             */
            fun build(): TermTestResultRecord {
                return TermTestResultRecord(this)
            }
        }
    }
}
