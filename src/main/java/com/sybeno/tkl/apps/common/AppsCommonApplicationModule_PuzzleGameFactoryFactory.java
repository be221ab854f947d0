/*
 * Supplies a PuzzleGameFactory by calling the module's no-argument puzzleGameFactory method on
 * each get call and throwing NullPointerException if it returns null; the module is its only
 * dependency.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.puzzle.PuzzleGameFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppsCommonApplicationModule_PuzzleGameFactoryFactory implements Factory<PuzzleGameFactory> {
  private final AppsCommonApplicationModule module;

  public AppsCommonApplicationModule_PuzzleGameFactoryFactory(
      AppsCommonApplicationModule module) {
    this.module = module;
  }

  @Override
  public PuzzleGameFactory get() {
    // Goes to the module again on every call, so whether instances are reused depends entirely on
    // the module method.
    return puzzleGameFactory(module);
  }

  public static AppsCommonApplicationModule_PuzzleGameFactoryFactory create(AppsCommonApplicationModule module) {
    return new AppsCommonApplicationModule_PuzzleGameFactoryFactory(module);
  }

  public static PuzzleGameFactory puzzleGameFactory(AppsCommonApplicationModule instance) {
    return Preconditions.checkNotNull(instance.puzzleGameFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
