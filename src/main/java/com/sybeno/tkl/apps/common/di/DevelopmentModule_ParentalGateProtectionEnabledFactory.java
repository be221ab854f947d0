/*
 * Works out whether the parental gate is on by handing DevelopmentModule a default flag taken from
 * a second provider. Each get() first fetches that default, then lets the module decide the final
 * value.
 */
package com.sybeno.tkl.apps.common.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevelopmentModule_ParentalGateProtectionEnabledFactory implements Factory<Boolean> {
	private final DevelopmentModule module;

	/**
	 * Read on every get() rather than once at construction, so the default is whatever this
	 * provider returns at call time.
	 */
	private final Provider<Boolean> defaultEnabledProvider;

	public DevelopmentModule_ParentalGateProtectionEnabledFactory(DevelopmentModule module,
			Provider<Boolean> defaultEnabledProvider) {
		this.module = module;
		this.defaultEnabledProvider = defaultEnabledProvider;
	}

	@Override
	public Boolean get() {
		// The default is resolved before the module is called; if that provider throws, the module
		// is never reached.
		return parentalGateProtectionEnabled(module, defaultEnabledProvider.get());
	}

	public static DevelopmentModule_ParentalGateProtectionEnabledFactory create(DevelopmentModule module,
			Provider<Boolean> defaultEnabledProvider) {
		return new DevelopmentModule_ParentalGateProtectionEnabledFactory(module, defaultEnabledProvider);
	}

	public static boolean parentalGateProtectionEnabled(DevelopmentModule instance,
			boolean defaultEnabled) {
		return instance.parentalGateProtectionEnabled(defaultEnabled);
	}
}
