/*
 * Drives the navigation for one category among the game selection, purchase, memory, puzzle, quiz
 * mode, quiz, slideshow, game-finished and test results screens. start stores the outer listener
 * and shows game selection. Each screen gets an anonymous listener whose callbacks either switch
 * to the next screen or call start again to return to game selection. Before many of these
 * switches the Runnable in screenCloserHolder is replaced to match the new screen. Slideshow and
 * quiz record per-term statistics, and quiz also builds a result that is saved once at least one
 * item has finished.
 */
package com.sybeno.tkl.ui.game;

import com.sybeno.tkl.service.api.GameModeType;
import com.sybeno.tkl.service.api.GameTerms;
import com.sybeno.tkl.service.api.GameTermsFactory;
import com.sybeno.tkl.service.api.GameType;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.domain.GameTerm;
import com.sybeno.tkl.service.api.puzzle.PuzzleGame;
import com.sybeno.tkl.service.api.puzzle.PuzzleGameFactory;
import com.sybeno.tkl.service.api.quiz.QuizGame;
import com.sybeno.tkl.service.api.quiz.QuizGameFactory;
import com.sybeno.tkl.service.api.quiz.QuizGameListener;
import com.sybeno.tkl.service.api.statistics.Game;
import com.sybeno.tkl.service.api.statistics.StatisticsRepository;
import com.sybeno.tkl.service.api.statistics.TermTestResult;
import com.sybeno.tkl.service.api.testresult.CorrectAndIncorrectTermsGameResultV1;
import com.sybeno.tkl.service.api.testresult.GameResult;
import com.sybeno.tkl.service.api.testresult.GameWithResult;
import com.sybeno.tkl.service.api.testresult.TestResultRepository;
import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.standard.library.time.Clock;
import com.sybeno.tkl.ui.RunnableOnce;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;
import com.sybeno.tkl.ui.finish.GameFinishWorkflow;
import com.sybeno.tkl.ui.finish.GameFinishedFlowEventListener;
import com.sybeno.tkl.ui.finish.Score;
import com.sybeno.tkl.ui.memory.MemoryGameFlow;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenFactory;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenListener;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.purchase.PurchaseCategoryScreenFactory;
import com.sybeno.tkl.ui.purchase.PurchaseCategoryViewListener;
import com.sybeno.tkl.ui.puzzle.PuzzleGameScreenFactory;
import com.sybeno.tkl.ui.puzzle.PuzzleGameScreenListener;
import com.sybeno.tkl.ui.quiz.ListeningQuizMode;
import com.sybeno.tkl.ui.quiz.QuizGameScreenFactory;
import com.sybeno.tkl.ui.quiz.QuizGameScreenListener;
import com.sybeno.tkl.ui.quiz.QuizMode;
import com.sybeno.tkl.ui.quiz.ReadingAndListeningQuizMode;
import com.sybeno.tkl.ui.quiz.ReadingQuizMode;
import com.sybeno.tkl.ui.screen.ScreenDisplay;
import com.sybeno.tkl.ui.select.game.GameSelectionScreenFactory;
import com.sybeno.tkl.ui.select.game.GameSelectionScreenListener;
import com.sybeno.tkl.ui.select.gamemode.GameModeSelectionScreenFactory;
import com.sybeno.tkl.ui.select.gamemode.GameModeSelectionScreenListener;
import com.sybeno.tkl.ui.slideshow.SlideshowListener;
import com.sybeno.tkl.ui.slideshow.SlideshowScreenFactory;

import java.util.HashSet;

@SuppressWarnings("ConstantConditions")
public class FixedJavaGameSelectionWorkflowImpl implements GameSelectionWorkflow {

    private UpdatableHolder<Runnable> screenCloserHolder;
    private GameTermsFactory gameTermsFactory;
    private SentenceSoundPlayer sentenceSoundPlayer;
    private QuizGameFactory quizGameFactory;
    private PuzzleGameFactory puzzleGameFactory;
    private StatisticsRepository statisticsRepository;
    private TestResultRepository testResultRepository;
    private ScreenDisplay screenDisplay;
    private GameFinishWorkflow gameFinishWorkflow;
    private MemoryGameFlow memoryGameFlow;
    private PurchaseCategoryScreenFactory purchaseCategoryScreenFactory;
    private GameSelectionScreenFactory gameSelectionScreenFactory;
    private GameModeSelectionScreenFactory gameModeSelectionScreenFactory;
    private QuizGameScreenFactory quizGameScreenFactory;
    private PuzzleGameScreenFactory puzzleGameScreenFactory;
    private SlideshowScreenFactory slideshowScreenFactory;
    private TestResultsScreenFactory testResultsScreenFactory;
    private ParentalGate parentalGate;
    private Clock clock;

