/*
 * Binds ExitActionListener to the PopupAndScreenClosingExitListener supplied by listenerProvider.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.ui.ExitActionListener;
import com.sybeno.tkl.ui.PopupAndScreenClosingExitListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_ExitActionListenerFactory implements Factory<ExitActionListener> {
	private final StartupModule module;

	private final Provider<PopupAndScreenClosingExitListener> listenerProvider;

	public StartupModule_ExitActionListenerFactory(StartupModule module,
			Provider<PopupAndScreenClosingExitListener> listenerProvider) {
		this.module = module;
		this.listenerProvider = listenerProvider;
	}

	@Override
	public ExitActionListener get() {
		// The listener is resolved from its provider on each call; this class holds no instance of
		// its own.
		return exitActionListener(module, listenerProvider.get());
	}

	public static StartupModule_ExitActionListenerFactory create(StartupModule module,
			Provider<PopupAndScreenClosingExitListener> listenerProvider) {
		return new StartupModule_ExitActionListenerFactory(module, listenerProvider);
	}

	public static ExitActionListener exitActionListener(StartupModule instance,
			PopupAndScreenClosingExitListener listener) {
		// The module method is invoked with the listener, but its return value is not used.
		instance.exitActionListener(listener);
		// The object handed out is the listener from the provider, so this null check applies to
		// that listener rather than to anything the module returns.
		return Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
	}
}
