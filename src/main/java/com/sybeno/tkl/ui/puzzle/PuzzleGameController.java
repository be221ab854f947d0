/*
 * Turns puzzle game events into screen calls. A change of pieces plays the emphasis sequence and
 * then shows the next round. Finishing plays it, then hides the pieces and tells the screen
 * listener the puzzle is completed. A solved piece goes straight to the screen. viewReady shows
 * the first round once the screen can draw.
 */
package com.sybeno.tkl.ui.puzzle;

import com.sybeno.tkl.service.api.puzzle.PuzzleGame;
import com.sybeno.tkl.service.api.puzzle.PuzzleGameListener;
import com.sybeno.tkl.service.api.puzzle.PuzzlePiece;

public class PuzzleGameController {

    /**
     * Zero-based round number handed to the next refresh; each refresh advances it by one.
     */
    private int currentRoundIndex;
    private final PuzzleGameScreen screen;
    private final PuzzleGame puzzleGame;

    public PuzzleGameController( PuzzleGameScreen screen,
                                 PuzzleGame puzzleGame,
                                 PuzzleGameScreenListener screenListener ){
        currentRoundIndex = 0;
        this.screen = screen;
        this.puzzleGame = puzzleGame;
        this.puzzleGame.setListener( new ControllerPuzzleGameListener( screen, screenListener ) );
    }

    public void viewReady() {
        refreshScreenPieces();
    }

    private void refreshScreenPieces() {
        // Rounds needed to show every term, rounded up: 10 terms at 4 pieces per round give
        // ceil(2.5) = 3.
        int totalRoundCount = (int) Math.ceil( (float) puzzleGame.getAllTerms().size() / puzzleGame.numberOfPuzzlePiecesPerRound() );
        // Post-increment passes the current round first, so the first refresh shows round 0, which
        // the screen displays as 1.
        screen.refreshPieces( currentRoundIndex++, totalRoundCount );
    }

    private final class ControllerPuzzleGameListener implements PuzzleGameListener {

        private final PuzzleGameScreen screen;
        private final PuzzleGameScreenListener listener;

        public ControllerPuzzleGameListener( PuzzleGameScreen screen,
                                             PuzzleGameScreenListener listener ) {
            this.screen = screen;
            this.listener = listener;
        }

        @Override
        public void onPiecesChanged() {
            screen.emphasizeCurrentPieces( new Runnable() {

                @Override
                public void run() {
                    refreshScreenPieces();

                }

            } );
        }

        @Override
        public void onGameFinished() {
            screen.emphasizeCurrentPieces( new Runnable() {

                @Override
                public void run() {
                    screen.hidePieces();
                    listener.onPuzzleCompleted();
                }

            } );

        }

        @Override
        public void onPieceSolved( PuzzlePiece puzzlePiece ) {
            screen.onPieceSolved( puzzlePiece );
        }

    }

}