    /**
     * Null until start runs and overwritten by every start call. Every path that leaves the
     * category reads it, so start must run before any screen callback fires.
     */
    private GameCategoryEventListener gameCategoryEventListener;

    public FixedJavaGameSelectionWorkflowImpl(UpdatableHolder<Runnable> screenCloserHolder,
                                              GameTermsFactory gameTermsFactory,
                                              SentenceSoundPlayer sentenceSoundPlayer,
                                              QuizGameFactory quizGameFactory,
                                              PuzzleGameFactory puzzleGameFactory,
                                              StatisticsRepository statisticsRepository,
                                              TestResultRepository testResultRepository,
                                              ScreenDisplay screenDisplay,
                                              GameFinishWorkflow gameFinishWorkflow,
                                              MemoryGameFlow memoryGameFlow,
                                              PurchaseCategoryScreenFactory purchaseCategoryScreenFactory,
                                              GameSelectionScreenFactory gameSelectionScreenFactory,
                                              GameModeSelectionScreenFactory gameModeSelectionScreenFactory,
                                              QuizGameScreenFactory quizGameScreenFactory,
                                              PuzzleGameScreenFactory puzzleGameScreenFactory,
                                              SlideshowScreenFactory slideshowScreenFactory,
                                              TestResultsScreenFactory testResultsScreenFactory,
                                              ParentalGate parentalGate,
                                              Clock clock) {
        this.screenCloserHolder = screenCloserHolder;
        this.gameTermsFactory = gameTermsFactory;
        this.sentenceSoundPlayer = sentenceSoundPlayer;
        this.quizGameFactory = quizGameFactory;
        this.puzzleGameFactory = puzzleGameFactory;
        this.statisticsRepository = statisticsRepository;
        this.testResultRepository = testResultRepository;
        this.screenDisplay = screenDisplay;
        this.gameFinishWorkflow = gameFinishWorkflow;
        this.memoryGameFlow = memoryGameFlow;
        this.purchaseCategoryScreenFactory = purchaseCategoryScreenFactory;
        this.gameSelectionScreenFactory = gameSelectionScreenFactory;
        this.gameModeSelectionScreenFactory = gameModeSelectionScreenFactory;
        this.quizGameScreenFactory = quizGameScreenFactory;
        this.puzzleGameScreenFactory = puzzleGameScreenFactory;
        this.slideshowScreenFactory = slideshowScreenFactory;
        this.testResultsScreenFactory = testResultsScreenFactory;
        this.parentalGate = parentalGate;
        this.clock = clock;
    }

    @Override
    public void start(final Category category, GameCategoryEventListener gameCategoryEventListener) {
        // Set before the screen is built, because the selection listener's onClose reads this
        // field.
        this.gameCategoryEventListener = gameCategoryEventListener;
        goToGameSelectionScreen(category);
        // Runs on every entry to game selection, including each return from a game, since all back
        // paths call start.
        sentenceSoundPlayer.cancelPlayingSound();
    }

    private void goToGameSelectionScreen(final Category category) {
        // The closer for the selection screen delegates to its listener's onClose, which leaves
        // the category through the outer listener.
        screenCloserHolder.set(new Runnable() {
            @Override
            public void run() {
                gameSelectionScreenListener.onClose();
            }
        });
        screenDisplay.switchToNewScreen(gameSelectionScreenFactory.create(category,
                gameSelectionScreenListener));
    }

