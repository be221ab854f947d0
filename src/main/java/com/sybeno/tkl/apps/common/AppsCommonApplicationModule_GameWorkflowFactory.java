/*
 * Supplies the GameSelectionWorkflow by collecting nineteen dependencies and passing them to
 * AppsCommonApplicationModule.gameWorkflow. The dependencies range from game and screen factories
 * to repositories, a ParentalGate, a Clock and a screen-closer holder. The factory object holds
 * only the module and one Provider per dependency. get() resolves every provider in parameter
 * order and forwards the values to the static gameWorkflow method, which calls the module and
 * rejects a null result. Nothing is memoized here, so each get() calls the module method again.
 * The class name uses GameWorkflow while the product type is GameSelectionWorkflow; both belong to
 * the same module method.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.GameTermsFactory;
import com.sybeno.tkl.service.api.puzzle.PuzzleGameFactory;
import com.sybeno.tkl.service.api.quiz.QuizGameFactory;
import com.sybeno.tkl.service.api.statistics.StatisticsRepository;
import com.sybeno.tkl.service.api.testresult.TestResultRepository;
import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.standard.library.time.Clock;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;
import com.sybeno.tkl.ui.finish.GameFinishWorkflow;
import com.sybeno.tkl.ui.game.GameSelectionWorkflow;
import com.sybeno.tkl.ui.memory.MemoryGameFlow;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.purchase.PurchaseCategoryScreenFactory;
import com.sybeno.tkl.ui.puzzle.PuzzleGameScreenFactory;
import com.sybeno.tkl.ui.quiz.QuizGameScreenFactory;
import com.sybeno.tkl.ui.screen.ScreenDisplay;
import com.sybeno.tkl.ui.select.game.GameSelectionScreenFactory;
import com.sybeno.tkl.ui.select.gamemode.GameModeSelectionScreenFactory;
import com.sybeno.tkl.ui.slideshow.SlideshowScreenFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Final Dagger Factory whose instances act as a Provider<GameSelectionWorkflow>; every field is
 * final and is set only by the constructor.
 */
public final class AppsCommonApplicationModule_GameWorkflowFactory implements Factory<GameSelectionWorkflow> {
  /**
   * Target of the module call in get(); it is not null-checked when the factory is built.
   */
  private final AppsCommonApplicationModule module;

  /**
   * Supplies an UpdatableHolder wrapping a Runnable, passed on as screenCloserHolder; only the
   * holder is resolved here, and this class neither reads nor runs the Runnable inside it.
   */
  private final Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider;

  private final Provider<GameTermsFactory> gameTermsFactoryProvider;

  private final Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider;

  /**
   * The quiz and puzzle game factory providers are separate from the quiz and puzzle screen
   * factory providers further down, and each kind is passed to the module as its own argument.
   */
  private final Provider<QuizGameFactory> quizGameFactoryProvider;

  private final Provider<PuzzleGameFactory> puzzleGameFactoryProvider;

  private final Provider<StatisticsRepository> statisticsRepositoryProvider;

  private final Provider<TestResultRepository> testResultRepositoryProvider;

  /**
   * Like every other provider here, this one is resolved eagerly inside get(), so all nineteen
   * values exist before the module method is entered.
   */
  private final Provider<ScreenDisplay> screenDisplayProvider;

  private final Provider<GameFinishWorkflow> gameFinishWorkflowProvider;

  private final Provider<MemoryGameFlow> memoryGameFlowProvider;

  private final Provider<PurchaseCategoryScreenFactory> purchaseCategoryScreenFactoryProvider;

  /**
   * Same dependency type that AppsCommonApplicationModule_GameSelectionScreenFactoryFactory
   * produces; the provider actually used here is whichever one the constructor or create receives.
   */
  private final Provider<GameSelectionScreenFactory> gameSelectionScreenFactoryProvider;

  private final Provider<GameModeSelectionScreenFactory> gameModeSelectionScreenFactoryProvider;

  private final Provider<QuizGameScreenFactory> quizGameScreenFactoryProvider;

  private final Provider<PuzzleGameScreenFactory> puzzleGameScreenFactoryProvider;

  private final Provider<SlideshowScreenFactory> slideshowScreenFactoryProvider;

