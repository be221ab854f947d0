/*
 * Plays two rounds of the memory game with three pairs each, reading the screen's own game object
 * and card actors by reflection to know which cards match. In round one it first turns a
 * non-matching pair and checks that both flip back and no popup opens. It then turns every
 * remaining pair, expects the match popup for each and closes it. After both rounds it counts the
 * finished popup's stars.
 */
package com.sybeno.tkl.jobs;

import com.sybeno.tkl.harness.App;
import com.sybeno.tkl.service.api.domain.GameTerm;
import com.sybeno.tkl.service.api.memory.MemoryGame;
import com.sybeno.tkl.ui.commons.cards.WordImageActor;
import com.sybeno.tkl.ui.commons.popups.components.CardAndTextContainer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.sybeno.tkl.jobs.GameScreens.field;
import static com.sybeno.tkl.jobs.GameScreens.stars;
import static com.sybeno.tkl.jobs.GameScreens.letTimePass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 5: the memory game, round after round of tkl.numberOfPairs pairs, to the finished popup. */
@RunWith(RobolectricTestRunner.class)
public class MemoryGameTest {

    @After
    public void clearPairs() {
        // Cleared after each test, so the pair count does not carry over to other tests in the
        // same JVM.
        System.clearProperty("tkl.numberOfPairs");
    }

    @Test
    public void noPairTurnsBackAPairShowsTheMatchPopupAndAllPairsGiveTheScore() {
        System.setProperty("tkl.numberOfPairs", "3");
        App app = GameScreens.foodAndDrinksGames();
        app.tap("Memory");

        for (int round = 1; round <= 2; round++) {
            // Time runs at the start of each round before the screen's fields are read.
            letTimePass(app, 2);
            assertEquals("MemoryGameScreen", app.screenName());
            // The fields are read again each round, since the screen may hold a new game and new
            // cards.
            MemoryGame game = field(app.screen(), "game");
            WordImageActor[] cards = field(app.screen(), "wordImageActors");
            assertEquals(6, game.getNumberOfCards());
            if (round == 1) {
                // With sameTerm false, partner gives the first card whose term differs from card
                // 0's term.
                int other = partner(game, 0, false);
                app.tap(cards[0]);
                app.tap(cards[other]);
                letTimePass(app, 1);
                assertTrue(faceDown(cards[0]) && faceDown(cards[other]));
                assertTrue(app.items().stream().noneMatch(item -> item.actor instanceof CardAndTextContainer));
            }
            for (int card = 0; card < cards.length; card++) {
                // Cards removed by an earlier match in this loop are skipped; for example,
                // matching 0 with 3 takes 3 off the board, so each pair is turned once.
                if (game.hasCardOnPosition(card)) {
                    String word = game.getCard(card).getText();
                    app.tap(cards[card]);
                    app.tap(cards[partner(game, card, true)]);
                    assertTrue(app.find(word).actor instanceof CardAndTextContainer);
                    // The last item listed is tapped to close the match popup before the next
                    // pair.
                    app.tap(app.items().get(app.items().size() - 1).actor);
                }
            }
        }

        // one miss and six pairs: seven moves against six pairs
        assertEquals(3, stars(app));
    }

    /**
     * Scans from position 0 and returns the first other card still on the board whose term is or
     * is not the same object as card's term, as sameTerm asks; it throws AssertionError if there
     * is none.
     */
    private static int partner(MemoryGame game, int card, boolean sameTerm) {
        GameTerm term = game.getCard(card).getWord().getTerm();
        for (int other = 0; other < game.getNumberOfCards(); other++) {
            if (other != card && game.hasCardOnPosition(other) && (game.getCard(other).getWord().getTerm() == term) == sameTerm) {
                return other;
            }
        }
        throw new AssertionError("no card for " + term.getTermCode());
    }

    private static boolean faceDown(WordImageActor card) {
        // A card counts as face down when its first child is visible.
        return card.getChildren().get(0).isVisible();
    }
}
