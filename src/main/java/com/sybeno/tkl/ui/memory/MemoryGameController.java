/*
 * Passes game events to the view through a first-in, first-out command queue. The game listener
 * only turns each event into a command. update() runs queued commands while no delay is pending
 * and execution is not paused. A command may set a one-second delay and queue follow-ups: a
 * non-match disables interaction, waits, then re-enables it and turns the cards down. A match
 * waits and then removes both cards. Clicks reach the game only while the queue is empty.
 */
package com.sybeno.tkl.ui.memory;

import com.sybeno.tkl.service.api.domain.memory.Pair;
import com.sybeno.tkl.service.api.memory.MemoryGame;
import com.sybeno.tkl.service.api.memory.MemoryGameListener;
import com.sybeno.tkl.standard.library.time.Clock;

import java.util.ArrayDeque;
import java.util.Queue;

public class MemoryGameController {

    private MemoryGameView memoryGameView;
    private MemoryGame game;
    private Clock clock;
    private Queue<GameCommand> commandQueue = new ArrayDeque<GameCommand>();

    private boolean commandExecutionPaused = false;
    /**
     * The pause, in milliseconds, after a match or non-match before the follow-up commands run.
     */
    private int commandExecutionDelayInMillis = 1000;
    /**
     * Long.MIN_VALUE means no delay, since any clock reading is at or after it.
     */
    private long timeAfterWhichEventProcessingIsAllowedInMillis = Long.MIN_VALUE;

    public MemoryGameController(MemoryGameView memoryGameView, MemoryGame game, Clock clock) {
        this.memoryGameView = memoryGameView;
        this.game = game;
        this.clock = clock;
        this.game.registerListener(new ControllerMemoryGameListener());
    }

    void cardClicked(int index) {
        // Clicks are ignored while commands are pending, so no further card can be turned during
        // the pause after a turn.
        if (isInteractionForLastGameFinished()) {
            game.clickedOnCard(index);
        }
    }

    private boolean isInteractionForLastGameFinished() {
        return commandQueue.isEmpty();
    }

    void update() {
        // Several commands can run in one call. The condition is checked again after each one, so
        // a command that sets a delay stops the loop. For example, a non-match run at 5000 ms sets
        // the next allowed time to 6000. The first update at or after 6000 then runs both queued
        // follow-ups.
        while (isCommandExecutionAllowedAtThisMoment() && !isInteractionForLastGameFinished()) {
            executeNextCommand();
        }

        // Once the queue is empty the deadline is reset, so the commands for the next event run at
        // once.
        clearCommandExecutionDelayIfNoMoreCommands();
    }

    private boolean isCommandExecutionAllowedAtThisMoment() {
        return isTimeAfterWhichEventIsAllowedPassed() && !isCommandExecutionPaused();
    }

    private boolean isTimeAfterWhichEventIsAllowedPassed() {
        return clock.currentTimeInMillis() >= timeAfterWhichEventProcessingIsAllowedInMillis;
    }

    private boolean isCommandExecutionPaused() {
        return commandExecutionPaused;
    }

    private void executeNextCommand() {
        // The loop condition ensures the queue is not empty, so remove() always has an element
        // here.
        commandQueue.remove().execute();
    }

    private void clearCommandExecutionDelayIfNoMoreCommands() {
        if (isInteractionForLastGameFinished()) {
            clearCommandExecutionDelay();
        }
    }

    private void delayExecutionOfNextCommand() {
        timeAfterWhichEventProcessingIsAllowedInMillis = clock.currentTimeInMillis() + commandExecutionDelayInMillis;
    }

    /**
     * Pausing only stops update(); cardClicked still checks nothing but the queue.
     */
    public void pauseCommandExecution() {
        commandExecutionPaused = true;
    }

    public void resumeCommandExecution() {
        commandExecutionPaused = false;
    }

    private void clearCommandExecutionDelay() {
        timeAfterWhichEventProcessingIsAllowedInMillis = Long.MIN_VALUE;
    }

    /**
     * Events raised inside game.clickedOnCard() only land in the queue; the view is touched later,
     * from update().
     */
    private class ControllerMemoryGameListener implements MemoryGameListener {

        @Override
        public void notifyFirstCardOfTurnFacingUp(int position) {
            commandQueue.add(new FirstCardOfTurnFaceUpCommand(position));
        }

