/*
 * Builds an ExitActionNotifier around an ExitActionListener. Each get() resolves the listener from
 * its provider and passes it to StartupModule.exitActionNotifier, rejecting a null result.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.ui.ExitActionListener;
import com.sybeno.tkl.ui.ExitActionNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_ExitActionNotifierFactory implements Factory<ExitActionNotifier> {
	private final StartupModule module;

	/**
	 * Typed as the ExitActionListener interface, so the module receives whatever implementation
	 * the graph binds to that type at call time.
	 */
	private final Provider<ExitActionListener> listenerProvider;

	public StartupModule_ExitActionNotifierFactory(StartupModule module,
			Provider<ExitActionListener> listenerProvider) {
		this.module = module;
		this.listenerProvider = listenerProvider;
	}

	@Override
	public ExitActionNotifier get() {
		// The listener is resolved first; if its provider throws, no notifier is built.
		return exitActionNotifier(module, listenerProvider.get());
	}

	public static StartupModule_ExitActionNotifierFactory create(StartupModule module,
			Provider<ExitActionListener> listenerProvider) {
		return new StartupModule_ExitActionNotifierFactory(module, listenerProvider);
	}

	public static ExitActionNotifier exitActionNotifier(StartupModule instance,
			ExitActionListener listener) {
		// A null notifier from the module raises NullPointerException with the message below.
		return Preconditions.checkNotNull(instance.exitActionNotifier(listener), "Cannot return null from a non-@Nullable @Provides method");
	}
}