    /**
     * Initialised with the field, so it exists before the constructor body runs.
     * goToGameSelectionScreen and onGameFinished both use this same instance.
     */
    private GameSelectionScreenListener gameSelectionScreenListener = new GameSelectionScreenListener() {
        @Override
        public void onClose() {
            gameCategoryEventListener.onCloseScreen();
        }

        @Override
        public void onPlayGame(final GameType gameType, final Category category) {
            // Wrapped in RunnableOnce. For memory, puzzle and slideshow this stays the closer for
            // the whole game, while the quiz path replaces it again once a mode is chosen.
            screenCloserHolder.set(new RunnableOnce() {
                @Override
                protected void runOnce() {
                    start(category, gameCategoryEventListener);
                }
            });
            playGame(gameType, category);
        }

        @Override
        public void continuePurchase(final Category category) {
            // onPurchased rebuilds the game selection screen and resets its closer. onCloseScreen
            // leaves the category.
            PurchaseCategoryViewListener purchaseListener =new PurchaseCategoryViewListener() {
                @Override
                public void onPurchased() {
                    goToGameSelectionScreen(category);
                }

                @Override
                public void onCloseScreen() {
                    gameCategoryEventListener.onCloseScreen();
                }

                @Override
                public void onWhatDoYouBuyButtonClick() {
                    // Here this is the anonymous purchase listener, so the reopened screen keeps
                    // the same callbacks and differs only in passing true for the last argument.
                    screenDisplay.switchToNewScreen(purchaseCategoryScreenFactory.create(this, category, category.getName(), true));
                }
            };
            // The first showing passes false for the flag that the button callback later sets to
            // true.
            screenDisplay.switchToNewScreen(purchaseCategoryScreenFactory.create(purchaseListener, category, category.getName(), false));
        }
    };

    /**
     * Reorders the arguments into the order the factory takes: category, maximum count, then game.
     */
    private GameTerms getGameTerms(Category category, Game game, int maximumNumberOfTerms) {
        return gameTermsFactory.newGameTerms(category, maximumNumberOfTerms, game);
    }

    /**
     * Anything that is not MEMORY, PUZZLE or QUIZ falls through to the slideshow, including a null
     * gameType, since only == comparisons are used.
     */
    private void playGame(GameType gameType, Category category) {
        if (gameType == GameType.MEMORY) {
            startMemoryGame(category);
        } else if (gameType == GameType.PUZZLE) {
            playPuzzle(category);
        } else if (gameType == GameType.QUIZ) {
            playQuiz(category);
        } else {
            playSlideshow(category);
        }
    }

    private void startMemoryGame(final Category category) {
        // The memory flow reports its own score, which becomes the star count for the finish flow.
        // Stopping it returns to game selection.
        memoryGameFlow.startGame(category, new MemoryGameFlow.Listener() {
            @Override
            public void onGameCompleted(int score) {
                onGameFinished(score, category, GameType.MEMORY);
            }

            @Override
            public void onStop() {
                start(category, gameCategoryEventListener);
            }
        });
    }

    private void playPuzzle(Category category) {
        // Asks for up to every term in the category. For example, a category with 12 terms passes
        // 12 as the maximum.
        int maximumNumberOfTerms = category.getTerms().size();
        GameTerms gameTerms = getGameTerms(category, Game.TERM_PUZZLE, maximumNumberOfTerms);

        PuzzleGame puzzleGame = puzzleGameFactory.newGame(gameTerms);
        PuzzleGameScreenListener puzzleGameScreenListener = new PuzzleGameScreenListener() {
            @Override
            public void onStop() {
                start(category, gameCategoryEventListener);
            }

            @Override
            public void onPuzzleCompleted() {
                // A completed puzzle always scores 3 stars, whatever happened during play.
                onGameFinished(3, category, GameType.PUZZLE);
            }
        };

        screenDisplay.switchToNewScreen(puzzleGameScreenFactory.create(puzzleGameScreenListener, puzzleGame, category));
    }

    private void playSlideshow(final Category category) {
        // A new set is created on each playSlideshow call, so replaying the slideshow records each
        // term again.
        final HashSet<GameTerm> alreadySeenObjects = new HashSet<>();
        SlideshowListener slideshowListener = new SlideshowListener() {
            @Override
            public void onStop() {
                start(category, gameCategoryEventListener);
            }

            @Override
            public void onTermDisplayed(GameTerm term) {
                // Records each term at most once per run, always as a success. Showing A, B, A
                // adds two results, not three.
                if (!alreadySeenObjects.contains(term)) {
                    TermTestResult.Builder builder = TermTestResult.Companion.newBuilder();
                    builder.category(category);
                    builder.term(term);
                    builder.game(Game.TERM_SLIDESHOW);
                    builder.success(true);
                    TermTestResult termTestResult = builder.build();
                    statisticsRepository.addTermTestResult(termTestResult);
                    alreadySeenObjects.add(term);
                }
            }

            @Override
            public void onEndReached() {
                // Reaching the end always gives 3 stars.
                onGameFinished(3, category, GameType.SLIDESHOW);
            }
        };
        screenDisplay.switchToNewScreen(slideshowScreenFactory.create(category, category.getTerms(), slideshowListener));
    }

