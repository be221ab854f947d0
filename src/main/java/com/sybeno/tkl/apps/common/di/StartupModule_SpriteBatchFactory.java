/*
 * Supplies a libGDX SpriteBatch from StartupModule.spriteBatch with no dependencies. Every get()
 * calls the module method again instead of reusing an earlier batch.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartupModule_SpriteBatchFactory implements Factory<SpriteBatch> {
  private final StartupModule module;

  public StartupModule_SpriteBatchFactory(StartupModule module) {
    this.module = module;
  }

  @Override
  public SpriteBatch get() {
    return spriteBatch(module);
  }

  public static StartupModule_SpriteBatchFactory create(StartupModule module) {
    return new StartupModule_SpriteBatchFactory(module);
  }

  public static SpriteBatch spriteBatch(StartupModule instance) {
    // A null batch from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(instance.spriteBatch(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
