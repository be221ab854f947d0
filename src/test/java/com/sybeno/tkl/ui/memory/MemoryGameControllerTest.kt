/*
 * Drives MemoryGameController with a clock the test sets by hand and a view that records each call
 * as text. The game has two pairs: cow's words are on cards 0 and 2, and pig's are on cards 1 and
 * 3. The view pauses command execution on every match, as an open popup would, so the test must
 * resume it before the controller goes on.
 */
package com.sybeno.tkl.ui.memory

import com.sybeno.tkl.gameTerm
import com.sybeno.tkl.service.api.domain.memory.Pair
import com.sybeno.tkl.service.api.memory.MemoryGameState
import com.sybeno.tkl.service.bilingualtermmemorygame.BilingualTermMemoryGame
import com.sybeno.tkl.standard.library.time.Clock
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test

class MemoryGameControllerTest {

    private var now = 0L
    private val shown = mutableListOf<String>()
    /**
     * Assigned in the test before any click, because the view's matchFound calls it.
     */
    private lateinit var controller: MemoryGameController

    private val view = object : MemoryGameView {
        override fun firstCardOfTurnFaceUp(pictureNumber: Int) { shown += "up $pictureNumber" }
        override fun faceDownCards(vararg pictureNumbers: Int) { shown += "down ${pictureNumbers.joinToString(" ")}" }
        override fun removeCard(position: Int) { shown += "remove $position" }
        override fun setGameState(gameState: MemoryGameState) {}
        override fun matchFound(pair: Pair, position1: Int, position2: Int) {
            shown += "match $position1 $position2"
            controller.pauseCommandExecution() // the match popup is open
        }
        override fun nonMatchFound(firstPictureNumber: Int, secondPictureNumber: Int) { shown += "miss $firstPictureNumber $secondPictureNumber" }
        override fun allPairsFound(numberOfPairsFound: Int) { shown += "all found in $numberOfPairsFound" }
        override fun disableInteraction() { shown += "disabled" }
        override fun enableInteraction() { shown += "enabled" }
    }

    @Test
    fun `no pair turns down a second later and blocks clicks meanwhile, a pair leaves once the match popup is closed`() {
        val cow = gameTerm("cow")
        val pig = gameTerm("pig")
        val game = BilingualTermMemoryGame(Provider { false }, listOf(cow.nativeWord, pig.nativeWord, cow.learningWord, pig.learningWord))
        controller = MemoryGameController(view, game, object : Clock { override fun currentTimeInMillis() = now })
        // An update after each click lets the controller act on that click.
        fun clickAndShow(vararg cards: Int) = cards.forEach { controller.cardClicked(it); controller.update() }

        clickAndShow(0, 1)
        // Card 2 is clicked while the miss blocks interaction, and no "up 2" is recorded.
        clickAndShow(2)
        // At 999 ms the missed cards are still face up; at 1000 ms interaction returns and they
        // turn face down.
        now += 999
        controller.update()
        assertEquals(listOf("up 0", "miss 0 1", "disabled"), shown)
        now += 1
        controller.update()
        assertEquals(listOf("enabled", "down 0 1"), shown.drop(3))

        shown.clear()
        clickAndShow(0, 2)
        // Five seconds pass while execution is paused, yet neither matched card is removed.
        now += 5000
        controller.update()
        assertEquals(listOf("up 0", "match 0 2"), shown)
        // Resuming lets the first pair's cards go before the second turn starts.
        controller.resumeCommandExecution()
        controller.update()
        clickAndShow(1, 3)
        controller.resumeCommandExecution()
        controller.update()
        assertEquals(listOf("remove 0", "remove 2", "up 1", "match 1 3"), shown.drop(2))
        // After the last match, the view is told that all pairs are found before the last two
        // cards are removed.
        now += 1000
        controller.update()
        assertEquals(listOf("all found in 3", "remove 1", "remove 3"), shown.drop(6))
    }
}