    private void onGameFinished(int numberOfStars, final Category category, final GameType gameType) {
        // Only the quiz and memory paths pass a variable count. Puzzle and slideshow always pass
        // 3.
        Score score = Score.get(numberOfStars);
        GameFinishedFlowEventListener gameFinishedFlowEventListener = new GameFinishedFlowEventListener() {
            @Override
            public void onClosedScreen() {
                start(category, gameCategoryEventListener);
            }

            @Override
            public void onOtherCategoryRequested() {
                // Goes through the selection listener's onClose, so the outer listener's
                // onCloseScreen is called.
                gameSelectionScreenListener.onClose();
            }

            @Override
            public void onNextGameRequested() {
                // Both closing the finish screen and asking for the next game return to game
                // selection.
                start(category, gameCategoryEventListener);
            }

            @Override
            public void onPlayAgainRequested() {
                // Replays the same game type. For QUIZ this reopens the mode selection screen, not
                // the previous mode, and each replay requests fresh GameTerms.
                playGame(gameType, category);
            }

            @Override
            public void onTestResultsRequested() {
                // The results screen is shown only from inside the parental gate's callback, with
                // SHOW_PARENT as the reason.
                parentalGate.runAsParent(new Runnable() {
                    @Override
                    public void run() {
                        showTestResultsScreenWithoutParentalGate(category);
                    }
                }, ParentalGate.Reason.SHOW_PARENT);
            }
        };
        // The boolean tells the finish workflow whether this game type appears among the
        // GameWithResult constants.
        gameFinishWorkflow.gameFinished(score, category, isGameWithResult(gameType), gameFinishedFlowEventListener);
    }

    /**
     * Scans the GameWithResult constants in order and stops at the first whose getGameType equals
     * gameType. If no constant maps to the type, or there are no constants, it returns false.
     */
    private boolean isGameWithResult(GameType gameType) {
        GameWithResult[] values = GameWithResult.values();

        boolean gameIsWithResult = false;
        int index = 0;
        while (!gameIsWithResult && index < values.length) {
            if (values[index].getGameType() == gameType) {
                gameIsWithResult = true;
            } else {
                index++;
            }
        }
        return gameIsWithResult;
    }

    private void playQuiz(final Category category) {
        // Quiz first goes through mode selection. Closing that screen returns to game selection.
        GameModeSelectionScreenListener gameModeSelectionScreenListener = new GameModeSelectionScreenListener() {
            @Override
            public void onClose() {
                start(category, gameCategoryEventListener);
            }

            @Override
            public void onPlayGame(GameModeType gameMode) {
                playQuizInMode(category, gameMode);
            }
        };
        screenDisplay.switchToNewScreen(gameModeSelectionScreenFactory.create(category, GameType.QUIZ, gameModeSelectionScreenListener));
    }

    /**
     * Each supported mode gets its own QuizMode. Any other value throws IllegalStateException
     * naming the mode, and a null mode fails in the switch with a NullPointerException.
     */
    private void playQuizInMode(final Category category, GameModeType gameMode) {
        QuizMode quizMode;
        switch (gameMode) {
            case LISTENING:
                quizMode = new ListeningQuizMode();
                break;
            case READING:
                quizMode = new ReadingQuizMode();
                break;
            case READING_AND_LISTENING:
                quizMode = new ReadingAndListeningQuizMode();
                break;
            default:
                throw new IllegalStateException("Unsupported game mode: " + gameMode);
        }
        // Built before the result, so the result's term count equals gameTerms.size().
        GameTerms gameTerms = getGameTerms(category, Game.TERM_QUIZ, category.getTerms().size());
        // The result's start timestamp is read from the clock here, before the quiz screen is
        // shown.
        final CorrectAndIncorrectTermsGameResultV1 gameResult = createQuizGameResult(category, gameTerms, quizMode);
        QuizGame quizGame = quizGameFactory.newGame(gameTerms);
        // Each completed question goes to two places: the game result, keyed by term code with its
        // timing, and the statistics repository as a TERM_QUIZ test result.
        quizGame.addListener(new QuizGameListener() {
            @Override
            public void onQuestionCompleted(GameTerm term, boolean success, long startTimeInMillis, long endTimeInMillis) {
                gameResult.addTerm(
                        term.getTermCode(),
                        success,
                        startTimeInMillis,
                        endTimeInMillis);
                TermTestResult.Builder builder = TermTestResult.Companion.newBuilder();
                builder.category(category);
                builder.term(term);
                builder.game(Game.TERM_QUIZ);
                builder.success(success);
                TermTestResult termTestResult = builder.build();
                statisticsRepository.addTermTestResult(termTestResult);
            }
        });
        final QuizGameScreenListener quizGameScreenListener = new QuizGameScreenListener() {
            @Override
            public void onStop() {
                // Saves before navigating away, so a stopped quiz keeps its partial result.
                saveGameResultIfAtLeastOneTermTested(gameResult);
                start(category, gameCategoryEventListener);
            }

            @Override
            public void onFinished(int score) {
                // The score reported by the quiz screen becomes the star count for the finish
                // flow.
                saveGameResultIfAtLeastOneTermTested(gameResult);
                onGameFinished(score, category, GameType.QUIZ);
            }
        };
        // Replaces the closer set in onPlayGame, so closing from outside mid-quiz goes through
        // onStop: it saves what was answered and returns to game selection.
        screenCloserHolder.set(new Runnable() {
            @Override
            public void run() {
                quizGameScreenListener.onStop();
            }
        });
        screenDisplay.switchToNewScreen(quizGameScreenFactory.create(quizGame, quizMode, quizGameScreenListener, category));
    }

