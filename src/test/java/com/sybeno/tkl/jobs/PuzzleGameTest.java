/*
 * Plays the food-and-drinks puzzle through two rounds by dragging each piece, at the position the
 * harness lists for it, to the listed position of a place. It reads the screen's current pieces by
 * reflection to check whether they are solved and where they lie. Each round is given two seconds
 * of game time before its pieces are read and nine seconds after the last drop. The words of all
 * pieces are gathered to count the distinct words over both rounds, and the stars of the end popup
 * are checked last.
 */
package com.sybeno.tkl.jobs;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.sybeno.tkl.harness.App;
import com.sybeno.tkl.ui.puzzle.PuzzlePieceGraphics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import static com.sybeno.tkl.jobs.GameScreens.field;
import static com.sybeno.tkl.jobs.GameScreens.letTimePass;
import static com.sybeno.tkl.jobs.GameScreens.stars;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 6: the puzzle, round after round of pieces dragged to their places, to the finished popup. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleGameTest {

    @Test
    public void aPieceDroppedOnItsPlaceIsSolvedElsewhereNotAndTheLastRoundCompletesThePuzzle() {
        App app = GameScreens.foodAndDrinksGames();
        app.tap("Puzzle");
        Set<String> played = new HashSet<>();

        // Eight pieces over two rounds give only six distinct words, so two words come back in
        // round 2.
        for (int round = 1; round <= 2; round++) {
            letTimePass(app, 2);
            Array<PuzzlePieceGraphics> pieces = field(app.screen(), "currentPieces");
            assertEquals(4, pieces.size);
            if (round == 1) {
                // In the first round piece 0 is first dropped on piece 1's place, to check that a
                // wrong place leaves it unsolved and off its own target.
                drag(app, pieces.get(0), pieces.get(1));
                assertFalse(pieces.get(0).puzzlePiece.isSolved() || onItsPlace(pieces.get(0)));
            }
            for (int index = 0; index < pieces.size; index++) {
                PuzzlePieceGraphics piece = pieces.get(index);
                assertFalse(piece.puzzlePiece.isSolved());
                // Dropping a piece on the place that shows its own picture solves it.
                drag(app, piece, piece);
                // solved pieces snap into their places (the last of a round may come back unsolved in the next one)
                assertTrue(onItsPlace(piece));
                played.add(piece.puzzlePiece.getLearningWord().getText());
            }
            // Nine seconds of game time pass before the next round's pieces are read.
            letTimePass(app, 9);
        }

        assertEquals(6, played.size());
        assertEquals(3, stars(app));
    }

    private static boolean onItsPlace(PuzzlePieceGraphics piece) {
        // A gap of up to one unit on each axis counts as placed, allowing for float error in the
        // actors' positions.
        return new Vector2(piece.piece.getX(), piece.piece.getY()).epsilonEquals(piece.target.getX(), piece.target.getY(), 1);
    }

    /** Drags the listed piece with the first one's picture onto the listed place of the second one's. */
    private static void drag(App app, PuzzlePieceGraphics piece, PuzzlePieceGraphics place) {
        App.Item from = listed(app, "piece", piece);
        App.Item to = listed(app, "place", place);
        app.drag(from.x, from.y, to.x, to.y);
    }

    /**
     * The harness lists pieces and places with "#" plus the image name as text, so a piece and its
     * place share that text and are told apart by kind; get() throws if no such item is listed.
     */
    private static App.Item listed(App app, String kind, PuzzlePieceGraphics graphics) {
        String picture = "#" + graphics.puzzlePiece.getImageResourceName();
        return app.items().stream().filter(item -> item.kind.equals(kind) && item.text.equals(picture)).findFirst().get();
    }
}
