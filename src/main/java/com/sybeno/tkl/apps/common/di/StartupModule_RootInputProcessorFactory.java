/*
 * Supplies the root InputProcessor by resolving an IdleListenerRegistryImpl, the screen
 * InputMultiplexer and an ExitActionNotifier from their providers and handing them to
 * StartupModule.rootInputProcessor. get() fetches all three dependencies again on every call and
 * delegates to the static rootInputProcessor. Nothing is cached here, so the module method runs
 * once per get(). A null result from the module becomes a NullPointerException instead of being
 * passed on.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.sybeno.tkl.ui.ExitActionNotifier;
import com.sybeno.tkl.ui.idle.IdleListenerRegistryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_RootInputProcessorFactory implements Factory<InputProcessor> {
  private final StartupModule module;

  private final Provider<IdleListenerRegistryImpl> idleListenerRegistryProvider;

  private final Provider<InputMultiplexer> screenMultiplexerProvider;

  private final Provider<ExitActionNotifier> exitActionNotifierProvider;

  public StartupModule_RootInputProcessorFactory(
      StartupModule module,
      Provider<IdleListenerRegistryImpl> idleListenerRegistryProvider,
      Provider<InputMultiplexer> screenMultiplexerProvider,
      Provider<ExitActionNotifier> exitActionNotifierProvider) {
    this.module = module;
    this.idleListenerRegistryProvider = idleListenerRegistryProvider;
    this.screenMultiplexerProvider = screenMultiplexerProvider;
    this.exitActionNotifierProvider = exitActionNotifierProvider;
  }

  @Override
  public InputProcessor get() {
    // Java evaluates arguments left to right, so the registry is resolved before the multiplexer,
    // and the multiplexer before the notifier.
    return rootInputProcessor(module, idleListenerRegistryProvider.get(), screenMultiplexerProvider.get(), exitActionNotifierProvider.get());
  }

  public static StartupModule_RootInputProcessorFactory create(
      StartupModule module,
      Provider<IdleListenerRegistryImpl> idleListenerRegistryProvider,
      Provider<InputMultiplexer> screenMultiplexerProvider,
      Provider<ExitActionNotifier> exitActionNotifierProvider) {
    return new StartupModule_RootInputProcessorFactory(module, idleListenerRegistryProvider, screenMultiplexerProvider, exitActionNotifierProvider);
  }

  public static InputProcessor rootInputProcessor(
      StartupModule instance, IdleListenerRegistryImpl idleListenerRegistry, InputMultiplexer screenMultiplexer, ExitActionNotifier exitActionNotifier) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so users of the root processor never receive null.
    return Preconditions.checkNotNull(instance.rootInputProcessor(idleListenerRegistry, screenMultiplexer, exitActionNotifier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
