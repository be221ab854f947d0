/*
 * Turns a text into another of the same length by shifting each character with an offset from a
 * SeededRandomSource. That source is seeded with the sum of the seed string's character codes, so
 * the same text and seed always give the same result.
 */
package com.sybeno.tkl.apps.common

fun encodeText(text: String, seed: String): String {
    val result = StringBuilder()
    var keystreamIndex = 0
    val keystream = generateKeystream(seed, text.length)

    for (char in text) {
        result.append(shiftChar(char, keystream[keystreamIndex]))
        keystreamIndex++
    }

    return result.toString()
}

/**
 * Example: 'A' (65) with shift 10 gives 65+63-10=118, 118%95=23, 23+32=55, which is '7'; input
 * codes of 32 or more always land in 32..126.
 */
private fun shiftChar(char: Char, shift: Int): Char {
    val index = char.code + 63 - shift
    return (index % 95 + 32).toChar()
}

fun generateKeystream(seed: String, length: Int): Array<Int> {
    val seededRandom = createGenerator(seed)
    return Array(length) { seededRandom.nextOffset() }
}

private fun createGenerator(text: String) = SeededRandomSource(seedFromString(text))

private fun seedFromString(text: String): Long {
    var seed: Long = 0
    for (i in text.indices) {
        seed += text[i].code.toLong()
    }
    return seed
}