        @Override
        public void notifyMatchFound(Pair pair, int firstFlippedCardPosition, int secondFlippedCardPosition) {
            commandQueue.add(new MatchFoundCommand(pair, firstFlippedCardPosition, secondFlippedCardPosition));
        }

        @Override
        public void notifyNonMatchFound(int firstFlippedCardPosition, int secondFlippedCardPosition) {
            commandQueue.add(new NonMatchFoundCommand(firstFlippedCardPosition, secondFlippedCardPosition));
        }

        @Override
        public void notifyAllPairsFound(int numberOfAttempts) {
            commandQueue.add(new AllPairsFoundCommand(numberOfAttempts));
        }
    }

    private class EnableInteractionCommand extends GameCommand {

        public EnableInteractionCommand(MemoryGame game) {
            super(game);
        }

        @Override
        public void execute() {
            memoryGameView.enableInteraction();
        }
    }

    private class AllPairsFoundCommand extends GameCommand {

        private int numberOfAttempts;

        public AllPairsFoundCommand(int numberOfAttempts) {
            // The snapshot is taken when the listener fires, so it reflects the game right after
            // this event.
            super(game);
            this.numberOfAttempts = numberOfAttempts;
        }

        @Override
        public void execute() {
            memoryGameView.setGameState(getGameState());
            memoryGameView.allPairsFound(numberOfAttempts);
        }
    }

    private class NonMatchFoundCommand extends GameCommand {

        private int firstFlippedCardPosition;
        private int secondFlippedCardPosition;

        public NonMatchFoundCommand(int firstFlippedCardPosition, int secondFlippedCardPosition) {
            super(game);
            this.firstFlippedCardPosition = firstFlippedCardPosition;
            this.secondFlippedCardPosition = secondFlippedCardPosition;
        }

        @Override
        public void execute() {
            memoryGameView.setGameState(getGameState());
            memoryGameView.nonMatchFound(firstFlippedCardPosition, secondFlippedCardPosition);
            // Interaction stays off until the queued EnableInteractionCommand runs after the
            // delay.
            memoryGameView.disableInteraction();

            delayExecutionOfNextCommand();
            // The follow-ups go behind any commands already queued. Neither of them sets a delay,
            // so once the pause ends both run in the same update().
            commandQueue.add(new EnableInteractionCommand(game));
            commandQueue.add(new FaceDownCardsCommand(firstFlippedCardPosition, secondFlippedCardPosition));
        }
    }

    private class MatchFoundCommand extends GameCommand {

        private Pair pair;
        private int firstFlippedCardPosition;
        private int secondFlippedCardPosition;

        public MatchFoundCommand(Pair pair, int firstFlippedCardPosition, int secondFlippedCardPosition) {
            super(game);
            this.pair = pair;
            this.firstFlippedCardPosition = firstFlippedCardPosition;
            this.secondFlippedCardPosition = secondFlippedCardPosition;
        }

        @Override
        public void execute() {
            memoryGameView.setGameState(getGameState());
            memoryGameView.matchFound(pair, firstFlippedCardPosition, secondFlippedCardPosition);

            delayExecutionOfNextCommand();
            // The two removals run back to back in one update() after the delay.
            commandQueue.add(new CardRemovedCommand(firstFlippedCardPosition));
            commandQueue.add(new CardRemovedCommand(secondFlippedCardPosition));
        }
    }

    private class CardRemovedCommand extends GameCommand {

        private int position;

        public CardRemovedCommand(int position) {
            super(game);
            this.position = position;
        }

        @Override
        public void execute() {
            memoryGameView.setGameState(getGameState());
            memoryGameView.removeCard(position);
        }
    }

    private class FaceDownCardsCommand extends GameCommand {

        private int[] positions;

        public FaceDownCardsCommand(int... positions) {
            super(game);
            this.positions = positions;
        }

        @Override
        public void execute() {
            // Unlike the other commands, this one only turns the cards down and does not push its
            // snapshot to the view.
            memoryGameView.faceDownCards(positions);
        }
    }

    private class FirstCardOfTurnFaceUpCommand extends GameCommand {

        private int position;

        public FirstCardOfTurnFaceUpCommand(int position) {
            super(game);
            this.position = position;
        }

        @Override
        public void execute() {
            memoryGameView.setGameState(getGameState());
            memoryGameView.firstCardOfTurnFaceUp(position);
        }
    }
}