  private final Provider<TestResultsScreenFactory> testResultsScreenFactoryProvider;

  private final Provider<ParentalGate> parentalGateProvider;

  /**
   * Last parameter in both the constructor and the module call; adding a dependency means
   * extending the constructor, create, get() and gameWorkflow with matching positions.
   */
  private final Provider<Clock> clockProvider;

  /**
   * Assigns the module and the nineteen providers to fields one to one, without validating them or
   * calling any provider.
   */
  public AppsCommonApplicationModule_GameWorkflowFactory(AppsCommonApplicationModule module,
      Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider,
      Provider<GameTermsFactory> gameTermsFactoryProvider,
      Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider,
      Provider<QuizGameFactory> quizGameFactoryProvider,
      Provider<PuzzleGameFactory> puzzleGameFactoryProvider,
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<TestResultRepository> testResultRepositoryProvider,
      Provider<ScreenDisplay> screenDisplayProvider,
      Provider<GameFinishWorkflow> gameFinishWorkflowProvider,
      Provider<MemoryGameFlow> memoryGameFlowProvider,
      Provider<PurchaseCategoryScreenFactory> purchaseCategoryScreenFactoryProvider,
      Provider<GameSelectionScreenFactory> gameSelectionScreenFactoryProvider,
      Provider<GameModeSelectionScreenFactory> gameModeSelectionScreenFactoryProvider,
      Provider<QuizGameScreenFactory> quizGameScreenFactoryProvider,
      Provider<PuzzleGameScreenFactory> puzzleGameScreenFactoryProvider,
      Provider<SlideshowScreenFactory> slideshowScreenFactoryProvider,
      Provider<TestResultsScreenFactory> testResultsScreenFactoryProvider,
      Provider<ParentalGate> parentalGateProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.screenCloserHolderProvider = screenCloserHolderProvider;
    this.gameTermsFactoryProvider = gameTermsFactoryProvider;
    this.sentenceSoundPlayerProvider = sentenceSoundPlayerProvider;
    this.quizGameFactoryProvider = quizGameFactoryProvider;
    this.puzzleGameFactoryProvider = puzzleGameFactoryProvider;
    this.statisticsRepositoryProvider = statisticsRepositoryProvider;
    this.testResultRepositoryProvider = testResultRepositoryProvider;
    this.screenDisplayProvider = screenDisplayProvider;
    this.gameFinishWorkflowProvider = gameFinishWorkflowProvider;
    this.memoryGameFlowProvider = memoryGameFlowProvider;
    this.purchaseCategoryScreenFactoryProvider = purchaseCategoryScreenFactoryProvider;
    this.gameSelectionScreenFactoryProvider = gameSelectionScreenFactoryProvider;
    this.gameModeSelectionScreenFactoryProvider = gameModeSelectionScreenFactoryProvider;
    this.quizGameScreenFactoryProvider = quizGameScreenFactoryProvider;
    this.puzzleGameScreenFactoryProvider = puzzleGameScreenFactoryProvider;
    this.slideshowScreenFactoryProvider = slideshowScreenFactoryProvider;
    this.testResultsScreenFactoryProvider = testResultsScreenFactoryProvider;
    this.parentalGateProvider = parentalGateProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * The provider calls run left to right, from screenCloserHolderProvider to clockProvider; an
   * exception from any one of them stops the rest and skips the module call.
   */
  @Override
  public GameSelectionWorkflow get() {
    // Example: a single get() makes 19 provider calls and 1 module call, 20 calls in all, and each
    // later get() makes the same 20 calls again.
    return gameWorkflow(module, screenCloserHolderProvider.get(), gameTermsFactoryProvider.get(), sentenceSoundPlayerProvider.get(), quizGameFactoryProvider.get(), puzzleGameFactoryProvider.get(), statisticsRepositoryProvider.get(), testResultRepositoryProvider.get(), screenDisplayProvider.get(), gameFinishWorkflowProvider.get(), memoryGameFlowProvider.get(), purchaseCategoryScreenFactoryProvider.get(), gameSelectionScreenFactoryProvider.get(), gameModeSelectionScreenFactoryProvider.get(), quizGameScreenFactoryProvider.get(), puzzleGameScreenFactoryProvider.get(), slideshowScreenFactoryProvider.get(), testResultsScreenFactoryProvider.get(), parentalGateProvider.get(), clockProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same twenty arguments in the same order;
   * each call returns a distinct factory object.
   */
  public static AppsCommonApplicationModule_GameWorkflowFactory create(
      AppsCommonApplicationModule module,
      Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider,
      Provider<GameTermsFactory> gameTermsFactoryProvider,
      Provider<SentenceSoundPlayer> sentenceSoundPlayerProvider,
      Provider<QuizGameFactory> quizGameFactoryProvider,
      Provider<PuzzleGameFactory> puzzleGameFactoryProvider,
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<TestResultRepository> testResultRepositoryProvider,
      Provider<ScreenDisplay> screenDisplayProvider,
      Provider<GameFinishWorkflow> gameFinishWorkflowProvider,
      Provider<MemoryGameFlow> memoryGameFlowProvider,
      Provider<PurchaseCategoryScreenFactory> purchaseCategoryScreenFactoryProvider,
      Provider<GameSelectionScreenFactory> gameSelectionScreenFactoryProvider,
      Provider<GameModeSelectionScreenFactory> gameModeSelectionScreenFactoryProvider,
      Provider<QuizGameScreenFactory> quizGameScreenFactoryProvider,
      Provider<PuzzleGameScreenFactory> puzzleGameScreenFactoryProvider,
      Provider<SlideshowScreenFactory> slideshowScreenFactoryProvider,
      Provider<TestResultsScreenFactory> testResultsScreenFactoryProvider,
      Provider<ParentalGate> parentalGateProvider, Provider<Clock> clockProvider) {
    return new AppsCommonApplicationModule_GameWorkflowFactory(module, screenCloserHolderProvider, gameTermsFactoryProvider, sentenceSoundPlayerProvider, quizGameFactoryProvider, puzzleGameFactoryProvider, statisticsRepositoryProvider, testResultRepositoryProvider, screenDisplayProvider, gameFinishWorkflowProvider, memoryGameFlowProvider, purchaseCategoryScreenFactoryProvider, gameSelectionScreenFactoryProvider, gameModeSelectionScreenFactoryProvider, quizGameScreenFactoryProvider, puzzleGameScreenFactoryProvider, slideshowScreenFactoryProvider, testResultsScreenFactoryProvider, parentalGateProvider, clockProvider);
  }

  /**
   * Lets code that already holds every dependency instance get a workflow without Provider
   * wrappers; the result is whatever the module returns, after the null check.
   */
  public static GameSelectionWorkflow gameWorkflow(AppsCommonApplicationModule instance,
      UpdatableHolder<Runnable> screenCloserHolder, GameTermsFactory gameTermsFactory,
      SentenceSoundPlayer sentenceSoundPlayer, QuizGameFactory quizGameFactory,
      PuzzleGameFactory puzzleGameFactory, StatisticsRepository statisticsRepository,
      TestResultRepository testResultRepository, ScreenDisplay screenDisplay,
      GameFinishWorkflow gameFinishWorkflow, MemoryGameFlow memoryGameFlow,
      PurchaseCategoryScreenFactory purchaseCategoryScreenFactory,
      GameSelectionScreenFactory gameSelectionScreenFactory,
      GameModeSelectionScreenFactory gameModeSelectionScreenFactory,
      QuizGameScreenFactory quizGameScreenFactory, PuzzleGameScreenFactory puzzleGameScreenFactory,
      SlideshowScreenFactory slideshowScreenFactory,
      TestResultsScreenFactory testResultsScreenFactory, ParentalGate parentalGate, Clock clock) {
    // Preconditions.checkNotNull returns the module's value unchanged when it is non-null and
    // otherwise throws a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(instance.gameWorkflow(screenCloserHolder, gameTermsFactory, sentenceSoundPlayer, quizGameFactory, puzzleGameFactory, statisticsRepository, testResultRepository, screenDisplay, gameFinishWorkflow, memoryGameFlow, purchaseCategoryScreenFactory, gameSelectionScreenFactory, gameModeSelectionScreenFactory, quizGameScreenFactory, puzzleGameScreenFactory, slideshowScreenFactory, testResultsScreenFactory, parentalGate, clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
