/*
 * Checks the mapping from a score to stars: 0 and 1 give one, 2 two, 3 and 4 three.
 */
package com.sybeno.tkl.ui.finish

import org.junit.Assert.assertEquals
import org.junit.Test

class ScoreTest {

    @Test
    fun `a game's score gives one star up to one, two for two, three from three on`() {
        assertEquals(listOf(1, 1, 2, 3, 3), listOf(0, 1, 2, 3, 4).map { Score.get(it).number })
    }
}
