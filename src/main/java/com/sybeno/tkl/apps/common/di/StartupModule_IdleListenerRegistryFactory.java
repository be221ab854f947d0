/*
 * Binds IdleListenerRegistry to the IdleListenerRegistryImpl supplied by
 * idleListenerRegistryProvider.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.ui.idle.IdleListenerRegistry;
import com.sybeno.tkl.ui.idle.IdleListenerRegistryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_IdleListenerRegistryFactory implements Factory<IdleListenerRegistry> {
	private final StartupModule module;

	/**
	 * Typed as the concrete implementation; this factory exposes it only through the
	 * IdleListenerRegistry interface.
	 */
	private final Provider<IdleListenerRegistryImpl> idleListenerRegistryProvider;

	public StartupModule_IdleListenerRegistryFactory(StartupModule module,
			Provider<IdleListenerRegistryImpl> idleListenerRegistryProvider) {
		this.module = module;
		this.idleListenerRegistryProvider = idleListenerRegistryProvider;
	}

	@Override
	public IdleListenerRegistry get() {
		// The implementation is resolved from its provider on each call; this class stores none of
		// its own.
		return idleListenerRegistry(module, idleListenerRegistryProvider.get());
	}

	public static StartupModule_IdleListenerRegistryFactory create(StartupModule module,
			Provider<IdleListenerRegistryImpl> idleListenerRegistryProvider) {
		return new StartupModule_IdleListenerRegistryFactory(module, idleListenerRegistryProvider);
	}

	public static IdleListenerRegistry idleListenerRegistry(StartupModule instance,
			IdleListenerRegistryImpl listenerRegistry) {
		// The module method is called with the implementation, and its return value is discarded.
		instance.idleListenerRegistry(listenerRegistry);
		// The instance returned is the one taken from the provider, so the null check covers that
		// instance rather than any module output.
		return Preconditions.checkNotNull(listenerRegistry, "Cannot return null from a non-@Nullable @Provides method");
	}
}
