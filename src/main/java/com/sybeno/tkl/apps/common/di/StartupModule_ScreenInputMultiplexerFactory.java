/*
 * Supplies the screen InputMultiplexer by calling StartupModule.screenInputMultiplexer with no
 * dependencies. Each get() calls the module method again, so reusing one multiplexer depends on
 * scoping outside this class or on the module itself.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.InputMultiplexer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartupModule_ScreenInputMultiplexerFactory implements Factory<InputMultiplexer> {
  private final StartupModule module;

  public StartupModule_ScreenInputMultiplexerFactory(StartupModule module) {
    this.module = module;
  }

  @Override
  public InputMultiplexer get() {
    return screenInputMultiplexer(module);
  }

  public static StartupModule_ScreenInputMultiplexerFactory create(StartupModule module) {
    return new StartupModule_ScreenInputMultiplexerFactory(module);
  }

  public static InputMultiplexer screenInputMultiplexer(StartupModule instance) {
    // A null multiplexer from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.screenInputMultiplexer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
