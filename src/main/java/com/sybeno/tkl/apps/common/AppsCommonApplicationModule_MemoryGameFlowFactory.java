/*
 * Supplies MemoryGameFlow to Dagger and passes six dependencies to
 * AppsCommonApplicationModule.memoryGameFlow: a pair count, a MemoryGameFactory, a
 * MemoryGameScoreCalculator, a StatisticsRepository, a ScreenDisplay and a
 * MemoryGameScreenFactory. get() resolves each provider in that order and calls the static
 * memoryGameFlow, which delegates to the module and rejects a null result. The pair count here
 * comes through this class's own Provider<Integer> field. It matches the count given to the memory
 * game factory only if both are wired to the same binding.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.memory.MemoryGameFactory;
import com.sybeno.tkl.service.api.memory.MemoryGameScoreCalculator;
import com.sybeno.tkl.service.api.statistics.StatisticsRepository;
import com.sybeno.tkl.ui.memory.MemoryGameFlow;
import com.sybeno.tkl.ui.memory.MemoryGameScreenFactory;
import com.sybeno.tkl.ui.screen.ScreenDisplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_MemoryGameFlowFactory implements Factory<MemoryGameFlow> {
  private final AppsCommonApplicationModule module;

  /**
   * Boxed pair count; a null value fails with NullPointerException when get() unboxes it to int.
   */
  private final Provider<Integer> numberOfMemoryPairsProvider;

  private final Provider<MemoryGameFactory> memoryGameFactoryProvider;

  private final Provider<MemoryGameScoreCalculator> memoryGameScoreCalculatorProvider;

  private final Provider<StatisticsRepository> statisticsRepositoryProvider;

  private final Provider<ScreenDisplay> screenDisplayProvider;

  private final Provider<MemoryGameScreenFactory> memoryGameScreenFactoryProvider;

  /**
   * Stores the providers without resolving them, so no dependency is created until get() runs.
   */
  public AppsCommonApplicationModule_MemoryGameFlowFactory(AppsCommonApplicationModule module,
      Provider<Integer> numberOfMemoryPairsProvider,
      Provider<MemoryGameFactory> memoryGameFactoryProvider,
      Provider<MemoryGameScoreCalculator> memoryGameScoreCalculatorProvider,
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<ScreenDisplay> screenDisplayProvider,
      Provider<MemoryGameScreenFactory> memoryGameScreenFactoryProvider) {
    this.module = module;
    this.numberOfMemoryPairsProvider = numberOfMemoryPairsProvider;
    this.memoryGameFactoryProvider = memoryGameFactoryProvider;
    this.memoryGameScoreCalculatorProvider = memoryGameScoreCalculatorProvider;
    this.statisticsRepositoryProvider = statisticsRepositoryProvider;
    this.screenDisplayProvider = screenDisplayProvider;
    this.memoryGameScreenFactoryProvider = memoryGameScreenFactoryProvider;
  }

  @Override
  public MemoryGameFlow get() {
    // Fresh values are pulled from all six providers on each call. A failure in any provider stops
    // the call before the module is invoked.
    return memoryGameFlow(module, numberOfMemoryPairsProvider.get(), memoryGameFactoryProvider.get(), memoryGameScoreCalculatorProvider.get(), statisticsRepositoryProvider.get(), screenDisplayProvider.get(), memoryGameScreenFactoryProvider.get());
  }

  public static AppsCommonApplicationModule_MemoryGameFlowFactory create(
      AppsCommonApplicationModule module, Provider<Integer> numberOfMemoryPairsProvider,
      Provider<MemoryGameFactory> memoryGameFactoryProvider,
      Provider<MemoryGameScoreCalculator> memoryGameScoreCalculatorProvider,
      Provider<StatisticsRepository> statisticsRepositoryProvider,
      Provider<ScreenDisplay> screenDisplayProvider,
      Provider<MemoryGameScreenFactory> memoryGameScreenFactoryProvider) {
    return new AppsCommonApplicationModule_MemoryGameFlowFactory(module, numberOfMemoryPairsProvider, memoryGameFactoryProvider, memoryGameScoreCalculatorProvider, statisticsRepositoryProvider, screenDisplayProvider, memoryGameScreenFactoryProvider);
  }

  public static MemoryGameFlow memoryGameFlow(AppsCommonApplicationModule instance,
      int numberOfMemoryPairs, MemoryGameFactory memoryGameFactory,
      MemoryGameScoreCalculator memoryGameScoreCalculator,
      StatisticsRepository statisticsRepository, ScreenDisplay screenDisplay,
      MemoryGameScreenFactory memoryGameScreenFactory) {
    // Passes the arguments to the module in the same order as this method's parameters; a null
    // return becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.memoryGameFlow(numberOfMemoryPairs, memoryGameFactory, memoryGameScoreCalculator, statisticsRepository, screenDisplay, memoryGameScreenFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