    private void saveGameResultIfAtLeastOneTermTested(GameResult gameResult) {
        // A quiz stopped before any item finishes is never saved. When it is saved, the end
        // timestamp is taken from the clock just before saving.
        if (gameResult.getHasFinishedFirstItem()) {
            gameResult.setEndTimestampInMillis(clock.currentTimeInMillis());
            testResultRepository.save(gameResult);
        }
    }

    private CorrectAndIncorrectTermsGameResultV1 createQuizGameResult(Category category, GameTerms gameTerms, QuizMode quizMode) {
        // Arguments are the mode's GameWithResult, the category name, the number of terms drawn
        // and the start time.
        return new CorrectAndIncorrectTermsGameResultV1(
                quizMode.getGameWithResult(),
                category.getName(),
                gameTerms.size(),
                clock.currentTimeInMillis());
    }

    /**
     * Default entry point from the results screen, with the "what do you buy" flag set to false.
     */
    private void showPurchaseScreenForTestResultsScreen(Category category) {
        showPurchaseScreenForTestResultsScreen(false, category);
    }

    private void showPurchaseScreenForTestResultsScreen(boolean shouldDisplayWhatDoYouBuyButton, final Category category) {
        // The closer returns to the results screen rather than to game selection.
        screenCloserHolder.set(new Runnable() {
            @Override
            public void run() {
                showTestResultsScreenWithoutParentalGate(category);
            }
        });
        // Unlike the category purchase screen, this one gets a null category and "test-results" as
        // its name. Purchasing and closing both lead back to the results screen.
        screenDisplay.switchToNewScreen(purchaseCategoryScreenFactory.create(
                new PurchaseCategoryViewListener() {
                    @Override
                    public void onPurchased() {
                        showTestResultsScreenWithoutParentalGate(category);
                    }

                    @Override
                    public void onCloseScreen() {
                        showTestResultsScreenWithoutParentalGate(category);
                    }

                    @Override
                    public void onWhatDoYouBuyButtonClick() {
                        // Rebuilds the screen with the flag set to true and resets the closer
                        // again.
                        showPurchaseScreenForTestResultsScreen(true, category);
                    }
                },
                null,
                "test-results",
                shouldDisplayWhatDoYouBuyButton));
    }

    /**
     * Reached only from inside the parental gate callback or from the purchase screen opened from
     * the results screen, so no gate check is repeated here.
     */
    private void showTestResultsScreenWithoutParentalGate(final Category category) {
        // Set before the screen switch, so closing the results screen from outside returns to game
        // selection.
        screenCloserHolder.set(new RunnableOnce() {
            @Override
            protected void runOnce() {
                start(category, gameCategoryEventListener);
            }
        });

        TestResultsScreenListener testResultsScreenListener = new TestResultsScreenListener() {
            @Override
            public void onCloseClicked() {
                start(category, gameCategoryEventListener);
            }

            @Override
            public void onBuyNowClicked() {
                // Opens the test-results purchase screen, whose callbacks lead back to this
                // method.
                showPurchaseScreenForTestResultsScreen(category);
            }
        };
        screenDisplay.switchToNewScreen(testResultsScreenFactory.create(testResultsScreenListener));
    }
}
