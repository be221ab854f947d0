package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.memory.MemoryGameScoreCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a MemoryGameScoreCalculator that needs nothing but the module itself.
 */
public final class AppsCommonApplicationModule_MemoryGameScoreCalculatorFactory implements Factory<MemoryGameScoreCalculator> {
  private final AppsCommonApplicationModule module;

  public AppsCommonApplicationModule_MemoryGameScoreCalculatorFactory(
      AppsCommonApplicationModule module) {
    this.module = module;
  }

  @Override
  public MemoryGameScoreCalculator get() {
    return memoryGameScoreCalculator(module);
  }

  public static AppsCommonApplicationModule_MemoryGameScoreCalculatorFactory create(
      AppsCommonApplicationModule module) {
    return new AppsCommonApplicationModule_MemoryGameScoreCalculatorFactory(module);
  }

  /**
   * Each call asks the module again. A null result throws NullPointerException rather than
   * reaching the caller.
   */
  public static MemoryGameScoreCalculator memoryGameScoreCalculator(
      AppsCommonApplicationModule instance) {
    return Preconditions.checkNotNull(instance.memoryGameScoreCalculator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
