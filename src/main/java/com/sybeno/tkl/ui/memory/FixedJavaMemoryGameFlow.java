/*
 * Plays a memory game over a category as a series of rounds, each a new MemoryGame shown on its
 * own screen. Rounds are chained through the screen listener's callbacks, which carry the round
 * number and the running total of attempts forward. After the last round, a score is computed from
 * the total pairs and attempts and passed to the flow listener. Every match found in any round is
 * also stored as a successful term result in the statistics repository.
 */
package com.sybeno.tkl.ui.memory;

import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.domain.memory.Pair;
import com.sybeno.tkl.service.api.memory.DefaultMemoryGameListener;
import com.sybeno.tkl.service.api.memory.MemoryGame;
import com.sybeno.tkl.service.api.memory.MemoryGameFactory;
import com.sybeno.tkl.service.api.memory.MemoryGameScoreCalculator;
import com.sybeno.tkl.service.api.statistics.Game;
import com.sybeno.tkl.service.api.statistics.StatisticsRepository;
import com.sybeno.tkl.service.api.statistics.TermTestResult;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

public class FixedJavaMemoryGameFlow implements MemoryGameFlow {

    /**
     * The number of pairs per round; it sets both the round count and the pair total used for
     * scoring.
     */
    private int numberOfMemoryPairs;
    private MemoryGameFactory memoryGameFactory;
    private MemoryGameScoreCalculator memoryGameScoreCalculator;
    private StatisticsRepository statisticsRepository;
    private ScreenDisplay screenDisplay;
    private MemoryGameScreenFactory memoryGameScreenFactory;

    public FixedJavaMemoryGameFlow(int numberOfMemoryPairs, MemoryGameFactory memoryGameFactory, MemoryGameScoreCalculator memoryGameScoreCalculator,
                                   StatisticsRepository statisticsRepository, ScreenDisplay screenDisplay, MemoryGameScreenFactory memoryGameScreenFactory) {
        this.numberOfMemoryPairs = numberOfMemoryPairs;
        this.memoryGameFactory = memoryGameFactory;
        this.memoryGameScoreCalculator = memoryGameScoreCalculator;
        this.statisticsRepository = statisticsRepository;
        this.screenDisplay = screenDisplay;
        this.memoryGameScreenFactory = memoryGameScreenFactory;
    }

    @Override
    public void startGame(final Category category, final Listener flowListener) {
        // Rounds are numbered from 1, and the attempt total starts at 0.
        playRound(category, flowListener, 1, 0);
    }

    private void playRound(final Category category, final Listener flowListener, final int round, final int totalNumberOfAttempts) {
        MemoryGame game = memoryGameFactory.newGame(category);
        // A new statistics listener is attached to each round's game, so matches from every round
        // are recorded.
        game.registerListener(new ScorePersistingMemoryGameListener(category));

        MemoryGameScreenListener listener = new MemoryGameScreenListener() {
            @Override
            public void onStop() {
                flowListener.onStop();
            }

            @Override
            public void onAllPairsFound(int numberOfAttemptsInRound) {
                // The round count is recomputed from the category's term count at the end of each
                // round.
                int totalNumberOfRounds = calculateNumberOfRounds(category);
                int totalNumberOfAttemptsSoFar = totalNumberOfAttempts + numberOfAttemptsInRound;
                // The next round is started from inside this callback rather than from a loop.
                // With 10 terms and 4 pairs per round there are 3 rounds, so finishing round 3
                // goes to onGameFinished.
                if (round < totalNumberOfRounds) {
                    playRound(category, flowListener, round + 1, totalNumberOfAttemptsSoFar);
                } else {
                    onGameFinished(totalNumberOfRounds, totalNumberOfAttemptsSoFar, flowListener);
                }
            }
        };

        MemoryGameScreenParameters.Builder builder = MemoryGameScreenParameters.newBuilder();
        builder.category(category);
        builder.game(game);
        builder.memoryGameScreenListener(listener);
        builder.currentRound(round);
        builder.totalRounds(calculateNumberOfRounds(category));
        builder.roundsOverlayDurationInSeconds(1);
        MemoryGameScreenParameters screenParameters = builder.build();

        screenDisplay.switchToNewScreen(memoryGameScreenFactory.create(screenParameters));
    }

    private void onGameFinished(int totalNumberOfRounds, int totalNumberOfAttemptsSoFar, Listener flowListener) {
        // Counts every round as full: 4 pairs times 3 rounds gives 12 pairs, even for a category
        // of 10 terms.
        int totalNumberOfPairs = numberOfMemoryPairs * totalNumberOfRounds;
        int score = memoryGameScoreCalculator.calculate(totalNumberOfPairs, totalNumberOfAttemptsSoFar);
        flowListener.onGameCompleted(score);
    }

    protected int calculateNumberOfRounds(Category category) {
        // Dividing by a float avoids integer division, and ceil counts a partial round as a whole
        // one: 10 / 4f = 2.5, which rounds up to 3. An empty category yields 0 rounds, yet
        // startGame still plays round 1, and it then finishes with 0 pairs.
        return (int) Math.ceil(category.getTerms().size() / (numberOfMemoryPairs / 1f));
    }

    /**
     * Overrides only the match event, so other game events keep DefaultMemoryGameListener's
     * behaviour.
     */
    private class ScorePersistingMemoryGameListener extends DefaultMemoryGameListener {

        private final Category category;

        public ScorePersistingMemoryGameListener(Category category) {
            this.category = category;
        }

        @Override
        public void notifyMatchFound(Pair pair, int firstCardPosition, int secondCardPosition) {
            // Only matches are recorded, always with success set to true; non-matches leave no
            // statistics entry here.
            TermTestResult.Builder builder = TermTestResult.Companion.newBuilder();
            builder.category(category);
            builder.term(pair.getGameTerm());
            builder.game(Game.TERM_MEMORY);
            builder.success(true);
            TermTestResult termTestResult = builder.build();

            statisticsRepository.addTermTestResult(termTestResult);
        }
    }
}
