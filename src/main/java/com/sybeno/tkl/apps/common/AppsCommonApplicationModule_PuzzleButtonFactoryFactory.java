/*
 * Supplies a PuzzleButtonFactory to Dagger's object graph. On each get call it resolves a
 * ResourceProvider, a target ShaderProgram and a PuzzlePieceGraphicsFactory from their Providers
 * and passes them to the module's puzzleButtonFactory method. The result is checked for null
 * before it is returned. The constructor and create only store references, and the static method
 * makes the module call with ready values.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.puzzle.PuzzlePieceGraphicsFactory;
import com.sybeno.tkl.ui.select.game.components.PuzzleButtonFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_PuzzleButtonFactoryFactory implements Factory<PuzzleButtonFactory> {
  private final AppsCommonApplicationModule module;

  /**
   * Despite its name, this field holds a Provider of ResourceProvider; get calls get on it to
   * obtain the ResourceProvider itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ShaderProgram> targetShaderProvider;

  private final Provider<PuzzlePieceGraphicsFactory> puzzlePieceGraphicsFactoryProvider;

  public AppsCommonApplicationModule_PuzzleButtonFactoryFactory(AppsCommonApplicationModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<ShaderProgram> targetShaderProvider,
      Provider<PuzzlePieceGraphicsFactory> puzzlePieceGraphicsFactoryProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.targetShaderProvider = targetShaderProvider;
    this.puzzlePieceGraphicsFactoryProvider = puzzlePieceGraphicsFactoryProvider;
  }

  @Override
  public PuzzleButtonFactory get() {
    // Resolves the resource provider, then the shader, then the graphics factory. In libGDX a
    // ShaderProgram is a GL resource, so if the shader provider creates one here, this call must
    // run on the thread that owns the GL context.
    return puzzleButtonFactory(module, resourceProvider.get(), targetShaderProvider.get(), puzzlePieceGraphicsFactoryProvider.get());
  }

  public static AppsCommonApplicationModule_PuzzleButtonFactoryFactory create(AppsCommonApplicationModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<ShaderProgram> targetShaderProvider,
      Provider<PuzzlePieceGraphicsFactory> puzzlePieceGraphicsFactoryProvider) {
    return new AppsCommonApplicationModule_PuzzleButtonFactoryFactory(module, resourceProvider, targetShaderProvider, puzzlePieceGraphicsFactoryProvider);
  }

  public static PuzzleButtonFactory puzzleButtonFactory(AppsCommonApplicationModule instance, ResourceProvider resourceProvider, ShaderProgram targetShader, PuzzlePieceGraphicsFactory puzzlePieceGraphicsFactory) {
    // NullPointerException with the shown message if the module returns null; the three arguments
    // are not checked.
    return Preconditions.checkNotNull(instance.puzzleButtonFactory(resourceProvider, targetShader, puzzlePieceGraphicsFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
