package com.sybeno.tkl.apps.common

/**
 * Emulates a [java.util.Random] with calculations as follow:
 *
 * Multiply the previous result by 25214903917
 * Then add 11
 * Then take the resulting 48-bits
 * Then shift right by 17 bits, convert result to an integer and divide by 95
 * Use remainder as the index
 */
class SeededRandomSource(seed: Long) {

    /**
     * The state is held to 48 bits. The same seed always gives the same sequence.
     */
    private var state: Long = (seed xor 0x5DEECE66DL) and 0xFFFFFFFFFFFFL

    /**
     * advance() is never negative, so the result is always in 0..94.
     */
    fun nextOffset(): Int {
        val nextByte = advance()
        return nextByte % 95
    }

    private fun advance(): Int {
        val multiplier = 25214903917L
        val increment = 11L
        val bitMask = (1L shl 48) - 1
        state = (state * multiplier + increment) and bitMask

        // 48 - 17 leaves 31 bits, so the Int is never negative.
        return (state ushr 17).toInt()
    }

    companion object
}
