/*
 * Supplies a PuzzlePieceGraphicsFactory by fetching a GL20 handle from its Provider on each get
 * call, passing it to the module's puzzlePieceGraphicsFactory method, and rejecting a null result
 * with NullPointerException.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.graphics.GL20;
import com.sybeno.tkl.ui.puzzle.PuzzlePieceGraphicsFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_PuzzlePieceGraphicsFactoryFactory implements Factory<PuzzlePieceGraphicsFactory> {
  private final AppsCommonApplicationModule module;

  /**
   * GL20 is libGDX's OpenGL ES 2.0 interface, and calls on it are valid only on the thread that
   * owns the GL context.
   */
  private final Provider<GL20> openglContextProvider;

  public AppsCommonApplicationModule_PuzzlePieceGraphicsFactoryFactory(
      AppsCommonApplicationModule module, Provider<GL20> openglContextProvider) {
    this.module = module;
    this.openglContextProvider = openglContextProvider;
  }

  @Override
  public PuzzlePieceGraphicsFactory get() {
    // Resolves the GL20 handle on every call; nothing is cached here.
    return puzzlePieceGraphicsFactory(module, openglContextProvider.get());
  }

  public static AppsCommonApplicationModule_PuzzlePieceGraphicsFactoryFactory create(AppsCommonApplicationModule module,
      Provider<GL20> openglContextProvider) {
    return new AppsCommonApplicationModule_PuzzlePieceGraphicsFactoryFactory(module, openglContextProvider);
  }

  public static PuzzlePieceGraphicsFactory puzzlePieceGraphicsFactory(AppsCommonApplicationModule instance, GL20 openglContext) {
    // Only the returned factory is null-checked; a null GL20 from the provider is forwarded to the
    // module unchanged.
    return Preconditions.checkNotNull(instance.puzzlePieceGraphicsFactory(openglContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
